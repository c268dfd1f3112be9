/*
 * Maps DraftModel objects to the DraftModel SQLite table for DBFlow. The table has an
 * auto-increment integer _id followed by six text columns: title, export path, thumbnail path,
 * project path, music id and music name. DBFlow calls the Object-typed overrides, which cast and
 * forward to typed helpers; those helpers read and write the model's public fields directly, not
 * through getters. The column order in allColumns, in the SQL strings and in the bind positions
 * must stay identical, or values would land in the wrong column. REPLACE is used on insert and
 * update conflicts, and an _id of 0 or less is treated as not yet stored.
 */
package video.perfection.com.commonbusiness.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class DraftAdapter extends ModelAdapter {

    /**
     * Typed column handles for building queries on this table; idColumn also backs the primary key
     * condition.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> idColumn =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(DraftModel.class, "_id");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> videoTitleColumn =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(DraftModel.class, "videoTitle");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> exportPathColumn =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(DraftModel.class, "exportPath");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> thumbnailPathColumn =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(DraftModel.class, "thumbnailPath");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> projectPathColumn =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(DraftModel.class, "projectPath");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> musicIdColumn =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(DraftModel.class, "musicId");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> musicNameColumn =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(DraftModel.class, "musicName");

    /**
     * Listed in table order, matching the column lists in the SQL strings below.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.IProperty[] allColumns = new com.raizlabs.android.dbflow.sql.language.property.IProperty[] { idColumn,
            videoTitleColumn,
            exportPathColumn,
            thumbnailPathColumn,
            projectPathColumn,
            musicIdColumn,
            musicNameColumn };

    /**
     * Gives DBFlow the condition that locates the stored row by _id.
     */
    @Override
    public OperatorGroup getPrimaryConditionClause(Object o) {
        return createPrimaryCondition((DraftModel) o);
    }

    @Override
    public Object newInstance() {
        return newModel();
    }

    @Override
    public void bindToContentValues(ContentValues contentValues, Object o) {
        putValuesWithId(contentValues, (DraftModel) o);
    }

    @Override
    public void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object o) {
        bindInsertValues(statement, (DraftModel) o);
    }

    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object o, int start) {
        bindValues(statement, (DraftModel) o, start);
    }

    /**
     * Fills an existing model instance in place from the current cursor row.
     */
    @Override
    public void loadFromCursor(FlowCursor cursor, Object o) {
        readFromCursor(cursor, (DraftModel) o);
    }

    /**
     * Receives the row id generated by an insert, so the model carries its new key.
     */
    @Override
    public void updateAutoIncrement(Object o, Number number) {
        setId((DraftModel) o, number);
    }

    @Override
    public boolean exists(Object o, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return exists((DraftModel) o, wrapper);
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, Object o) {
        putValues(contentValues, (DraftModel) o);
    }

    @Override
    public void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object o) {
        bindUpdateValues(statement, (DraftModel) o);
    }

    @Override
    public void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object o) {
        bindDeleteValues(statement, (DraftModel) o);
    }

    @Override
    public Number getAutoIncrementingId(Object o) {
        return getId((DraftModel) o);
    }

    /**
     * Constructed with the database definition that owns this table.
     */
    public DraftAdapter(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final Class<DraftModel> getModelClass() {
        return DraftModel.class;
    }

    @Override
    public final String getTableName() {
        return "`DraftModel`";
    }

    public final DraftModel newModel() {
        return new DraftModel();
    }

    /**
     * With REPLACE, an insert whose _id already exists overwrites that row instead of failing.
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
     * The name is backtick-quoted before matching, so plain and quoted forms both work; names from
     * other tables throw IllegalArgumentException.
     */
    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(String s) {
        switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(s)) {
            case "`_id`":
                return idColumn;
            case "`videoTitle`":
                return videoTitleColumn;
            case "`exportPath`":
                return exportPathColumn;
            case "`thumbnailPath`":
                return thumbnailPathColumn;
            case "`projectPath`":
                return projectPathColumn;
            case "`musicId`":
                return musicIdColumn;
            case "`musicName`":
                return musicNameColumn;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Narrows DBFlow's Number to int; a row id beyond Integer.MAX_VALUE would wrap.
     */
    public final void setId(DraftModel model, Number number) {
        model.set_id(number.intValue());
    }

    public final Number getId(DraftModel model) {
        return model.get_id();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "_id";
    }

    /**
     * DBFlow's auto-increment saver, which feeds the generated id back through
     * updateAutoIncrement.
     */
    @Override
    public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver<DraftModel> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
        return allColumns;
    }

    /**
     * Writes the six text columns without _id, so a ContentValues insert leaves key assignment to
     * SQLite; a null field is stored as NULL.
     */
    public final void putValues(ContentValues contentValues, DraftModel draftModel) {
        contentValues.put("`videoTitle`", draftModel.videoTitle);
        contentValues.put("`exportPath`", draftModel.exportPath);
        contentValues.put("`thumbnailPath`", draftModel.thumbnailPath);
        contentValues.put("`projectPath`", draftModel.projectPath);
        contentValues.put("`musicId`", draftModel.musicId);
        contentValues.put("`musicName`", draftModel.musicName);
    }

    /**
     * Adds _id ahead of the other columns for the full-row form.
     */
    public final void putValuesWithId(ContentValues contentValues, DraftModel draftModel) {
        contentValues.put("`_id`", draftModel.get_id());
        putValues(contentValues, draftModel);
    }

    /**
     * Binds the six text fields at start + 1 through start + 6, using bindStringOrNull so null
     * fields become SQL NULL. With start 0 this fills positions 1 to 6 of getInsertStatementQuery;
     * with start 1 from bindInsertValues it fills 2 to 7, behind _id.
     */
    public final void bindValues(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DraftModel model, int start) {
        statement.bindStringOrNull(start + 1, model.videoTitle);
        statement.bindStringOrNull(start + 2, model.exportPath);
        statement.bindStringOrNull(start + 3, model.thumbnailPath);
        statement.bindStringOrNull(start + 4, model.projectPath);
        statement.bindStringOrNull(start + 5, model.musicId);
        statement.bindStringOrNull(start + 6, model.musicName);
    }

    /**
     * Position 1 takes _id, matching the first column of getCompiledStatementQuery.
     */
    public final void bindInsertValues(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DraftModel model) {
        statement.bindLong(1, model.get_id());
        bindValues(statement, model, 1);
    }

    /**
     * Eight placeholders: 1 sets _id, 2 to 7 set the text columns in table order, and 8 repeats
     * _id in the WHERE clause, so the row is matched and keeps its key.
     */
    public final void bindUpdateValues(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement,
            DraftModel model) {
        statement.bindLong(1, model.get_id());
        statement.bindStringOrNull(2, model.videoTitle);
        statement.bindStringOrNull(3, model.exportPath);
        statement.bindStringOrNull(4, model.thumbnailPath);
        statement.bindStringOrNull(5, model.projectPath);
        statement.bindStringOrNull(6, model.musicId);
        statement.bindStringOrNull(7, model.musicName);
        statement.bindLong(8, model.get_id());
    }

    /**
     * Single placeholder for the WHERE _id = ? of getDeleteStatementQuery.
     */
    public final void bindDeleteValues(com.raizlabs.android.dbflow.structure.database.DatabaseStatement databaseStatement, DraftModel model) {
        databaseStatement.bindLong(1, model.get_id());
    }

    /**
     * Omits _id so SQLite generates it; the six placeholders line up with bindValues at start 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT OR REPLACE INTO `DraftModel`(`videoTitle`,`exportPath`,`thumbnailPath`,`projectPath`,`musicId`,`musicName`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Seven placeholders, _id first, filled by bindInsertValues.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `DraftModel`(`_id`,`videoTitle`,`exportPath`,`thumbnailPath`,`projectPath`,`musicId`,`musicName`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `DraftModel` SET `_id`=?,`videoTitle`=?,`exportPath`=?,`thumbnailPath`=?,`projectPath`=?,`musicId`=?,`musicName`=? WHERE `_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `DraftModel` WHERE `_id`=?";
    }

    /**
     * IF NOT EXISTS lets this run on every open without failing when the table is already there;
     * AUTOINCREMENT keeps generated ids from being reused.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `DraftModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `videoTitle` TEXT, `exportPath` TEXT, `thumbnailPath` TEXT, `projectPath` TEXT, `musicId` TEXT, `musicName` TEXT)";
    }

    /**
     * Columns are looked up by name; the OrDefault getters return a default rather than throwing
     * when a column is absent or null.
     */
    public final void readFromCursor(FlowCursor cursor, DraftModel model) {
        model.set_id(cursor.getIntOrDefault("_id"));
        model.videoTitle = cursor.getStringOrDefault("videoTitle");
        model.exportPath = cursor.getStringOrDefault("exportPath");
        model.thumbnailPath = cursor.getStringOrDefault("thumbnailPath");
        model.projectPath = cursor.getStringOrDefault("projectPath");
        model.musicId = cursor.getStringOrDefault("musicId");
        model.musicName = cursor.getStringOrDefault("musicName");
    }

    /**
     * A model with an _id of 0 or less is reported absent without a query; otherwise a count on
     * the primary key condition decides.
     */
    public final boolean exists(DraftModel model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return model.get_id() > 0
                && SQLite.selectCountOf().from(DraftModel.class).
                where(new SQLOperator[]{createPrimaryCondition(model)}).hasData(wrapper);
    }

    /**
     * Wraps _id in an Integer and builds the single equality condition used by
     * getPrimaryConditionClause and exists.
     */
    public final OperatorGroup createPrimaryCondition(
            DraftModel model) {
        OperatorGroup cond = OperatorGroup.clause();
        cond.and(idColumn.eq(Integer.valueOf(model.get_id())));
        return cond;
    }
}
