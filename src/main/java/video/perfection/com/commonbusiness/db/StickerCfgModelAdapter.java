/*
 * Maps StickerCfgModel objects to and from rows of the `StickerCfgModel` SQLite table through
 * DBFlow's ModelAdapter contract. Each untyped override from the base class casts the model and
 * forwards to a typed helper, and the helpers move the ten columns through the model's getters and
 * setters. The static Property fields serve both column lookup in getProperty and the `_id`
 * condition used for exists checks and primary-key clauses. The fixed SQL strings and the bind
 * methods must agree on placeholder order, because values are bound by position. Inserts and
 * updates resolve conflicts with REPLACE, and single saves go through DBFlow's
 * AutoIncrementModelSaver, which works with the `_id` column named by
 * getAutoIncrementingColumnName.
 */
package video.perfection.com.commonbusiness.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class StickerCfgModelAdapter extends ModelAdapter {
    /**
     * Each Property ties a column name to the model class; the names must match the columns in
     * getCreationQuery and the cursor keys read in loadFromCursor, or queries built from them will
     * not line up.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> idProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "_id");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> sidProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "sid");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> nameProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "name");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> typeProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "type");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> styleProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "style");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> widthProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "width");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> heigthProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "heigth");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> bgPathProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "bgPath");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> subPathProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "subPath");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> savePathProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "savePath");

    /**
     * Kept in table column order, from `_id` through `savePath`; getAllColumnProperties returns
     * this same static array, so every caller shares one instance.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.IProperty[] allProperties = {idProperty,sidProperty,nameProperty,typeProperty,styleProperty,widthProperty,heigthProperty,bgPathProperty,subPathProperty,savePathProperty
        };

    /**
     * Builds the WHERE clause `_id` = the model's id, which DBFlow uses to find this model's row.
     */
    @Override
    public OperatorGroup getPrimaryConditionClause(Object model) {
        return this.primaryConditionFor((StickerCfgModel) model);
    }

    @Override
    public Object newInstance() {
        return this.createModel();
    }

    /**
     * Unlike bindToInsertValues, this includes `_id`, so the ContentValues carry the model's
     * current id as well as the other nine columns.
     */
    @Override
    public void bindToContentValues(ContentValues values, Object model) {
        this.bindValuesWithId(values, (StickerCfgModel) model);
    }

    /**
     * Fills the ten placeholders of getCompiledStatementQuery, with `_id` bound first.
     */
    @Override
    public void bindToStatement(DatabaseStatement statement, Object model) {
        this.bindInsertStatement(statement, (StickerCfgModel) model);
    }

    /**
     * Fills the nine placeholders of getInsertStatementQuery shifted by start; with start 0, sid
     * goes to index 1 and savePath to index 9.
     */
    @Override
    public void bindToInsertStatement(DatabaseStatement statement, Object model, int start) {
        this.bindStatementAt(statement, (StickerCfgModel) model, start);
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, Object model) {
        this.loadFromCursor(cursor, (StickerCfgModel) model);
    }

    /**
     * Writes a database-assigned id back into the model after an insert.
     */
    @Override
    public void updateAutoIncrement(Object model, Number id) {
        this.setId((StickerCfgModel) model, id);
    }

    @Override
    public boolean exists(Object model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return this.existsInDb((StickerCfgModel) model, wrapper);
    }

    /**
     * Leaves out `_id`, matching the column list of getInsertStatementQuery.
     */
    @Override
    public void bindToInsertValues(ContentValues values, Object model) {
        this.bindValues(values, (StickerCfgModel) model);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement statement, Object model) {
        this.bindUpdateStatement(statement, (StickerCfgModel) model);
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement statement, Object model) {
        this.bindDeleteStatement(statement, (StickerCfgModel) model);
    }

    /**
     * Returns the model's int id boxed as a Number, for the auto-increment saver.
     */
    @Override
    public Number getAutoIncrementingId(Object model) {
        return this.getId((StickerCfgModel) model);
    }

    public StickerCfgModelAdapter(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final Class<StickerCfgModel> getModelClass(){
        return StickerCfgModel.class;
    }

    @Override
    public final String getTableName(){
        return "`StickerCfgModel`";
    }

    public final StickerCfgModel createModel(){
        return new StickerCfgModel();
    }

    /**
     * REPLACE here matches the `INSERT OR REPLACE` text of both insert queries, so a row with a
     * clashing key is replaced rather than failing the insert.
     */
    @Override
    public final ConflictAction getInsertOnConflictAction(){
        return ConflictAction.REPLACE;
    }

    /**
     * Matches the `UPDATE OR REPLACE` in getUpdateStatementQuery.
     */
    @Override
    public final ConflictAction getUpdateOnConflictAction(){
        return ConflictAction.REPLACE;    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties(){
        return allProperties;
    }

    /**
     * Quotes the name before matching, so "sid" and "`sid`" both resolve to sidProperty; for
     * example getProperty("width") becomes "`width`" and returns widthProperty.
     */
    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(String columnName){
        com.raizlabs.android.dbflow.sql.language.property.Property property;
        switch(com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName)) {
            case "`_id`":
                property = idProperty;
                break;
            case "`sid`":
                property = sidProperty;
                break;
            case "`name`":
                property = nameProperty;
                break;
            case "`type`":
                property = typeProperty;
                break;
            case "`style`":
                property = styleProperty;
                break;
            case "`width`":
                property = widthProperty;
                break;
            case "`heigth`":
                property = heigthProperty;
                break;
            case "`bgPath`":
                property = bgPathProperty;
                break;
            case "`subPath`":
                property = subPathProperty;
                break;
            case "`savePath`":
                property = savePathProperty;
                break;
            default:
                // Any name that is not one of the ten columns of this table ends here, including a
                // name from another table.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }

        return property;
    }

    /**
     * intValue narrows the Number, so an id above Integer.MAX_VALUE keeps only its low 32 bits.
     */
    public final void setId(StickerCfgModel model, Number id){
        model.set_id(id.intValue());
    }

    /**
     * Binds the nine non-id columns at start+1 through start+9 in the same order as the column
     * lists of both insert queries; null strings are bound as SQL NULL, and int fields are widened
     * to long.
     */
    public final void bindStatementAt(DatabaseStatement statement, StickerCfgModel model, int start){
        statement.bindStringOrNull(start + 1, model.getSid());
        statement.bindStringOrNull(start + 2, model.getName());
        statement.bindLong(start + 3, model.getType());
        statement.bindLong(start + 4, model.getStyle());
        statement.bindLong(start + 5, model.getWidth());
        statement.bindLong(start + 6, model.getHeigth());
        statement.bindStringOrNull(start + 7, model.getBgPath());
        statement.bindStringOrNull(start + 8, model.getSubPath());
        statement.bindStringOrNull(start + 9, model.getSavePath());    }

    /**
     * Binds `_id` at index 1 and calls bindStatementAt with start 1, so sid lands at index 2 and
     * savePath at index 10, matching the ten placeholders of getCompiledStatementQuery.
     */
    public final void bindInsertStatement(DatabaseStatement statement, StickerCfgModel model){
        statement.bindLong(1, model.get_id());
        this.bindStatementAt(statement, model, 1);
    }

    /**
     * Indexes 1 to 10 fill the SET list and index 11 fills WHERE `_id`=?; both take the model's
     * current id, so the row keeps its id while the other columns are overwritten.
     */
    public final void bindUpdateStatement(DatabaseStatement statement, StickerCfgModel model){
        statement.bindLong(1, model.get_id());
        statement.bindStringOrNull(2, model.getSid());
        statement.bindStringOrNull(3, model.getName());
        statement.bindLong(4, model.getType());
        statement.bindLong(5, model.getStyle());
        statement.bindLong(6, model.getWidth());
        statement.bindLong(7, model.getHeigth());
        statement.bindStringOrNull(8, model.getBgPath());
        statement.bindStringOrNull(9, model.getSubPath());
        statement.bindStringOrNull(10, model.getSavePath());
        statement.bindLong(11, model.get_id());
    }

    /**
     * `_id` is put first, then bindValues adds the remaining nine columns under the same quoted
     * keys.
     */
    public final void bindValuesWithId(ContentValues values, StickerCfgModel model){
        values.put("`_id`", model.get_id());
        this.bindValues(values, model);
    }

    /**
     * Keys are backtick-quoted column names, the same form that getProperty matches after quoting.
     */
    public final void bindValues(ContentValues values, StickerCfgModel model){
        values.put("`sid`", model.getSid());
        values.put("`name`", model.getName());
        values.put("`type`", model.getType());
        values.put("`style`", model.getStyle());
        values.put("`width`", model.getWidth());
        values.put("`heigth`", model.getHeigth());
        values.put("`bgPath`", model.getBgPath());
        values.put("`subPath`", model.getSubPath());
        values.put("`savePath`", model.getSavePath());
    }

    /**
     * The id is the only placeholder in getDeleteStatementQuery.
     */
    public final void bindDeleteStatement(DatabaseStatement statement, StickerCfgModel model){
        statement.bindLong(1, model.get_id());
    }

    /**
     * `_id` is left out, so SQLite's AUTOINCREMENT on that column assigns the id of the new row.
     */
    @Override
    public final String getInsertStatementQuery(){
        return "INSERT OR REPLACE INTO `StickerCfgModel`(`sid`,`name`,`type`,`style`,`width`,`heigth`,`bgPath`,`subPath`,`savePath`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Includes `_id`, so a model carrying an existing id can replace the stored row with that id.
     */
    @Override
    public final String getCompiledStatementQuery(){
        return "INSERT OR REPLACE INTO `StickerCfgModel`(`_id`,`sid`,`name`,`type`,`style`,`width`,`heigth`,`bgPath`,`subPath`,`savePath`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery(){
        return "UPDATE OR REPLACE `StickerCfgModel` SET `_id`=?,`sid`=?,`name`=?,`type`=?,`style`=?,`width`=?,`heigth`=?,`bgPath`=?,`subPath`=?,`savePath`=? WHERE `_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery(){
        return "DELETE FROM `StickerCfgModel` WHERE `_id`=?";
    }

    @Override
    public final String getCreationQuery(){
        // `_id` is INTEGER PRIMARY KEY AUTOINCREMENT, which is the column that
        // getAutoIncrementingColumnName names and the delete and update queries filter on.
        return "CREATE TABLE IF NOT EXISTS `StickerCfgModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `sid` TEXT, `name` TEXT, `type` INTEGER, `style` INTEGER, `width` INTEGER, `heigth` INTEGER, `bgPath` TEXT, `subPath` TEXT, `savePath` TEXT)";
    }


    @Override
    public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver<StickerCfgModel> createSingleModelSaver(){
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    public final Number getId(StickerCfgModel model){
        return model.get_id();
    }

    @Override
    public final String getAutoIncrementingColumnName(){
        return "_id";
    }

    /**
     * Each read falls back to a default when the column is missing or NULL (0 for ints, null for
     * strings), so a partial projection still fills every field.
     */
    public final void loadFromCursor(FlowCursor cursor, StickerCfgModel model){
        model.set_id(cursor.getIntOrDefault("_id"));
        model.setSid(cursor.getStringOrDefault("sid"));
        model.setName(cursor.getStringOrDefault("name"));
        model.setType(cursor.getIntOrDefault("type"));
        model.setStyle(cursor.getIntOrDefault("style"));
        model.setWidth(cursor.getIntOrDefault("width"));
        model.setHeigth(cursor.getIntOrDefault("heigth"));
        model.setBgPath(cursor.getStringOrDefault("bgPath"));
        model.setSubPath(cursor.getStringOrDefault("subPath"));
        model.setSavePath(cursor.getStringOrDefault("savePath"));
    }

    public final boolean existsInDb(StickerCfgModel model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper){
        // An id of 0 or below returns false without touching the database; otherwise a COUNT query
        // with the `_id` condition decides whether a row exists.
        return model.get_id() > 0 && SQLite.selectCountOf().from(StickerCfgModel.class).where(new SQLOperator[]{this.primaryConditionFor(model)}).hasData(wrapper);
    }

    public final OperatorGroup primaryConditionFor(StickerCfgModel model){
        // The clause holds a single AND-ed equality on `_id`, and both getPrimaryConditionClause
        // and existsInDb reuse it.
        OperatorGroup condition = OperatorGroup.clause();
        condition.and(idProperty.eq(model.get_id()));
        return condition;
    }
}
