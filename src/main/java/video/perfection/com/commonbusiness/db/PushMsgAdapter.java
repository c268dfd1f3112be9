/*
 * Persists PushMsgModel objects in the `PushMsgModel` table through DBFlow's ModelAdapter. The
 * table has an autoincrement `_id`, a text `json` and an integer `timestamp`. Object-typed
 * overrides cast the model and forward to typed helpers that bind placeholders, fill ContentValues
 * or copy a cursor row back. Only `_id` goes through accessors (get_id and set_id); json and
 * timestamp are public model fields read and assigned directly. Placeholder positions in every
 * bind helper must follow the column order of the SQL strings below, and `_id` is the key for
 * updates, deletes and existence checks.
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
 * Original class: {@link PushMsgModel}
 */
public final class PushMsgAdapter extends ModelAdapter {
	public static final Property<Integer> idProperty =
			new Property<Integer>(PushMsgModel.class, "_id");

	public static final Property<String> jsonProperty =
			new Property<String>(PushMsgModel.class, "json");

	/**
	 * Typed as Long because timestamp is bound with bindLong and read with getLongOrDefault, while
	 * `_id` stays an int.
	 */
	public static final Property<Long> timestampProperty =
			new Property<Long>(PushMsgModel.class, "timestamp");

	/**
	 * Listed in table column order, matching the compiled insert and CREATE TABLE column lists.
	 */
	public static final IProperty[] allProperties = new IProperty[]{idProperty, jsonProperty, timestampProperty};

	// Untyped entry points of the base adapter, forwarding to the typed methods below.
	@Override
	public OperatorGroup getPrimaryConditionClause(Object model) {
		return getPrimaryConditionClause((PushMsgModel) model);
	}

	@Override
	public Object newInstance() {
		return createModel();
	}

	@Override
	public void bindToContentValues(ContentValues values, Object model) {
		putAllValues(values, (PushMsgModel) model);
	}

	@Override
	public void bindToStatement(DatabaseStatement wrapper, Object model) {
		bindInsertValues(wrapper, (PushMsgModel) model);
	}

	@Override
	public void bindToInsertStatement(DatabaseStatement wrapper, Object model, int start) {
		bindNonIdValues(wrapper, (PushMsgModel) model, start);
	}

	@Override
	public void loadFromCursor(FlowCursor cursor, Object model) {
		loadFromCursor(cursor, (PushMsgModel) model);
	}

	@Override
	public void updateAutoIncrement(Object model, Number id) {
		setId((PushMsgModel) model, id);
	}

	@Override
	public boolean exists(Object model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
		return exists((PushMsgModel) model, wrapper);
	}

	@Override
	public void bindToInsertValues(ContentValues values, Object model) {
		putNonIdValues(values, (PushMsgModel) model);
	}

	@Override
	public void bindToUpdateStatement(DatabaseStatement wrapper, Object model) {
		bindUpdateValues(wrapper, (PushMsgModel) model);
	}

	@Override
	public void bindToDeleteStatement(DatabaseStatement wrapper, Object model) {
		bindDeleteValues(wrapper, (PushMsgModel) model);
	}

	@Override
	public Number getAutoIncrementingId(Object model) {
		return getId((PushMsgModel) model);
	}

	public PushMsgAdapter(com.raizlabs.android.dbflow.config.DatabaseDefinition database) {
		super(database);
	}

	@Override
	public final Class<PushMsgModel> getModelClass() {
		return PushMsgModel.class;
	}

	@Override
	public final String getTableName() {
		return "`PushMsgModel`";
	}

	public final PushMsgModel createModel() {
		return new PushMsgModel();
	}

	/**
	 * Matches the OR REPLACE in the insert and update SQL, so a clash on `_id` replaces the stored
	 * row instead of raising an error.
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
		// "json" and "`json`" both end up as "`json`" after quoting, so callers may pass either
		// form. Names of other tables' columns throw IllegalArgumentException.
		s = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(s);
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

	/**
	 * Stores the key reported after an insert, narrowing the Number with intValue to fit the int
	 * field.
	 */
	public final void setId(PushMsgModel model, Number id) {
		model.set_id(id.intValue());
	}

