/*
 * Checks the shared text helpers under Robolectric: relative times against a fixed clock reading,
 * counts shown in 万 from ten thousand, RC4 round trips, and lookup in a list by an extracted key.
 */
package com.kg.v1.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.kg.v1.media.ListUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import video.perfection.com.commonmodule.R;

/** Rules of the shared text helpers that the lists and cards show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormatRulesTest {

    @Test
    public void relativeTimeSteps() {
        Application app = RuntimeEnvironment.getApplication();
        Calendar cal = Calendar.getInstance();
        cal.set(2026, Calendar.DECEMBER, 14, 12, 0, 0);
        // now is fixed, so each case below is an offset from it in milliseconds.
        long now = cal.getTimeInMillis();
        long minute = 60 * 1000L;

        // 59 seconds back is still just now, and one minute back gives the minute form with 1. 150
        // minutes, two and a half hours, gives the hour form with 2. 30 hours back gives
        // yesterday, and 24 days back gives the month and day as digits.
        assertEquals(app.getString(R.string.just_now), DateTimeUtil.formatRelativeDateTime(app, now, now - 59 * 1000L));
        assertEquals(app.getString(R.string.minute_before1, 1L), DateTimeUtil.formatRelativeDateTime(app, now, now - minute));
        assertEquals(app.getString(R.string.hour_before, 2L), DateTimeUtil.formatRelativeDateTime(app, now, now - 150 * minute));
        assertEquals(app.getString(R.string.yesterday), DateTimeUtil.formatRelativeDateTime(app, now, now - 30 * 60 * minute));
        assertEquals("11-20", DateTimeUtil.formatRelativeDateTime(app, now, now - 24L * 24 * 60 * minute));
    }

    @Test
    public void countsFromTenThousandShowInWan() {
        assertEquals("9999", StringUtils.formatCount(9999));
        assertEquals("1.0万", StringUtils.formatCount(10000));
        // A negative count shows as 0.
        assertEquals("0", StringUtils.formatCount(-5));
    }

    @Test
    public void rc4KeepsNonAsciiText() {
        // Encrypting and then decrypting with the same key must give back the Chinese characters
        // unchanged, not only the ASCII part.
        assertEquals("视频 ok", Rc4Codec.decrypt(Rc4Codec.encrypt("视频 ok", "key"), "key"));
    }

    @Test
    public void findByKeyMatchesOnTheKeyOnly() {
        List<String[]> items = Arrays.asList(new String[]{"1", "a"}, new String[]{"2", "b"});
        ListUtils.KeyExtractor<String[], String> id = new ListUtils.KeyExtractor<String[], String>() {
            @Override
            public String extractKey(String[] element) {
                return element[0];
            }
        };
        // The probe shares only its key with the second item. assertSame shows that the list's own
        // element is returned, not the probe, and a key absent from the list gives null.
        assertSame(items.get(1), ListUtils.findByKey(items, new String[]{"2", "other"}, id));
        assertNull(ListUtils.findByKey(items, new String[]{"3", "b"}, id));
    }
}
