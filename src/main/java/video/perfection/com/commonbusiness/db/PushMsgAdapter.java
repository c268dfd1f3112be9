package video.perfection.com.commonbusiness.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.a.f;
import com.raizlabs.android.dbflow.f.a.a.a_2;
import com.raizlabs.android.dbflow.f.a.a.c_2;
import com.raizlabs.android.dbflow.f.a.v;
import com.raizlabs.android.dbflow.f.a.x;
import com.raizlabs.android.dbflow.f.a.y;
import com.raizlabs.android.dbflow.f.d.d_2;
import com.raizlabs.android.dbflow.structure.b.g;
import com.raizlabs.android.dbflow.structure.b.j;
import com.raizlabs.android.dbflow.structure.i;

/**
 * Original class: {@link PushMsgModel}
 */
public final class PushMsgAdapter extends i {
	/**
	 * Column properties keyed to the backticked names used in the SQL strings below; the order in
	 * allProperties follows the table: _id, json, timestamp.
	 */
	public static final c_2<Integer> idProperty =
			new c_2<Integer>(PushMsgModel.class, "_id");

	public static final c_2<String> jsonProperty =
			new c_2<String>(PushMsgModel.class, "json");

	public static final c_2<Long> timestampProperty =
			new c_2<Long>(PushMsgModel.class, "timestamp");

	public static final a_2[] allProperties = new a_2[]{idProperty, jsonProperty, timestampProperty};

	// Untyped entry points of the base adapter, forwarding to the typed methods below.
	@Override
	public v a(Object model) {
		return getPrimaryConditionClause((PushMsgModel) model);
	}

	@Override
	public Object a() {
		return createModel();
	}

	@Override
	public void a(ContentValues values, Object model) {
		putAllValues(values, (PushMsgModel) model);
	}

	@Override
	public void a(g wrapper, Object model) {
		bindInsertValues(wrapper, (PushMsgModel) model);
	}

	@Override
	public void a(g wrapper, Object model, int start) {
		bindNonIdValues(wrapper, (PushMsgModel) model, start);
	}

	@Override
	public void a(j cursor, Object model) {
		loadFromCursor(cursor, (PushMsgModel) model);
	}

	@Override
	public void a(Object model, Number id) {
		setId((PushMsgModel) model, id);
	}

	@Override
	public boolean a(Object model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
		return exists((PushMsgModel) model, wrapper);
	}

	@Override
	public void b(ContentValues values, Object model) {
		putNonIdValues(values, (PushMsgModel) model);
	}

	@Override
	public void c(g wrapper, Object model) {
		bindUpdateValues(wrapper, (PushMsgModel) model);
	}

	@Override
	public void d(g wrapper, Object model) {
		bindDeleteValues(wrapper, (PushMsgModel) model);
	}

	@Override
	public Number e(Object model) {
		return getId((PushMsgModel) model);
	}

	public PushMsgAdapter(com.raizlabs.android.dbflow.config.c_2 database) {
		super(database);
	}

	@Override
	public final Class<PushMsgModel> F() {
		return PushMsgModel.class;
	}

	@Override
	public final String b() {
		return "`PushMsgModel`";
	}

	public final PushMsgModel createModel() {
		return new PushMsgModel();
	}

	@Override
	public final f C() {
		// REPLACE matches the "OR REPLACE" in the insert and update SQL, so a row with the same
		// _id is overwritten.
		return f.REPLACE;
	}

	@Override
	public final f D() {
		return f.REPLACE;
	}

	@Override
	public final c_2 a(String s) {
		// Names are normalised before matching against the backticked labels; any other column
		// throws IllegalArgumentException.
		s = com.raizlabs.android.dbflow.f.c_2.f(s);
		switch (s) {
			case "`_id`": {
				return idProperty;
			}
			case "`json`": {
				return jsonProperty;
			}
			case "`timestamp`": {
				return timestampProperty;
			}
			default: {
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
			}
		}
	}

	public final void setId(PushMsgModel model, Number id) {
		// intValue() truncates a larger Number, so ids must stay within int range.
		model.set_id(id.intValue());
	}

	public final Number getId(PushMsgModel model) {
		return model.get_id();
	}

	@Override
	public final String l() {
		return "_id";
	}

	@Override
	public final d_2<PushMsgModel> r() {
		return new com.raizlabs.android.dbflow.f.d.a_2<>();
	}

	@Override
	public final a_2[] x() {
		return allProperties;
	}

	public final void putNonIdValues(ContentValues values, PushMsgModel model) {
		values.put("`json`", model.json);
		values.put("`timestamp`", model.timestamp);
	}

	public final void putAllValues(ContentValues values, PushMsgModel model) {
		values.put("`_id`", model.get_id());
		putNonIdValues(values, model);
	}

	/**
	 * start is pre-incremented: from bindInsertValues (start 1) json goes to slot 2 and timestamp
	 * to slot 3, matching z(). A start of 0 fills slots 1 and 2 of y().
	 */
	public final void bindNonIdValues(g wrapper, PushMsgModel model, int start) {
		wrapper.b(++start, model.json);
		wrapper.a(++start, model.timestamp);
	}

	public final void bindInsertValues(g wrapper, PushMsgModel model) {
		wrapper.a(1, model.get_id());
		bindNonIdValues(wrapper, model, 1);
	}

	/**
	 * Slots 1 to 3 fill the SET list of A() and slot 4 the WHERE _id; the id appears twice and the
	 * binding order must follow the SQL.
	 */
	public final void bindUpdateValues(g wrapper, PushMsgModel model) {
		wrapper.a(1, model.get_id());
		wrapper.b(2, model.json);
		wrapper.a(3, model.timestamp);
		wrapper.a(4, model.get_id());
	}

	public final void bindDeleteValues(g wrapper, PushMsgModel model) {
		wrapper.a(1, model.get_id());
	}

	@Override
	public final String y() {
		return "INSERT OR REPLACE INTO `PushMsgModel`(`json`,`timestamp`) VALUES (?,?)";
	}

	@Override
	public final String z() {
		return "INSERT OR REPLACE INTO `PushMsgModel`(`_id`,`json`,`timestamp`) VALUES (?,?,?)";
	}

	@Override
	public final String A() {
		return "UPDATE OR REPLACE `PushMsgModel` SET `_id`=?,`json`=?,`timestamp`=? WHERE `_id`=?";
	}

	@Override
	public final String B() {
		return "DELETE FROM `PushMsgModel` WHERE `_id`=?";
	}

	@Override
	public final String w() {
		return "CREATE TABLE IF NOT EXISTS `PushMsgModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `json` TEXT, `timestamp` INTEGER)";
	}

	public final void loadFromCursor(j cursor, PushMsgModel model) {
		model.set_id(cursor.b("_id"));
		model.json = cursor.a("json");
		// timestamp is read with a different accessor than the int columns, to match the Long
		// property and INTEGER column.
		model.timestamp = cursor.e("timestamp");
	}

	public final boolean exists(PushMsgModel model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
		// No query is run for an id of 0 or less. AUTOINCREMENT never hands out such an id, so the
		// model is treated as unsaved.
		return model.get_id() > 0 && y.b().a(PushMsgModel.class).a(new x[]{getPrimaryConditionClause(model)}).f(wrapper);
	}

	public final v getPrimaryConditionClause(PushMsgModel model) {
		v clause = v.i();
		clause.b(idProperty.b(Integer.valueOf(model.get_id())));
		return clause;
	}
}