	public final Number getId(PushMsgModel model) {
		return model.get_id();
	}

	@Override
	public final String getAutoIncrementingColumnName() {
		return "_id";
	}

	@Override
	public final ModelSaver<PushMsgModel> createSingleModelSaver() {
		return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return allProperties;
	}

	/**
	 * A null json is put as a null value; timestamp always has a value because it is a primitive
	 * long.
	 */
	public final void putNonIdValues(ContentValues values, PushMsgModel model) {
		values.put("`json`", model.json);
		values.put("`timestamp`", model.timestamp);
	}

	public final void putAllValues(ContentValues values, PushMsgModel model) {
		// `_id` goes first, so these values are the full row that bindToContentValues needs.
		values.put("`_id`", model.get_id());
		putNonIdValues(values, model);
	}

	/**
	 * With start 0, json lands at ?1 and timestamp at ?2 of the two-placeholder insert. When
	 * called from bindInsertValues with start 1, they land at ?2 and ?3. bindStringOrNull binds
	 * SQL NULL when json is null.
	 */
	public final void bindNonIdValues(DatabaseStatement wrapper, PushMsgModel model, int start) {
		wrapper.bindStringOrNull(++start, model.json);
		wrapper.bindLong(++start, model.timestamp);
	}

	public final void bindInsertValues(DatabaseStatement wrapper, PushMsgModel model) {
		wrapper.bindLong(1, model.get_id());
		bindNonIdValues(wrapper, model, 1);
	}

	/**
	 * ?4 is the WHERE key and repeats the id bound at ?1, so the row is rewritten in place. For id
	 * 12, the bound values are 12, json, timestamp, 12.
	 */
	public final void bindUpdateValues(DatabaseStatement wrapper, PushMsgModel model) {
		wrapper.bindLong(1, model.get_id());
		wrapper.bindStringOrNull(2, model.json);
		wrapper.bindLong(3, model.timestamp);
		wrapper.bindLong(4, model.get_id());
	}

	public final void bindDeleteValues(DatabaseStatement wrapper, PushMsgModel model) {
		wrapper.bindLong(1, model.get_id());
	}

	@Override
	public final String getInsertStatementQuery() {
		// Leaves `_id` out so SQLite generates it; getCompiledStatementQuery is the variant that
		// writes an explicit `_id`.
		return "INSERT OR REPLACE INTO `PushMsgModel`(`json`,`timestamp`) VALUES (?,?)";
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT OR REPLACE INTO `PushMsgModel`(`_id`,`json`,`timestamp`) VALUES (?,?,?)";
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE OR REPLACE `PushMsgModel` SET `_id`=?,`json`=?,`timestamp`=? WHERE `_id`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `PushMsgModel` WHERE `_id`=?";
	}

	@Override
	public final String getCreationQuery() {
		// IF NOT EXISTS makes repeated creation calls a no-op. AUTOINCREMENT stops SQLite from
		// reusing keys of deleted rows.
		return "CREATE TABLE IF NOT EXISTS `PushMsgModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `json` TEXT, `timestamp` INTEGER)";
	}

	/**
	 * timestamp is read with the long getter, so values beyond int range come back whole. A null
	 * or missing column yields the getter's default instead of an exception.
	 */
	public final void loadFromCursor(FlowCursor cursor, PushMsgModel model) {
		model.set_id(cursor.getIntOrDefault("_id"));
		model.json = cursor.getStringOrDefault("json");
		model.timestamp = cursor.getLongOrDefault("timestamp");
	}

	public final boolean exists(PushMsgModel model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
		// Returns false at once for an id of 0 or below. Otherwise it checks whether any row has
		// that `_id`; for id 12 it counts rows WHERE `_id` = 12.
		return model.get_id() > 0 && SQLite.selectCountOf().from(PushMsgModel.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
	}

	public final OperatorGroup getPrimaryConditionClause(PushMsgModel model) {
		OperatorGroup clause = OperatorGroup.clause();
		// Integer.valueOf boxes the int id to match the Integer type of idProperty.
		clause.and(idProperty.eq(Integer.valueOf(model.get_id())));
		return clause;
	}
}
