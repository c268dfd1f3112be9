package video.perfection.com.commonbusiness.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.a.f;
import com.raizlabs.android.dbflow.f.a.v;
import com.raizlabs.android.dbflow.f.a.x;
import com.raizlabs.android.dbflow.f.a.y;
import com.raizlabs.android.dbflow.structure.b.g;
import com.raizlabs.android.dbflow.structure.b.j;
import com.raizlabs.android.dbflow.structure.i;

/**
 * Row adapter for the StickerCfgModel table; every column list below must keep the same order:
 * _id, sid, name, type, style, width, heigth, bgPath, subPath, savePath.
 */
public final class StickerCfgModelAdapter extends i {
    public static final com.raizlabs.android.dbflow.f.a.a.c_2<Integer> idProperty = new com.raizlabs.android.dbflow.f.a.a.c_2<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "_id");

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<String> sidProperty = new com.raizlabs.android.dbflow.f.a.a.c_2<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "sid");

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<String> nameProperty = new com.raizlabs.android.dbflow.f.a.a.c_2<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "name");

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<Integer> typeProperty = new com.raizlabs.android.dbflow.f.a.a.c_2<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "type");

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<Integer> styleProperty = new com.raizlabs.android.dbflow.f.a.a.c_2<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "style");

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<Integer> widthProperty = new com.raizlabs.android.dbflow.f.a.a.c_2<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "width");

    /**
     * The column is spelled "heigth" in the table, the SQL and the cursor reads; renaming one
     * without the others breaks lookups.
     */
    public static final com.raizlabs.android.dbflow.f.a.a.c_2<Integer> heigthProperty = new com.raizlabs.android.dbflow.f.a.a.c_2<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "heigth");

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<String> bgPathProperty = new com.raizlabs.android.dbflow.f.a.a.c_2<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "bgPath");

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<String> subPathProperty = new com.raizlabs.android.dbflow.f.a.a.c_2<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "subPath");

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<String> savePathProperty = new com.raizlabs.android.dbflow.f.a.a.c_2<>((Class<? extends StickerCfgModel>) StickerCfgModel.class, "savePath");

    /**
     * Order matches the CREATE TABLE column order; a new column must be added here and in every
     * bind and SQL string.
     */
    public static final com.raizlabs.android.dbflow.f.a.a.a_2[] allProperties = {idProperty,sidProperty,nameProperty,typeProperty,styleProperty,widthProperty,heigthProperty,bgPathProperty,subPathProperty,savePathProperty
        };

    @Override
    public v a(Object model) {
        return this.primaryConditionFor((StickerCfgModel) model);
    }

    @Override
    public Object a() {
        return this.createModel();
    }

    @Override
    public void a(ContentValues values, Object model) {
        this.bindValuesWithId(values, (StickerCfgModel) model);
    }

    @Override
    public void a(g statement, Object model) {
        this.bindInsertStatement(statement, (StickerCfgModel) model);
    }

    @Override
    public void a(g statement, Object model, int start) {
        this.bindStatementAt(statement, (StickerCfgModel) model, start);
    }

    @Override
    public void a(j cursor, Object model) {
        this.loadFromCursor(cursor, (StickerCfgModel) model);
    }

    @Override
    public void a(Object model, Number id) {
        this.setId((StickerCfgModel) model, id);
    }

    @Override
    public boolean a(Object model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
        return this.existsInDb((StickerCfgModel) model, wrapper);
    }

    @Override
    public void b(ContentValues values, Object model) {
        this.bindValues(values, (StickerCfgModel) model);
    }

    @Override
    public void c(g statement, Object model) {
        this.bindUpdateStatement(statement, (StickerCfgModel) model);
    }

    @Override
    public void d(g statement, Object model) {
        this.bindDeleteStatement(statement, (StickerCfgModel) model);
    }

    @Override
    public Number e(Object model) {
        return this.getId((StickerCfgModel) model);
    }

    public StickerCfgModelAdapter(com.raizlabs.android.dbflow.config.c_2 databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final Class<StickerCfgModel> F(){
        return StickerCfgModel.class;
    }

    @Override
    public final String b(){
        return "`StickerCfgModel`";
    }

    public final StickerCfgModel createModel(){
        return new StickerCfgModel();
    }

    /**
     * Both insert and update conflicts resolve by replacing the existing row.
     */
    @Override
    public final f C(){
        return f.REPLACE;
    }

    @Override
    public final f D(){
        return f.REPLACE;    }

    @Override
    public final com.raizlabs.android.dbflow.f.a.a.a_2[] x(){
        return allProperties;
    }

    @Override
    public final com.raizlabs.android.dbflow.f.a.a.c_2 a(String columnName){
        com.raizlabs.android.dbflow.f.a.a.c_2 property;
        // Lookup is on the quoted form, so "_id" and "`_id`" both resolve; an unknown name throws
        // rather than returning null.
        switch(com.raizlabs.android.dbflow.f.c_2.f(columnName)) {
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
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }

        return property;
    }

    public final void setId(StickerCfgModel model, Number id){
        // The id is narrowed with intValue(), so a row id beyond the int range would wrap.
        model.set_id(id.intValue());
    }

    /**
     * Binds the nine non-id columns at start+1 through start+9; with start 0 they fill the nine
     * placeholders of the insert without _id.
     */
    public final void bindStatementAt(g statement, StickerCfgModel model, int start){
        statement.b(start + 1, model.getSid());
        statement.b(start + 2, model.getName());
        statement.a(start + 3, model.getType());
        statement.a(start + 4, model.getStyle());
        statement.a(start + 5, model.getWidth());
        statement.a(start + 6, model.getHeigth());
        statement.b(start + 7, model.getBgPath());
        statement.b(start + 8, model.getSubPath());
        statement.b(start + 9, model.getSavePath());    }

    public final void bindInsertStatement(g statement, StickerCfgModel model){
        // Slot 1 takes _id, so the other columns start at offset 1 and land in slots 2 to 10 of
        // the ten-placeholder insert.
        statement.a(1, model.get_id());
        this.bindStatementAt(statement, model, 1);
    }

    public final void bindUpdateStatement(g statement, StickerCfgModel model){
        // Slots 1 to 10 fill the SET list and slot 11 fills WHERE; both use the current _id, so an
        // update never moves a row.
        statement.a(1, model.get_id());
        statement.b(2, model.getSid());
        statement.b(3, model.getName());
        statement.a(4, model.getType());
        statement.a(5, model.getStyle());
        statement.a(6, model.getWidth());
        statement.a(7, model.getHeigth());
        statement.b(8, model.getBgPath());
        statement.b(9, model.getSubPath());
        statement.b(10, model.getSavePath());
        statement.a(11, model.get_id());
    }

    public final void bindValuesWithId(ContentValues values, StickerCfgModel model){
        // The key keeps its backticks to match the quoted column names used elsewhere in this
        // adapter.
        values.put("`_id`", model.get_id());
        this.bindValues(values, model);
    }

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

    public final void bindDeleteStatement(g statement, StickerCfgModel model){
        statement.a(1, model.get_id());
    }

    @Override
    public final String y(){
        // Leaves out _id so AUTOINCREMENT assigns it; pairs with bindStatementAt at start 0.
        return "INSERT OR REPLACE INTO `StickerCfgModel`(`sid`,`name`,`type`,`style`,`width`,`heigth`,`bgPath`,`subPath`,`savePath`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String z(){
        // Includes an explicit _id; pairs with bindInsertStatement.
        return "INSERT OR REPLACE INTO `StickerCfgModel`(`_id`,`sid`,`name`,`type`,`style`,`width`,`heigth`,`bgPath`,`subPath`,`savePath`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String A(){
        return "UPDATE OR REPLACE `StickerCfgModel` SET `_id`=?,`sid`=?,`name`=?,`type`=?,`style`=?,`width`=?,`heigth`=?,`bgPath`=?,`subPath`=?,`savePath`=? WHERE `_id`=?";
    }

    @Override
    public final String B(){
        return "DELETE FROM `StickerCfgModel` WHERE `_id`=?";
    }

    @Override
    public final String w(){
        // AUTOINCREMENT ids start at 1, which existsInDb relies on when it treats 0 or less as
        // unsaved.
        return "CREATE TABLE IF NOT EXISTS `StickerCfgModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `sid` TEXT, `name` TEXT, `type` INTEGER, `style` INTEGER, `width` INTEGER, `heigth` INTEGER, `bgPath` TEXT, `subPath` TEXT, `savePath` TEXT)";
    }


    @Override
    public final com.raizlabs.android.dbflow.f.d.d_2<StickerCfgModel> r(){
        return new com.raizlabs.android.dbflow.f.d.a_2<>();
    }

    public final Number getId(StickerCfgModel model){
        return model.get_id();
    }

    @Override
    public final String l(){
        return "_id";
    }

    public final void loadFromCursor(j cursor, StickerCfgModel model){
        model.set_id(cursor.b("_id"));
        model.setSid(cursor.a("sid"));
        model.setName(cursor.a("name"));
        model.setType(cursor.b("type"));
        model.setStyle(cursor.b("style"));
        model.setWidth(cursor.b("width"));
        model.setHeigth(cursor.b("heigth"));
        model.setBgPath(cursor.a("bgPath"));
        model.setSubPath(cursor.a("subPath"));
        model.setSavePath(cursor.a("savePath"));
    }

    public final boolean existsInDb(StickerCfgModel model, com.raizlabs.android.dbflow.structure.b.i wrapper){
        // Skips the query for ids of 0 or less, so a model that was never saved reports false
        // without touching the database.
        return model.get_id() > 0 && y.b().a(StickerCfgModel.class).a(new x[]{this.primaryConditionFor(model)}).f(wrapper);
    }

    public final v primaryConditionFor(StickerCfgModel model){
        v condition = v.i();
        condition.b(idProperty.b(model.get_id()));
        return condition;
    }
}
