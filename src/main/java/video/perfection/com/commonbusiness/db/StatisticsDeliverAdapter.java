/*
 * Maps StatisticsDeliverModel objects to the `StatisticsDeliverModel` table through DBFlow's
 * ModelAdapter. The table has just two columns: an autoincrement `_id` and a text `data`.
 * Object-typed overrides cast the model and forward to typed helpers that bind statement
 * placeholders, fill ContentValues or load a cursor row. Because there is only one value column,
 * each bind helper binds at most three placeholders. Their positions must follow the column order
 * in the SQL strings below, and `_id` is the key for updates, deletes and existence checks.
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
 * Original class: {@link video.perfection.com.commonbusiness.db.StatisticsDeliverModel}
 */
public final class StatisticsDeliverAdapter extends ModelAdapter {
	public static final Property<Integer> idProperty =
			new Property<Integer>(StatisticsDeliverModel.class, "_id");

	/**
	 * The only value column; everything apart from the key is stored in it as text.
	 */
	public static final Property<String> dataProperty =
			new Property<String>(StatisticsDeliverModel.class, "data");

	/**
	 * Column order here matches the compiled insert and CREATE TABLE statement: `_id` first, then
	 * `data`.
	 */
	public static final IProperty[] allProperties = new IProperty[]{idProperty, dataProperty};

	// Untyped entry points of the base adapter, forwarding to the typed methods below.
	@Override
	public OperatorGroup getPrimaryConditionClause(Object model) {
		return getPrimaryConditionClause((StatisticsDeliverModel) model);
	}

	@Override
	public Object newInstance() {
		return createModel();
	}

	@Override
	public void bindToContentValues(ContentValues values, Object model) {
		putAllValues(values, (StatisticsDeliverModel) model);
	}

	@Override
	public void bindToStatement(DatabaseStatement wrapper, Object model) {
		bindInsertValues(wrapper, (StatisticsDeliverModel) model);
	}

	@Override
	public void bindToInsertStatement(DatabaseStatement wrapper, Object model, int start) {
		bindNonIdValues(wrapper, (StatisticsDeliverModel) model, start);
	}

	@Override
	public void loadFromCursor(FlowCursor cursor, Object model) {
		loadFromCursor(cursor, (StatisticsDeliverModel) model);
	}

	@Override
	public void updateAutoIncrement(Object model, Number id) {
		setId((StatisticsDeliverModel) model, id);
	}

	@Override
	public boolean exists(Object model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
		return exists((StatisticsDeliverModel) model, wrapper);
	}

	@Override
	public void bindToInsertValues(ContentValues values, Object model) {
		putNonIdValues(values, (StatisticsDeliverModel) model);
	}

	@Override
	public void bindToUpdateStatement(DatabaseStatement wrapper, Object model) {
		bindUpdateValues(wrapper, (StatisticsDeliverModel) model);
	}

	@Override
	public void bindToDeleteStatement(DatabaseStatement wrapper, Object model) {
		bindDeleteValues(wrapper, (StatisticsDeliverModel) model);
	}

	@Override
	public Number getAutoIncrementingId(Object model) {
		return getId((StatisticsDeliverModel) model);
	}

	public StatisticsDeliverAdapter(com.raizlabs.android.dbflow.config.DatabaseDefinition database) {
		super(database);
	}

	@Override
	public final Class<StatisticsDeliverModel> getModelClass() {
		return StatisticsDeliverModel.class;
	}

	@Override
	public final String getTableName() {
		return "`StatisticsDeliverModel`";
	}

	public final StatisticsDeliverModel createModel() {
		return new StatisticsDeliverModel();
	}

	/**
	 * REPLACE matches the OR REPLACE prefix of the insert and update SQL, so a row with a clashing
	 * `_id` is overwritten instead of the statement failing.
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
		// Quoting normalises input: "data" and "`data`" both match the second case. Any other name
		// throws IllegalArgumentException.
		s = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(s);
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

	/**
	 * Called with the key SQLite produced; intValue narrows the Number to the int field of the
	 * model.
	 */
	public final void setId(StatisticsDeliverModel model, Number id) {
		model.set_id(id.intValue());
	}

