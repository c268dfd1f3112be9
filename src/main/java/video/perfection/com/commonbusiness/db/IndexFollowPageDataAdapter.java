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
 * Original class: {@link video.perfection.com.commonbusiness.db.IndexFollowPageDataModel}
 */
public final class IndexFollowPageDataAdapter extends i {
	/**
	 * Column properties keyed to the backticked names used in the SQL strings below; renaming a
	 * field means changing every string that mentions it.
	 */
	public static final c_2<Integer> idProperty =
			new c_2<Integer>(IndexFollowPageDataModel.class, "_id");

	public static final c_2<Integer> pageIdProperty =
			new c_2<Integer>(IndexFollowPageDataModel.class, "pageId");

	public static final c_2<String> pageDataProperty =
			new c_2<String>(IndexFollowPageDataModel.class, "pageData");

	/**
	 * Kept in table column order: _id, pageId, pageData, the same order as the CREATE TABLE and
	 * INSERT statements.
	 */
	public static final a_2[] allProperties = new a_2[]{idProperty, pageIdProperty, pageDataProperty};

	// Untyped entry points of the base adapter, forwarding to the typed methods below.
	@Override
	public v a(Object model) {
		return getPrimaryConditionClause((IndexFollowPageDataModel) model);
	}

	@Override
	public Object a() {
		return createModel();
	}

	@Override
	public void a(ContentValues values, Object model) {
		putAllValues(values, (IndexFollowPageDataModel) model);
	}

	@Override
	public void a(g wrapper, Object model) {
		bindInsertValues(wrapper, (IndexFollowPageDataModel) model);
	}

	@Override
	public void a(g wrapper, Object model, int start) {
		bindNonIdValues(wrapper, (IndexFollowPageDataModel) model, start);
	}

	@Override
	public void a(j cursor, Object model) {
		loadFromCursor(cursor, (IndexFollowPageDataModel) model);
	}

	@Override
	public void a(Object model, Number id) {
		setId((IndexFollowPageDataModel) model, id);
	}

	@Override
	public boolean a(Object model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
		return exists((IndexFollowPageDataModel) model, wrapper);
	}

	@Override
	public void b(ContentValues values, Object model) {
		putNonIdValues(values, (IndexFollowPageDataModel) model);
	}

	@Override
	public void c(g wrapper, Object model) {
		bindUpdateValues(wrapper, (IndexFollowPageDataModel) model);
	}

	@Override
	public void d(g wrapper, Object model) {
		bindDeleteValues(wrapper, (IndexFollowPageDataModel) model);
	}

	@Override
	public Number e(Object model) {
		return getId((IndexFollowPageDataModel) model);
	}

	public IndexFollowPageDataAdapter(com.raizlabs.android.dbflow.config.c_2 database) {
		super(database);
	}

	@Override
	public final Class<IndexFollowPageDataModel> F() {
		return IndexFollowPageDataModel.class;
	}

	@Override
	public final String b() {
		return "`IndexFollowPageDataModel`";
	}

	public final IndexFollowPageDataModel createModel() {
		return new IndexFollowPageDataModel();
	}

	@Override
	public final f C() {
		// REPLACE matches the "OR REPLACE" in the insert and update SQL, so a clash on _id
		// overwrites the existing row instead of failing.
		return f.REPLACE;
	}

	@Override
	public final f D() {
		return f.REPLACE;
	}

	@Override
	public final c_2 a(String s) {
		// The name is normalised before matching because every case label is backticked; an
		// unknown column throws rather than returning null.
		s = com.raizlabs.android.dbflow.f.c_2.f(s);
		switch (s) {
			case "`_id`": {
				return idProperty;
			}
			case "`pageId`": {
				return pageIdProperty;
			}
			case "`pageData`": {
				return pageDataProperty;
			}
			default: {
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
			}
		}
	}

	public final void setId(IndexFollowPageDataModel model, Number id) {
		// intValue() keeps only the low 32 bits, so a row id above Integer.MAX_VALUE would not
		// survive the round trip.
		model.set_id(id.intValue());
	}

