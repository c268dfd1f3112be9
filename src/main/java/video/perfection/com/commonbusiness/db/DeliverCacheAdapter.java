/*
 * Maps DeliverCacheModel objects to the DeliverCacheModel SQLite table for DBFlow, which calls the
 * Object-typed overrides; each one casts and forwards to a typed helper below. The table has an
 * auto-increment integer _id plus a text data column and an integer type column, and the SQL
 * strings, column properties and bind positions must all list these in the same order. Inserts and
 * updates use REPLACE on conflict. An _id of 0 or less marks a model that is not yet stored, and
 * exists uses that to skip the query.
 */
package video.perfection.com.commonbusiness.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * 发送数据缓存
 */
public final class DeliverCacheAdapter extends ModelAdapter {

    /**
     * Column handles used to build typed queries such as the primary key condition; allColumns
     * keeps them in table order.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> idColumn =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(DeliverCacheModel.class, "_id");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> dataColumn =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(DeliverCacheModel.class, "data");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> typeColumn =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(DeliverCacheModel.class, "type");

    public static final com.raizlabs.android.dbflow.sql.language.property.IProperty[] allColumns = new com.raizlabs.android.dbflow.sql.language.property.IProperty[] { idColumn,
            dataColumn,
            typeColumn };

    @Override
    public OperatorGroup getPrimaryConditionClause(Object o) {
        return createPrimaryCondition((DeliverCacheModel) o);
    }

    @Override
    public Object newInstance() {
        return newModel();
    }

    @Override
    public void bindToContentValues(ContentValues contentValues, Object o) {
        putValuesWithId(contentValues, (DeliverCacheModel) o);
    }

    @Override
    public void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object o) {
        bindInsertValues(statement, (DeliverCacheModel) o);
    }

    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object o, int start) {
        bindValues(statement, (DeliverCacheModel) o, start);
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, Object o) {
        readFromCursor(cursor, (DeliverCacheModel) o);
    }

    /**
     * Called after an insert with the new row id, so the model learns its key.
     */
    @Override
    public void updateAutoIncrement(Object o, Number number) {
        setId((DeliverCacheModel) o, number);
    }

    @Override
    public boolean exists(Object o, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return exists((DeliverCacheModel) o, wrapper);
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, Object o) {
        putValues(contentValues, (DeliverCacheModel) o);
    }

