/*
 * Maps IndexFollowPageDataModel objects to and from the `IndexFollowPageDataModel` SQLite table
 * for DBFlow's ModelAdapter. The table has an autoincrement `_id`, an integer `pageId` and a text
 * `pageData`. The base class calls the Object-typed overrides, which cast the model and forward to
 * typed helpers. Those helpers bind statement placeholders, fill ContentValues or copy a cursor
 * row into a model, and each must follow the column order of its matching SQL string further down.
 * `_id` is the key for updates, deletes and existence checks.
 */
package video.perfection.com.commonbusiness.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Original class: {@link video.perfection.com.commonbusiness.db.IndexFollowPageDataModel}
 */
public final class IndexFollowPageDataAdapter extends ModelAdapter {
	/**
	 * Typed column handles for building queries, such as the `_id` equality in
	 * getPrimaryConditionClause; each holds the bare, unquoted column name.
	 */
	public static final Property<Integer> idProperty =
			new Property<Integer>(IndexFollowPageDataModel.class, "_id");

	public static final Property<Integer> pageIdProperty =
			new Property<Integer>(IndexFollowPageDataModel.class, "pageId");

	public static final Property<String> pageDataProperty =
			new Property<String>(IndexFollowPageDataModel.class, "pageData");

	/**
	 * Kept in table column order, the same order as getCompiledStatementQuery and the CREATE TABLE
	 * statement; getAllColumnProperties hands out this one shared array.
	 */
	public static final IProperty[] allProperties = new IProperty[]{idProperty, pageIdProperty, pageDataProperty};

	// Untyped entry points of the base adapter, forwarding to the typed methods below.
	@Override
	public OperatorGroup getPrimaryConditionClause(Object model) {
		return getPrimaryConditionClause((IndexFollowPageDataModel) model);
	}

	@Override
	public Object newInstance() {
		return createModel();
	}

	@Override
	public void bindToContentValues(ContentValues values, Object model) {
		putAllValues(values, (IndexFollowPageDataModel) model);
	}

	@Override
	public void bindToStatement(DatabaseStatement wrapper, Object model) {
		bindInsertValues(wrapper, (IndexFollowPageDataModel) model);
	}

	@Override
	public void bindToInsertStatement(DatabaseStatement wrapper, Object model, int start) {
		bindNonIdValues(wrapper, (IndexFollowPageDataModel) model, start);
	}

	@Override
	public void loadFromCursor(FlowCursor cursor, Object model) {
		loadFromCursor(cursor, (IndexFollowPageDataModel) model);
	}

	@Override
	public void updateAutoIncrement(Object model, Number id) {
		setId((IndexFollowPageDataModel) model, id);
	}

	@Override
	public boolean exists(Object model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
		return exists((IndexFollowPageDataModel) model, wrapper);
	}

	@Override
	public void bindToInsertValues(ContentValues values, Object model) {
		putNonIdValues(values, (IndexFollowPageDataModel) model);
	}

	@Override
	public void bindToUpdateStatement(DatabaseStatement wrapper, Object model) {
		bindUpdateValues(wrapper, (IndexFollowPageDataModel) model);
	}

	@Override
	public void bindToDeleteStatement(DatabaseStatement wrapper, Object model) {
		bindDeleteValues(wrapper, (IndexFollowPageDataModel) model);
	}

	@Override
	public Number getAutoIncrementingId(Object model) {
		return getId((IndexFollowPageDataModel) model);
	}

	public IndexFollowPageDataAdapter(com.raizlabs.android.dbflow.config.DatabaseDefinition database) {
		super(database);
	}

	@Override
	public final Class<IndexFollowPageDataModel> getModelClass() {
		return IndexFollowPageDataModel.class;
	}

	@Override
	public final String getTableName() {
		return "`IndexFollowPageDataModel`";
	}

	public final IndexFollowPageDataModel createModel() {
		return new IndexFollowPageDataModel();
	}

	/**
	 * REPLACE agrees with the OR REPLACE written into the insert and update SQL: a row that
	 * clashes with an existing `_id` overwrites that row instead of making the statement fail.
	 */
	@Override
	public final ConflictAction getInsertOnConflictAction() {
		return ConflictAction.REPLACE;
	}

	@Override
	public final ConflictAction getUpdateOnConflictAction() {
		return ConflictAction.REPLACE;
	}