	public final Number getId(IndexFollowPageDataModel model) {
		return model.get_id();
	}

	@Override
	public final String l() {
		return "_id";
	}

	@Override
	public final d_2<IndexFollowPageDataModel> r() {
		return new com.raizlabs.android.dbflow.f.d.a_2<>();
	}

	@Override
	public final a_2[] x() {
		return allProperties;
	}

	/**
	 * Leaves _id out so the database assigns it; putAllValues adds it when the caller already has
	 * one.
	 */
	public final void putNonIdValues(ContentValues values, IndexFollowPageDataModel model) {
		values.put("`pageId`", model.getPageId());
		values.put("`pageData`", model.getPageData());
	}

	public final void putAllValues(ContentValues values, IndexFollowPageDataModel model) {
		values.put("`_id`", model.get_id());
		putNonIdValues(values, model);
	}

	/**
	 * start is pre-incremented, so the first bound slot is start + 1. From bindInsertValues start
	 * is 1, giving slots 2 and 3 after _id in z(); a start of 0 gives slots 1 and 2 for y(), which
	 * has no _id.
	 */
	public final void bindNonIdValues(g wrapper, IndexFollowPageDataModel model, int start) {
		wrapper.a(++start, model.getPageId());
		wrapper.b(++start, model.getPageData());
	}

	public final void bindInsertValues(g wrapper, IndexFollowPageDataModel model) {
		wrapper.a(1, model.get_id());
		bindNonIdValues(wrapper, model, 1);
	}

	/**
	 * Four placeholders for A(): slots 1 to 3 are the SET values and slot 4 is the WHERE _id, so
	 * the id is bound twice and the order must follow the SQL text.
	 */
	public final void bindUpdateValues(g wrapper, IndexFollowPageDataModel model) {
		wrapper.a(1, model.get_id());
		wrapper.a(2, model.getPageId());
		wrapper.b(3, model.getPageData());
		wrapper.a(4, model.get_id());
	}

	public final void bindDeleteValues(g wrapper, IndexFollowPageDataModel model) {
		wrapper.a(1, model.get_id());
	}

	@Override
	public final String y() {
		return "INSERT OR REPLACE INTO `IndexFollowPageDataModel`(`pageId`,`pageData`) VALUES (?,?)";
	}

	@Override
	public final String z() {
		return "INSERT OR REPLACE INTO `IndexFollowPageDataModel`(`_id`,`pageId`,`pageData`) VALUES (?,?,?)";
	}

	@Override
	public final String A() {
		return "UPDATE OR REPLACE `IndexFollowPageDataModel` SET `_id`=?,`pageId`=?,`pageData`=? WHERE `_id`=?";
	}

	@Override
	public final String B() {
		return "DELETE FROM `IndexFollowPageDataModel` WHERE `_id`=?";
	}

	@Override
	public final String w() {
		return "CREATE TABLE IF NOT EXISTS `IndexFollowPageDataModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `pageId` INTEGER, `pageData` TEXT)";
	}

	public final void loadFromCursor(j cursor, IndexFollowPageDataModel model) {
		// Values are read by column name, so the column order in the cursor does not matter.
		model.set_id(cursor.b("_id"));
		model.setPageId(cursor.b("pageId"));
		model.setPageData(cursor.a("pageData"));
	}

	public final boolean exists(IndexFollowPageDataModel model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
		// An id of 0 or less returns false without querying. AUTOINCREMENT ids start at 1, so an
		// unsaved model never counts as stored.
		return model.get_id() > 0 && y.b().a(IndexFollowPageDataModel.class).a(new x[]{getPrimaryConditionClause(model)}).f(wrapper);
	}

	public final v getPrimaryConditionClause(IndexFollowPageDataModel model) {
		v clause = v.i();
		clause.b(idProperty.b(Integer.valueOf(model.get_id())));
		return clause;
	}
}
