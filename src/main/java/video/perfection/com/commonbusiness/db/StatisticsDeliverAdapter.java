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
 * Original class: {@link video.perfection.com.commonbusiness.db.StatisticsDeliverModel}
 */
public final class StatisticsDeliverAdapter extends i {
	/**
	 * Column properties keyed to the backticked names in the SQL strings; allProperties keeps the
	 * table order: _id, then data.
	 */
	public static final c_2<Integer> idProperty =
			new c_2<Integer>(StatisticsDeliverModel.class, "_id");

	public static final c_2<String> dataProperty =
			new c_2<String>(StatisticsDeliverModel.class, "data");

	public static final a_2[] allProperties = new a_2[]{idProperty, dataProperty};

	// Untyped entry points of the base adapter, forwarding to the typed methods below.
	@Override
	public v a(Object model) {
		return getPrimaryConditionClause((StatisticsDeliverModel) model);
	}

	@Override
	public Object a() {
		return createModel();
	}

	@Override
	public void a(ContentValues values, Object model) {
		putAllValues(values, (StatisticsDeliverModel) model);
	}

	@Override
	public void a(g wrapper, Object model) {
		bindInsertValues(wrapper, (StatisticsDeliverModel) model);
	}

	@Override
	public void a(g wrapper, Object model, int start) {
		bindNonIdValues(wrapper, (StatisticsDeliverModel) model, start);
	}

	@Override
	public void a(j cursor, Object model) {
		loadFromCursor(cursor, (StatisticsDeliverModel) model);
	}

	@Override
	public void a(Object model, Number id) {
		setId((StatisticsDeliverModel) model, id);
	}

	@Override
	public boolean a(Object model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
		return exists((StatisticsDeliverModel) model, wrapper);
	}

	@Override
	public void b(ContentValues values, Object model) {
		putNonIdValues(values, (StatisticsDeliverModel) model);
	}

	@Override
	public void c(g wrapper, Object model) {
		bindUpdateValues(wrapper, (StatisticsDeliverModel) model);
	}

	@Override
	public void d(g wrapper, Object model) {
		bindDeleteValues(wrapper, (StatisticsDeliverModel) model);
	}

	@Override
	public Number e(Object model) {
		return getId((StatisticsDeliverModel) model);
	}

	public StatisticsDeliverAdapter(com.raizlabs.android.dbflow.config.c_2 database) {
		super(database);
	}

	@Override
	public final Class<StatisticsDeliverModel> F() {
		return StatisticsDeliverModel.class;
	}

	@Override
	public final String b() {
		return "`StatisticsDeliverModel`";
	}

	public final StatisticsDeliverModel createModel() {
		return new StatisticsDeliverModel();
	}

	@Override
	public final f C() {
		// REPLACE matches the "OR REPLACE" in the insert and update statements, so a conflicting
		// _id replaces the stored row.
		return f.REPLACE;
	}

	@Override
	public final f D() {
		return f.REPLACE;
	}

	@Override
	public final c_2 a(String s) {
		// The input is normalised to the backticked form of the case labels; a column from another
		// table throws.
		s = com.raizlabs.android.dbflow.f.c_2.f(s);
		switch (s) {
			case "`_id`": {
				return idProperty;
			}
			case "`data`": {
				return dataProperty;
			}
			default: {
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
			}
		}
	}

	public final void setId(StatisticsDeliverModel model, Number id) {
		// intValue() keeps only 32 bits, so ids beyond int range would wrap.
		model.set_id(id.intValue());
	}

	public final Number getId(StatisticsDeliverModel model) {
		return model.get_id();
	}

	@Override
	public final String l() {
		return "_id";
	}

	@Override
	public final d_2<StatisticsDeliverModel> r() {
		return new com.raizlabs.android.dbflow.f.d.a_2<>();
	}

	@Override
	public final a_2[] x() {
		return allProperties;
	}

	/**
	 * _id is omitted here so y() lets the database assign it; putAllValues writes it explicitly.
	 */
	public final void putNonIdValues(ContentValues values, StatisticsDeliverModel model) {
		values.put("`data`", model.getData());
	}

	public final void putAllValues(ContentValues values, StatisticsDeliverModel model) {
		values.put("`_id`", model.get_id());
		putNonIdValues(values, model);
	}

	/**
	 * The single data value goes to slot start + 1: slot 2 after _id in z() when called from
	 * bindInsertValues, or slot 1 in y() when start is 0.
	 */
	public final void bindNonIdValues(g wrapper, StatisticsDeliverModel model, int start) {
		wrapper.b(++start, model.getData());
	}

	public final void bindInsertValues(g wrapper, StatisticsDeliverModel model) {
		wrapper.a(1, model.get_id());
		bindNonIdValues(wrapper, model, 1);
	}

	/**
	 * Three placeholders for A(): _id and data in SET, then _id again in WHERE, so the old and new
	 * id are the same value.
	 */
	public final void bindUpdateValues(g wrapper, StatisticsDeliverModel model) {
		wrapper.a(1, model.get_id());
		wrapper.b(2, model.getData());
		wrapper.a(3, model.get_id());
	}

	public final void bindDeleteValues(g wrapper, StatisticsDeliverModel model) {
		wrapper.a(1, model.get_id());
	}

	@Override
	public final String y() {
		return "INSERT OR REPLACE INTO `StatisticsDeliverModel`(`data`) VALUES (?)";
	}

	@Override
	public final String z() {
		return "INSERT OR REPLACE INTO `StatisticsDeliverModel`(`_id`,`data`) VALUES (?,?)";
	}

	@Override
	public final String A() {
		return "UPDATE OR REPLACE `StatisticsDeliverModel` SET `_id`=?,`data`=? WHERE `_id`=?";
	}

	@Override
	public final String B() {
		return "DELETE FROM `StatisticsDeliverModel` WHERE `_id`=?";
	}

	@Override
	public final String w() {
		return "CREATE TABLE IF NOT EXISTS `StatisticsDeliverModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `data` TEXT)";
	}

	public final void loadFromCursor(j cursor, StatisticsDeliverModel model) {
		// Values are read by column name, so the order of cursor columns does not matter.
		model.set_id(cursor.b("_id"));
		model.setData(cursor.a("data"));
	}

	public final boolean exists(StatisticsDeliverModel model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
		// Ids of 0 or less skip the query and return false. AUTOINCREMENT starts at 1, so such a
		// model has never been saved.
		return model.get_id() > 0 && y.b().a(StatisticsDeliverModel.class).a(new x[]{getPrimaryConditionClause(model)}).f(wrapper);
	}

	public final v getPrimaryConditionClause(StatisticsDeliverModel model) {
		v clause = v.i();
		clause.b(idProperty.b(Integer.valueOf(model.get_id())));
		return clause;
	}
}
