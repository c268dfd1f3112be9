package video.perfection.com.commonbusiness.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.f.a.v;
import com.raizlabs.android.dbflow.f.a.x;
import com.raizlabs.android.dbflow.f.a.y;
import com.raizlabs.android.dbflow.structure.b.j;
import com.raizlabs.android.dbflow.structure.i;

public final class DraftAdapter extends i {

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<Integer> idColumn =
            new com.raizlabs.android.dbflow.f.a.a.c_2<>(DraftModel.class, "_id");

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<String> videoTitleColumn =
            new com.raizlabs.android.dbflow.f.a.a.c_2<>(DraftModel.class, "videoTitle");

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<String> exportPathColumn =
            new com.raizlabs.android.dbflow.f.a.a.c_2<>(DraftModel.class, "exportPath");

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<String> thumbnailPathColumn =
            new com.raizlabs.android.dbflow.f.a.a.c_2<>(DraftModel.class, "thumbnailPath");

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<String> projectPathColumn =
            new com.raizlabs.android.dbflow.f.a.a.c_2<>(DraftModel.class, "projectPath");

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<String> musicIdColumn =
            new com.raizlabs.android.dbflow.f.a.a.c_2<>(DraftModel.class, "musicId");

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<String> musicNameColumn =
            new com.raizlabs.android.dbflow.f.a.a.c_2<>(DraftModel.class, "musicName");

    public static final com.raizlabs.android.dbflow.f.a.a.a_2[] allColumns = new com.raizlabs.android.dbflow.f.a.a.a_2[] { idColumn,
            videoTitleColumn,
            exportPathColumn,
            thumbnailPathColumn,
            projectPathColumn,
            musicIdColumn,
            musicNameColumn };

    @Override
    public v a(Object o) {
        return createPrimaryCondition((DraftModel) o);
    }

    @Override
    public Object a() {
        return newModel();
    }

    @Override
    public void a(ContentValues contentValues, Object o) {
        putValuesWithId(contentValues, (DraftModel) o);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.structure.b.g statement, Object o) {
        bindInsertValues(statement, (DraftModel) o);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.structure.b.g statement, Object o, int start) {
        bindValues(statement, (DraftModel) o, start);
    }

    @Override
    public void a(j cursor, Object o) {
        readFromCursor(cursor, (DraftModel) o);
    }

    @Override
    public void a(Object o, Number number) {
        setId((DraftModel) o, number);
    }

    @Override
    public boolean a(Object o, com.raizlabs.android.dbflow.structure.b.i wrapper) {
        return exists((DraftModel) o, wrapper);
    }

    @Override
    public void b(ContentValues contentValues, Object o) {
        putValues(contentValues, (DraftModel) o);
    }

    @Override
    public void c(com.raizlabs.android.dbflow.structure.b.g statement, Object o) {
        bindUpdateValues(statement, (DraftModel) o);
    }

    @Override
    public void d(com.raizlabs.android.dbflow.structure.b.g statement, Object o) {
        bindDeleteValues(statement, (DraftModel) o);
    }

    @Override
    public Number e(Object o) {
        return getId((DraftModel) o);
    }