    @Override
    public void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object o) {
        bindUpdateValues(statement, (DeliverCacheModel) o);
    }

    @Override
    public void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object o) {
        bindDeleteValues(statement, (DeliverCacheModel) o);
    }

    @Override
    public Number getAutoIncrementingId(Object o) {
        return getId((DeliverCacheModel) o);
    }

    /**
     * DBFlow passes in the database definition that owns this table.
     */
    public DeliverCacheAdapter(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final Class<DeliverCacheModel> getModelClass() {
        return DeliverCacheModel.class;
    }

    @Override
    public final String getTableName() {
        return "`DeliverCacheModel`";
    }

    public final DeliverCacheModel newModel() {
        return new DeliverCacheModel();
    }

    /**
     * REPLACE makes a clash on _id overwrite the stored row instead of failing, matching the OR
     * REPLACE in the SQL strings below.
     */
    @Override
    public final com.raizlabs.android.dbflow.annotation.ConflictAction getInsertOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final com.raizlabs.android.dbflow.annotation.ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    /**
     * Backtick quoting is applied first, so both data and `data` resolve to the same property; any
     * other name throws IllegalArgumentException.
     */
    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(String s) {
        switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(s)) {
            case "`_id`":
                return idColumn;
            case "`data`":
                return dataColumn;
            case "`type`":
                return typeColumn;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * intValue narrows the Number DBFlow reports to int, so a row id above Integer.MAX_VALUE would
     * wrap.
     */
    public final void setId(DeliverCacheModel model, Number number) {
        model.set_id(number.intValue());
    }

    public final Number getId(DeliverCacheModel model) {
        return model.get_id();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "_id";
    }

    /**
     * Uses DBFlow's auto-increment saver, which hands the generated row id back through
     * updateAutoIncrement.
     */
    @Override
    public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver<DeliverCacheModel> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
        return allColumns;
    }

    /**
     * Leaves _id out so an insert through ContentValues lets SQLite assign the key;
     * putValuesWithId adds it first.
     */
    public final void putValues(ContentValues contentValues, DeliverCacheModel deliverCacheModel) {
        contentValues.put("`data`", deliverCacheModel.getData());
        contentValues.put("`type`", deliverCacheModel.getType());
    }

    public final void putValuesWithId(ContentValues contentValues, DeliverCacheModel deliverCacheModel) {
        contentValues.put("`_id`", deliverCacheModel.get_id());
        putValues(contentValues, deliverCacheModel);
    }

    /**
     * Binds data, then type, at start + 1 and start + 2. With start 0 they fill the two
     * placeholders of getInsertStatementQuery; with start 1, as bindInsertValues passes, they land
     * at 2 and 3 after _id.
     */
    public final void bindValues(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DeliverCacheModel model, int start) {
        statement.bindStringOrNull(start + 1, model.getData());
        statement.bindLong(start + 2, model.getType());
    }

    public final void bindInsertValues(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DeliverCacheModel model) {
        statement.bindLong(1, model.get_id());
        bindValues(statement, model, 1);
    }

    /**
     * Four placeholders: the first three set _id, data and type, and the fourth repeats _id for
     * the WHERE clause, so the row is matched and keeps its key.
     */
    public final void bindUpdateValues(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement,
            DeliverCacheModel model) {
        statement.bindLong(1, model.get_id());
        statement.bindStringOrNull(2, model.getData());
        statement.bindLong(3, model.getType());
        statement.bindLong(4, model.get_id());
    }

    public final void bindDeleteValues(com.raizlabs.android.dbflow.structure.database.DatabaseStatement databaseStatement, DeliverCacheModel model) {
        databaseStatement.bindLong(1, model.get_id());
    }

    /**
     * No _id column here, so SQLite generates the key; getCompiledStatementQuery is the form that
     * carries an explicit _id.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT OR REPLACE INTO `DeliverCacheModel`(`data`,`type`) VALUES (?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `DeliverCacheModel`(`_id`,`data`,`type`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `DeliverCacheModel` SET `_id`=?,`data`=?,`type`=? WHERE `_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `DeliverCacheModel` WHERE `_id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT keeps deleted ids from being reused, and generated ids start at 1, which
        // is why 0 can mean unsaved.
        return "CREATE TABLE IF NOT EXISTS `DeliverCacheModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `data` TEXT, `type` INTEGER)";
    }

    /**
     * Reads columns by name, so their order in the cursor does not matter; the OrDefault getters
     * fall back to a default when a column is missing or null.
     */
    public final void readFromCursor(FlowCursor cursor, DeliverCacheModel model) {
        model.set_id(cursor.getIntOrDefault("_id"));
        model.setData(cursor.getStringOrDefault("data"));
        model.setType(cursor.getIntOrDefault("type"));
    }

    /**
     * Short-circuits to false for an _id of 0 or below without touching the database; otherwise it
     * runs a count query on the primary key condition.
     */
    public final boolean exists(DeliverCacheModel model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return model.get_id() > 0
                && SQLite.selectCountOf().from(DeliverCacheModel.class).
                where(new SQLOperator[]{createPrimaryCondition(model)}).hasData(wrapper);
    }

    /**
     * Builds the WHERE _id = ? condition shared by getPrimaryConditionClause and exists.
     */
    public final OperatorGroup createPrimaryCondition(
            DeliverCacheModel model) {
        OperatorGroup cond = OperatorGroup.clause();
        cond.and(idColumn.eq(Integer.valueOf(model.get_id())));
        return cond;
    }
}
