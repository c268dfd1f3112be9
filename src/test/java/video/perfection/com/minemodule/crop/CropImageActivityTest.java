/*
 * Tests CropImageActivity both through its launch intent and through its static crop helper.
 * stripes builds a 300x100 bitmap in three colored thirds, so the color found at a pixel shows
 * which part of the source was kept. One test writes that bitmap as a PNG, launches the activity
 * with a 1:1 aspect and a 50x50 maximum, and clicks confirm. Another calls crop directly with
 * several ratios and limits. The last one checks that a missing source file cancels.
 */
package video.perfection.com.minemodule.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode keeps real pixel data through setPixel, PNG encoding and decoding, which
 * the color checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageActivityTest {

    /** 300x100: red left third, green middle third, blue right third. */
    private static Bitmap stripes() {
        Bitmap bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            // Columns 0–99 are red, 100–199 green and 200–299 blue; every row in a column has the
            // same color.
            int color = x < 100 ? Color.RED : x < 200 ? Color.GREEN : Color.BLUE;
            for (int y = 0; y < 100; y++) {
                bitmap.setPixel(x, y, color);
            }
        }
        return bitmap;
    }

    @Test
    public void confirmWritesTheSquareCentreScaledToTheMaximum() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File in = new File(dir, "in.png");
        File out = new File(dir, "out.png");
        try (FileOutputStream os = new FileOutputStream(in)) {
            stripes().compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class);
        intent.setData(Uri.fromFile(in));
        // With a 1:1 aspect, the 300x100 source gives the 100x100 centre square, columns 100–199,
        // which is all green; the max_x and max_y extras of 50 then scale it to 50x50.
        intent.putExtra("output", Uri.fromFile(out));
        intent.putExtra("as_png", true);
        intent.putExtra("aspect_x", 1);
        intent.putExtra("aspect_y", 1);
        intent.putExtra("max_x", 50);
        intent.putExtra("max_y", 50);
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();

        // The confirm button is found by position: the content view's first child holds the button
        // bar as its second child, and confirm is the bar's second child. Reordering the
        // activity's layout breaks this lookup.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup buttons = (ViewGroup) root.getChildAt(1);
        buttons.getChildAt(1).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        Bitmap result = BitmapFactory.decodeFile(out.getPath());
        assertEquals(50, result.getWidth());
        assertEquals(50, result.getHeight());
        // x=5 and x=45 lie near both side edges of the 50-pixel result, so green at both shows
        // that no red or blue columns were kept.
        assertEquals(Color.GREEN, result.getPixel(5, 25));
        assertEquals(Color.GREEN, result.getPixel(45, 25));
    }

    @Test
    public void cropKeepsTheRatioAndOnlyScalesDown() {
        Bitmap tall = Bitmap.createBitmap(100, 400, Bitmap.Config.ARGB_8888);
        // A 1:2 ratio on 100x400 gives the full width of 100 and a height of 200; limits of 0
        // leave the result unscaled.
        Bitmap cut = CropImageActivity.crop(tall, 1, 2, 0, 0);
        assertEquals(100, cut.getWidth());
        assertEquals(200, cut.getHeight());

        // A 1:1 ratio on 300x100 gives the 100x100 centre; the 200 limit is larger, so nothing is
        // scaled up. Width stays 100, and pixel (0,0) is green because it comes from column 100.
        Bitmap small = CropImageActivity.crop(stripes(), 1, 1, 200, 200);
        assertEquals(100, small.getWidth());
        assertEquals(Color.GREEN, small.getPixel(0, 0));

        // A ratio of 0:0 keeps the whole 300x100 image; the 150 limit scales it down to 150x50,
        // keeping 3:1.
        Bitmap whole = CropImageActivity.crop(stripes(), 0, 0, 150, 150);
        assertEquals(150, whole.getWidth());
        assertEquals(50, whole.getHeight());
    }

    @Test
    public void missingSourceCancels() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class);
        // none.png is never written, so the activity has nothing to load and finishes with
        // RESULT_CANCELED during setup.
        intent.setData(Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "none.png")));
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
