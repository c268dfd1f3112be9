package com.raizlabs.android.dbflow.structure.database.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.kg.v1.util.AppState;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.db.DbConstants;
import video.perfection.com.commonbusiness.db.DbManager;
import video.perfection.com.commonbusiness.db.PushMsgAdapter;
import video.perfection.com.commonbusiness.db.PushMsgModel;

/** The app's models are stored in SQLite and read back through the transactions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionTest {

    private DatabaseDefinition database;
    private final List<PushMsgModel> results = new ArrayList<>();
    private Throwable reported;

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        DbManager.init();
        database = FlowManager.getDatabase(DbConstants.class);
    }

    @After
    public void tearDown() {
        database.close();
    }

    private PushMsgModel saved(String json, long timestamp) {
        PushMsgModel model = new PushMsgModel();
        model.json = json;
        model.timestamp = timestamp;
        assertTrue(model.save());
        return model;
    }

    @Test
    public void queryTransactionHandsTheStoredModelsToItsCallback() {
        PushMsgModel first = saved("{\"a\":1}", 10L);
        PushMsgModel second = saved("{\"b\":2}", 20L);
        assertTrue(first.get_id() > 0 && second.get_id() > first.get_id());

        database.executeTransaction(new QueryTransaction.Builder<>(SQLite.select(new IProperty[0])
                .from(PushMsgModel.class)
                .limit(30)
                .orderBy(PushMsgAdapter.idProperty, false))
                .queryListResult(new QueryTransaction.QueryResultListCallback<PushMsgModel>() {
                    @Override
                    public void onListQueryResult(QueryTransaction transaction, List<PushMsgModel> list) {
                        results.addAll(list);
                    }
                })
                .runResultCallbacksOnSameThread(true)
                .build());

        assertEquals(2, results.size());
        assertEquals(second.get_id(), results.get(0).get_id());
        assertEquals("{\"a\":1}", results.get(1).json);
        assertEquals(10L, results.get(1).timestamp);
    }

    @Test
    public void failedTransactionGoesToTheErrorCallbackOrIsThrown() {
        final RuntimeException failure = new RuntimeException("boom");
        ITransaction failing = new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                throw failure;
            }
        };
        database.beginTransactionAsync(failing).error(new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                reported = error;
            }
        }).runCallbacksOnSameThread(true).build().executeSync();
        assertSame(failure, reported);

        try {
            database.beginTransactionAsync(failing).build().executeSync();
            fail("no error callback: the failure must be thrown");
        } catch (RuntimeException expected) {
            assertSame(failure, expected.getCause());
        }
    }
}
