package video.perfection.com.commonbusiness.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The red-packet share settings taken from the global config.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareRewardManagerTest {

    @Test
    public void configIsReadAndAMissingOneIsDropped() throws Exception {
        ShareRewardManager manager = ShareRewardManager.getInstance();
        manager.saveConfig(new JSONObject("{\"title\":\"T\",\"subtitle\":\"S\",\"imgUrl\":\"http://img\",\"shareToken\":\"\"}"));

        ShareRewardManager.ShareConfig config = manager.getShareConfig();
        assertEquals("T", config.title);
        assertEquals("S", config.subtitle);
        assertEquals("http://img", config.imgUrl);
        assertTrue(config.isTokenMissing());

        config.shareToken = "http://share";
        assertFalse(config.isTokenMissing());

        manager.saveConfig(null);
        assertNull(manager.getShareConfig());
    }
}
