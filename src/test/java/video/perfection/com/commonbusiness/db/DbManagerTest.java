package video.perfection.com.commonbusiness.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kg.v1.util.AppState;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * The database DbManager opens (AppInitializer.initDatabase does it for the application): rows are
 * stored through the models' adapters and read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbManagerTest {

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        DbManager.init();
    }

    @Test
    public void savedRowsAreReadBackWithTheirIds() {
        DeliverCacheModel first = new DeliverCacheModel();
        first.setData("{\"event\":\"a\"}");
        first.setType(2);
        assertTrue(first.save());
        DeliverCacheModel second = new DeliverCacheModel();
        second.setData("{\"event\":\"b\"}");
        second.setType(5);
        second.save();

        List<DeliverCacheModel> rows = SQLite.select().from(DeliverCacheModel.class).queryList();

        assertEquals(2, rows.size());
        assertTrue(first.get_id() > 0);
        assertEquals(first.get_id(), rows.get(0).get_id());
        assertEquals("{\"event\":\"a\"}", rows.get(0).getData());
        assertEquals(5, rows.get(1).getType());
    }

    @Test
    public void savingAStoredRowReplacesItAndDeleteRemovesIt() {
        PushMsgModel msg = new PushMsgModel();
        msg.json = "{}";
        msg.timestamp = 1000L;
        msg.save();
        msg.json = "{\"id\":1}";
        msg.save();

        List<PushMsgModel> rows = SQLite.select().from(PushMsgModel.class).queryList();
        assertEquals(1, rows.size());
        assertEquals("{\"id\":1}", rows.get(0).json);
        assertEquals(1000L, rows.get(0).timestamp);

        rows.get(0).delete();
        assertEquals(0, SQLite.select().from(PushMsgModel.class).queryList().size());
    }
}