	public final Number getId(StatisticsDeliverModel model) {
		return model.get_id();
	}

	@Override
	public final String getAutoIncrementingColumnName() {
		return "_id";
	}

	@Override
	public final ModelSaver<StatisticsDeliverModel> createSingleModelSaver() {
		return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return allProperties;
	}

	/**
	 * `_id` is excluded so an insert from these values lets SQLite assign the key. A null data
	 * value is stored as a null entry.
	 */
	public final void putNonIdValues(ContentValues values, StatisticsDeliverModel model) {
		values.put("`data`", model.getData());
	}

	/**
	 * Adds `_id` ahead of data, giving the full row that bindToContentValues needs.
	 */
	public final void putAllValues(ContentValues values, StatisticsDeliverModel model) {
		values.put("`_id`", model.get_id());
		putNonIdValues(values, model);
	}

	/**
	 * One pre-increment per column: with start 0, data binds to ?1 of the one-column insert. With
	 * start 1 it binds to ?2, after `_id` has been placed at ?1.
	 */
	public final void bindNonIdValues(DatabaseStatement wrapper, StatisticsDeliverModel model, int start) {
		wrapper.bindStringOrNull(++start, model.getData());
	}

	public final void bindInsertValues(DatabaseStatement wrapper, StatisticsDeliverModel model) {
		wrapper.bindLong(1, model.get_id());
		bindNonIdValues(wrapper, model, 1);
	}

	/**
	 * Three placeholders: ?1 and ?2 are the SET values and ?3 is the WHERE key. The id is bound
	 * twice, so the row stays under its own key; for id 3 the bound values are 3, data, 3.
	 */
	public final void bindUpdateValues(DatabaseStatement wrapper, StatisticsDeliverModel model) {
		wrapper.bindLong(1, model.get_id());
		wrapper.bindStringOrNull(2, model.getData());
		wrapper.bindLong(3, model.get_id());
	}

	public final void bindDeleteValues(DatabaseStatement wrapper, StatisticsDeliverModel model) {
		wrapper.bindLong(1, model.get_id());
	}

	@Override
	public final String getInsertStatementQuery() {
		// Lists only `data` so SQLite fills `_id`; getCompiledStatementQuery binds `_id`
		// explicitly instead.
		return "INSERT OR REPLACE INTO `StatisticsDeliverModel`(`data`) VALUES (?)";
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT OR REPLACE INTO `StatisticsDeliverModel`(`_id`,`data`) VALUES (?,?)";
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE OR REPLACE `StatisticsDeliverModel` SET `_id`=?,`data`=? WHERE `_id`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `StatisticsDeliverModel` WHERE `_id`=?";
	}

	@Override
	public final String getCreationQuery() {
		// IF NOT EXISTS means a second run leaves the existing table and its rows in place.
		// AUTOINCREMENT keeps keys of deleted rows from being handed out again.
		return "CREATE TABLE IF NOT EXISTS `StatisticsDeliverModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `data` TEXT)";
	}

	/**
	 * Reads by column name, so cursor column order is irrelevant. A null or missing column gives
	 * the getter's default instead of an exception.
	 */
	public final void loadFromCursor(FlowCursor cursor, StatisticsDeliverModel model) {
		model.set_id(cursor.getIntOrDefault("_id"));
		model.setData(cursor.getStringOrDefault("data"));
	}

	public final boolean exists(StatisticsDeliverModel model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
		// An id of 0 or below short-circuits to false with no query. Otherwise it counts rows
		// matching the `_id` clause, so for id 3 the result is whether a row with `_id` 3 is
		// present.
		return model.get_id() > 0 && SQLite.selectCountOf().from(StatisticsDeliverModel.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
	}

	public final OperatorGroup getPrimaryConditionClause(StatisticsDeliverModel model) {
		OperatorGroup clause = OperatorGroup.clause();
		// Builds the single `_id` equality used by exists and by the untyped override above.
		clause.and(idProperty.eq(Integer.valueOf(model.get_id())));
		return clause;
	}
}