    public DraftAdapter(com.raizlabs.android.dbflow.config.c_2 databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final Class<DraftModel> F() {
        return DraftModel.class;
    }

    @Override
    public final String b() {
        // The backquoted table name must match the one used in the SQL strings below.
        return "`DraftModel`";
    }

    public final DraftModel newModel() {
        return new DraftModel();
    }

    @Override
    public final com.raizlabs.android.dbflow.a.f C() {
        // Rows that clash on _id are replaced on insert and on update.
        return com.raizlabs.android.dbflow.a.f.REPLACE;
    }

    @Override
    public final com.raizlabs.android.dbflow.a.f D() {
        return com.raizlabs.android.dbflow.a.f.REPLACE;
    }

    @Override
    public final com.raizlabs.android.dbflow.f.a.a.c_2 a(String s) {
        // Accepts a column name with or without backquotes, because it is normalised first. Any
        // other name throws.
        switch (com.raizlabs.android.dbflow.f.c_2.f(s)) {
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

    public final void setId(DraftModel model, Number number) {
        model.set_id(number.intValue());
    }

    public final Number getId(DraftModel model) {
        return model.get_id();
    }

    @Override
    public final String l() {
        return "_id";
    }

    @Override
    public final com.raizlabs.android.dbflow.f.d.d_2<DraftModel> r() {
        return new com.raizlabs.android.dbflow.f.d.a_2<>();
    }

    @Override
    public final com.raizlabs.android.dbflow.f.a.a.a_2[] x() {
        return allColumns;
    }

    public final void putValues(ContentValues contentValues, DraftModel draftModel) {
        contentValues.put("`videoTitle`", draftModel.videoTitle);
        contentValues.put("`exportPath`", draftModel.exportPath);
        contentValues.put("`thumbnailPath`", draftModel.thumbnailPath);
        contentValues.put("`projectPath`", draftModel.projectPath);
        contentValues.put("`musicId`", draftModel.musicId);
        contentValues.put("`musicName`", draftModel.musicName);
    }

    public final void putValuesWithId(ContentValues contentValues, DraftModel draftModel) {
        contentValues.put("`_id`", draftModel.get_id());
        putValues(contentValues, draftModel);
    }

    public final void bindValues(com.raizlabs.android.dbflow.structure.b.g statement, DraftModel model, int start) {
        // Six text columns bound in table order, starting at start+1. Adding a column needs
        // matching edits in the SQL strings, putValues, bindUpdateValues, readFromCursor and
        // allColumns.
        statement.b(start + 1, model.videoTitle);
        statement.b(start + 2, model.exportPath);
        statement.b(start + 3, model.thumbnailPath);
        statement.b(start + 4, model.projectPath);
        statement.b(start + 5, model.musicId);
        statement.b(start + 6, model.musicName);
    }

    public final void bindInsertValues(com.raizlabs.android.dbflow.structure.b.g statement, DraftModel model) {
        // _id takes position 1, so bindValues is called with start 1 and the fields land at
        // positions 2 to 7.
        statement.a(1, model.get_id());
        bindValues(statement, model, 1);
    }

    public final void bindUpdateValues(com.raizlabs.android.dbflow.structure.b.g statement,
            DraftModel model) {
        // Positions 1 to 7 fill the SET list and position 8 repeats _id for the WHERE clause, 8
        // placeholders in total.
        statement.a(1, model.get_id());
        statement.b(2, model.videoTitle);
        statement.b(3, model.exportPath);
        statement.b(4, model.thumbnailPath);
        statement.b(5, model.projectPath);
        statement.b(6, model.musicId);
        statement.b(7, model.musicName);
        statement.a(8, model.get_id());
    }

    public final void bindDeleteValues(com.raizlabs.android.dbflow.structure.b.g databaseStatement, DraftModel model) {
        databaseStatement.a(1, model.get_id());
    }

    @Override
    public final String y() {
        // Leaves out _id so the database assigns it.
        return "INSERT OR REPLACE INTO `DraftModel`(`videoTitle`,`exportPath`,`thumbnailPath`,`projectPath`,`musicId`,`musicName`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String z() {
        return "INSERT OR REPLACE INTO `DraftModel`(`_id`,`videoTitle`,`exportPath`,`thumbnailPath`,`projectPath`,`musicId`,`musicName`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String A() {
        return "UPDATE OR REPLACE `DraftModel` SET `_id`=?,`videoTitle`=?,`exportPath`=?,`thumbnailPath`=?,`projectPath`=?,`musicId`=?,`musicName`=? WHERE `_id`=?";
    }

    @Override
    public final String B() {
        return "DELETE FROM `DraftModel` WHERE `_id`=?";
    }

    @Override
    public final String w() {
        // Only used when the table does not exist yet. Changes to existing tables need a migration
        // and a raised dbVersion.
        return "CREATE TABLE IF NOT EXISTS `DraftModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `videoTitle` TEXT, `exportPath` TEXT, `thumbnailPath` TEXT, `projectPath` TEXT, `musicId` TEXT, `musicName` TEXT)";
    }

    public final void readFromCursor(j cursor, DraftModel model) {
        // Columns are read by name, so their order in the cursor does not matter.
        model.set_id(cursor.b("_id"));
        model.videoTitle = cursor.a("videoTitle");
        model.exportPath = cursor.a("exportPath");
        model.thumbnailPath = cursor.a("thumbnailPath");
        model.projectPath = cursor.a("projectPath");
        model.musicId = cursor.a("musicId");
        model.musicName = cursor.a("musicName");
    }

    public final boolean exists(DraftModel model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
        // An id of 0 or below means the model was never saved, so the database is not queried.
        return model.get_id() > 0
                && y.b().a(DraftModel.class).
                a(new x[]{createPrimaryCondition(model)}).f(wrapper);
    }

    public final v createPrimaryCondition(
            DraftModel model) {
        v cond = v.i();
        cond.b(idColumn.b(Integer.valueOf(model.get_id())));
        return cond;
    }
}