	@Override
	public final Property getProperty(String s) {
		// Quoting first lets both spellings match: "pageId" becomes "`pageId`" and hits the second
		// case, and an already quoted name is left as it is. Any other name falls to the default
		// and throws IllegalArgumentException.
		s = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(s);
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

	/**
	 * Receives the row key as a generic Number; intValue narrows it to the int the model stores.
	 */
	public final void setId(IndexFollowPageDataModel model, Number id) {
		model.set_id(id.intValue());
	}

	public final Number getId(IndexFollowPageDataModel model) {
		return model.get_id();
	}

	@Override
	public final String getAutoIncrementingColumnName() {
		return "_id";
	}

	@Override
	public final ModelSaver<IndexFollowPageDataModel> createSingleModelSaver() {
		// Works with the `_id` name from getAutoIncrementingColumnName and the updateAutoIncrement
		// hook, so a key SQLite generates on insert can be written back into the model.
		return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return allProperties;
	}

	/**
	 * Keys keep their backticks to match the quoted column names used in the SQL. `_id` is left
	 * out, so an insert built from these values lets SQLite choose the key.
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
	 * start counts the placeholders already bound, and the pre-increment moves past them. With
	 * start 0, the values fill ?1 and ?2 of the two-column insert. With start 1, they fill ?2 and
	 * ?3 after bindInsertValues has put `_id` at ?1.
	 */
	public final void bindNonIdValues(DatabaseStatement wrapper, IndexFollowPageDataModel model, int start) {
		wrapper.bindLong(++start, model.getPageId());
		wrapper.bindStringOrNull(++start, model.getPageData());
	}

	public final void bindInsertValues(DatabaseStatement wrapper, IndexFollowPageDataModel model) {
		wrapper.bindLong(1, model.get_id());
		bindNonIdValues(wrapper, model, 1);
	}

	/**
	 * The UPDATE has four placeholders: ?1 to ?3 are the SET values and ?4 is the WHERE key.
	 * Binding the same id at ?1 and ?4 rewrites the row under its current key; for id 7 the bound
	 * values are 7, pageId, pageData, 7.
	 */
	public final void bindUpdateValues(DatabaseStatement wrapper, IndexFollowPageDataModel model) {
		wrapper.bindLong(1, model.get_id());
		wrapper.bindLong(2, model.getPageId());
		wrapper.bindStringOrNull(3, model.getPageData());
		wrapper.bindLong(4, model.get_id());
	}

	public final void bindDeleteValues(DatabaseStatement wrapper, IndexFollowPageDataModel model) {
		wrapper.bindLong(1, model.get_id());
	}

	@Override
	public final String getInsertStatementQuery() {
		// Omits `_id`, unlike getCompiledStatementQuery, so the bound values start at pageId and
		// SQLite assigns the key.
		return "INSERT OR REPLACE INTO `IndexFollowPageDataModel`(`pageId`,`pageData`) VALUES (?,?)";
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT OR REPLACE INTO `IndexFollowPageDataModel`(`_id`,`pageId`,`pageData`) VALUES (?,?,?)";
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE OR REPLACE `IndexFollowPageDataModel` SET `_id`=?,`pageId`=?,`pageData`=? WHERE `_id`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `IndexFollowPageDataModel` WHERE `_id`=?";
	}

	@Override
	public final String getCreationQuery() {
		// IF NOT EXISTS lets this run against a database that already has the table without
		// raising an error. AUTOINCREMENT keeps SQLite from reusing keys of deleted rows.
		return "CREATE TABLE IF NOT EXISTS `IndexFollowPageDataModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `pageId` INTEGER, `pageData` TEXT)";
	}

	/**
	 * Columns are looked up by name, so their position in the cursor does not matter. The
	 * OrDefault getters supply a default instead of failing when a column is null or absent.
	 */
	public final void loadFromCursor(FlowCursor cursor, IndexFollowPageDataModel model) {
		model.set_id(cursor.getIntOrDefault("_id"));
		model.setPageId(cursor.getIntOrDefault("pageId"));
		model.setPageData(cursor.getStringOrDefault("pageData"));
	}

	public final boolean exists(IndexFollowPageDataModel model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
		// A model with an id of 0 or below is reported absent without touching the database. For
		// id 5, the method counts rows WHERE `_id` = 5 and returns whether that query yields data.
		return model.get_id() > 0 && SQLite.selectCountOf().from(IndexFollowPageDataModel.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
	}

	public final OperatorGroup getPrimaryConditionClause(IndexFollowPageDataModel model) {
		OperatorGroup clause = OperatorGroup.clause();
		// The one-column key clause is shared by exists and by the untyped override that the base
		// class calls.
		clause.and(idProperty.eq(Integer.valueOf(model.get_id())));
		return clause;
	}
}
