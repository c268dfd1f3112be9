package video.perfection.com.commonbusiness.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.f.a.v;
import com.raizlabs.android.dbflow.f.a.x;
import com.raizlabs.android.dbflow.f.a.y;
import com.raizlabs.android.dbflow.structure.b.j;
import com.raizlabs.android.dbflow.structure.i;

/**
 * 发送数据缓存
 */
public final class DeliverCacheAdapter extends i {

    /**
     * Column names must match the CREATE TABLE statement in w() and the quoted names in a(String).
     */
    public static final com.raizlabs.android.dbflow.f.a.a.c_2<Integer> idColumn =
            new com.raizlabs.android.dbflow.f.a.a.c_2<>(DeliverCacheModel.class, "_id");

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<String> dataColumn =
            new com.raizlabs.android.dbflow.f.a.a.c_2<>(DeliverCacheModel.class, "data");

    public static final com.raizlabs.android.dbflow.f.a.a.c_2<Integer> typeColumn =
            new com.raizlabs.android.dbflow.f.a.a.c_2<>(DeliverCacheModel.class, "type");

    public static final com.raizlabs.android.dbflow.f.a.a.a_2[] allColumns = new com.raizlabs.android.dbflow.f.a.a.a_2[] { idColumn,
            dataColumn,
            typeColumn };

    @Override
    public v a(Object o) {
        return createPrimaryCondition((DeliverCacheModel) o);
    }

    @Override
    public Object a() {
        return newModel();
    }

    @Override
    public void a(ContentValues contentValues, Object o) {
        putValuesWithId(contentValues, (DeliverCacheModel) o);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.structure.b.g statement, Object o) {
        bindInsertValues(statement, (DeliverCacheModel) o);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.structure.b.g statement, Object o, int start) {
        bindValues(statement, (DeliverCacheModel) o, start);
    }

    @Override
    public void a(j cursor, Object o) {
        readFromCursor(cursor, (DeliverCacheModel) o);
    }

    @Override
    public void a(Object o, Number number) {
        setId((DeliverCacheModel) o, number);
    }

    @Override
    public boolean a(Object o, com.raizlabs.android.dbflow.structure.b.i wrapper) {
        return exists((DeliverCacheModel) o, wrapper);
    }

    @Override
    public void b(ContentValues contentValues, Object o) {
        putValues(contentValues, (DeliverCacheModel) o);
    }

    @Override
    public void c(com.raizlabs.android.dbflow.structure.b.g statement, Object o) {
        bindUpdateValues(statement, (DeliverCacheModel) o);
    }

    @Override
    public void d(com.raizlabs.android.dbflow.structure.b.g statement, Object o) {
        bindDeleteValues(statement, (DeliverCacheModel) o);
    }

    @Override
    public Number e(Object o) {
        return getId((DeliverCacheModel) o);
    }

    public DeliverCacheAdapter(com.raizlabs.android.dbflow.config.c_2 databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final Class<DeliverCacheModel> F() {
        return DeliverCacheModel.class;
    }

    @Override
    public final String b() {
        return "`DeliverCacheModel`";
    }

    public final DeliverCacheModel newModel() {
        return new DeliverCacheModel();
    }

    @Override
    public final com.raizlabs.android.dbflow.a.f C() {
        // Inserts and updates both resolve conflicts by replacing the existing row.
        return com.raizlabs.android.dbflow.a.f.REPLACE;
    }

    @Override
    public final com.raizlabs.android.dbflow.a.f D() {
        return com.raizlabs.android.dbflow.a.f.REPLACE;
    }

    @Override
    public final com.raizlabs.android.dbflow.f.a.a.c_2 a(String s) {
        // The name is normalised to its backquoted form before matching. An unknown column throws
        // instead of returning null.
        switch (com.raizlabs.android.dbflow.f.c_2.f(s)) {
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

    public final void setId(DeliverCacheModel model, Number number) {
        model.set_id(number.intValue());
    }

    public final Number getId(DeliverCacheModel model) {
        return model.get_id();
    }

    @Override
    public final String l() {
        return "_id";
    }

    @Override
    public final com.raizlabs.android.dbflow.f.d.d_2<DeliverCacheModel> r() {
        return new com.raizlabs.android.dbflow.f.d.a_2<>();
    }

    @Override
    public final com.raizlabs.android.dbflow.f.a.a.a_2[] x() {
        return allColumns;
    }

    public final void putValues(ContentValues contentValues, DeliverCacheModel deliverCacheModel) {
        contentValues.put("`data`", deliverCacheModel.getData());
        contentValues.put("`type`", deliverCacheModel.getType());
    }

    public final void putValuesWithId(ContentValues contentValues, DeliverCacheModel deliverCacheModel) {
        contentValues.put("`_id`", deliverCacheModel.get_id());
        putValues(contentValues, deliverCacheModel);
    }

    public final void bindValues(com.raizlabs.android.dbflow.structure.b.g statement, DeliverCacheModel model, int start) {
        // Binds data at index start+1 and type at start+2. With start 1 this fills positions 2 and
        // 3 of the insert that includes _id.
        statement.b(start + 1, model.getData());
        statement.a(start + 2, model.getType());
    }

    public final void bindInsertValues(com.raizlabs.android.dbflow.structure.b.g statement, DeliverCacheModel model) {
        // Position 1 holds _id. bindValues then fills the following positions to match z().
        statement.a(1, model.get_id());
        bindValues(statement, model, 1);
    }

    public final void bindUpdateValues(com.raizlabs.android.dbflow.structure.b.g statement,
            DeliverCacheModel model) {
        // Binds _id twice: first as the new value in SET, and again at position 4 for the WHERE
        // clause on the old id.
        statement.a(1, model.get_id());
        statement.b(2, model.getData());
        statement.a(3, model.getType());
        statement.a(4, model.get_id());
    }

    public final void bindDeleteValues(com.raizlabs.android.dbflow.structure.b.g databaseStatement, DeliverCacheModel model) {
        databaseStatement.a(1, model.get_id());
    }

    @Override
    public final String y() {
        // Leaves out _id so that AUTOINCREMENT assigns it.
        return "INSERT OR REPLACE INTO `DeliverCacheModel`(`data`,`type`) VALUES (?,?)";
    }

    @Override
    public final String z() {
        return "INSERT OR REPLACE INTO `DeliverCacheModel`(`_id`,`data`,`type`) VALUES (?,?,?)";
    }

    @Override
    public final String A() {
        return "UPDATE OR REPLACE `DeliverCacheModel` SET `_id`=?,`data`=?,`type`=? WHERE `_id`=?";
    }

    @Override
    public final String B() {
        return "DELETE FROM `DeliverCacheModel` WHERE `_id`=?";
    }

    @Override
    public final String w() {
        return "CREATE TABLE IF NOT EXISTS `DeliverCacheModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `data` TEXT, `type` INTEGER)";
    }

    public final void readFromCursor(j cursor, DeliverCacheModel model) {
        model.set_id(cursor.b("_id"));
        model.setData(cursor.a("data"));
        model.setType(cursor.b("type"));
    }

    public final boolean exists(DeliverCacheModel model, com.raizlabs.android.dbflow.structure.b.i wrapper) {
        // An id of 0 or below means the row was never saved, so no query is run.
        return model.get_id() > 0
                && y.b().a(DeliverCacheModel.class).
                a(new x[]{createPrimaryCondition(model)}).f(wrapper);
    }

    public final v createPrimaryCondition(
            DeliverCacheModel model) {
        // Matches rows on _id only.
        v cond = v.i();
        cond.b(idColumn.b(Integer.valueOf(model.get_id())));
        return cond;
    }
}
