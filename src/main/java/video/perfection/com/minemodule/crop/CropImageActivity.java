/*
 * Decodes the input file once in onCreate, builds the image and its two buttons in code, and on
 * confirm crops and writes through save and crop. The decoded bitmap stays in source from onCreate
 * until onDestroy recycles it. save reads every crop setting from the launching intent at the
 * moment it runs.
 */
package video.perfection.com.minemodule.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import video.perfection.com.minemodule.R;

/**
 * Shows the image file given as data and, on confirm, writes its centre cut to the "aspect_x" :
 * "aspect_y" ratio, scaled down to at most "max_x" by "max_y", to the file of the "output" Uri (PNG when
 * "as_png", else JPEG). The result is RESULT_OK once the file is written.
 */
public class CropImageActivity extends Activity {

    /**
     * Full-size decoded input; non-null while the buttons can be pressed, null after onDestroy.
     */
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = load(getIntent().getData());
        // A missing Uri or an undecodable file ends the screen at once as cancelled, before any
        // view is built.
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(source);
        // Height 0 with weight 1 lets the image take all the space above the button row.
        root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.CENTER);
        Button cancel = new Button(this);
        cancel.setText(R.string.setting_cancle);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        Button done = new Button(this);
        done.setText(R.string.setting_confirm);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen closes whatever save returns; a failed write is reported as
                // cancelled.
                setResult(save() ? RESULT_OK : RESULT_CANCELED);
                finish();
            }
        });
        buttons.addView(cancel);
        buttons.addView(done);
        root.addView(buttons);
        setContentView(root);
    }

    private Bitmap load(Uri uri) {
        // The Uri's path is decoded as a file path, at full size.
        return uri == null ? null : BitmapFactory.decodeFile(uri.getPath());
    }

    boolean save() {
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra("output");
        // Without an output Uri nothing is written and the result is cancelled.
        if (output == null) {
            return false;
        }
        // Absent extras read as 0, which turns the ratio or the size limit off.
        Bitmap cropped = crop(source, intent.getIntExtra("aspect_x", 0), intent.getIntExtra("aspect_y", 0),
                intent.getIntExtra("max_x", 0), intent.getIntExtra("max_y", 0));
        boolean png = intent.getBooleanExtra("as_png", false);
        // try-with-resources closes the stream whether compress succeeds or fails; an open or
        // write failure becomes false.
        try (OutputStream out = new FileOutputStream(output.getPath())) {
            // Quality 90 applies to JPEG; PNG is lossless and ignores it.
            return cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The largest centred part of src with the aspect ratio (the whole image when either aspect
     * is 0), scaled down to fit maxX by maxY when those are set.
     */
    static Bitmap crop(Bitmap src, int aspectX, int aspectY, int maxX, int maxY) {
        int width = src.getWidth();
        int height = src.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            // The products are compared as long so that large sizes times the aspect values cannot
            // overflow int. Example: a 1000 by 600 image at 1:1 gives 1000 > 600, so width becomes
            // 600 and height stays 600.
            if ((long) width * aspectY > (long) height * aspectX) {
                width = height * aspectX / aspectY;
            } else {
                height = width * aspectY / aspectX;
            }
        }
        // The offsets centre the cut: in that example x is (1000 - 600) / 2 = 200 and y is 0.
        Bitmap cut = Bitmap.createBitmap(src, (src.getWidth() - width) / 2, (src.getHeight() - height) / 2, width, height);
        if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
            // The smaller ratio keeps both sides in bounds: 600 by 600 with limits 300 by 400
            // gives scale min(0.5, 0.67) = 0.5, so 300 by 300. Images already within the limits
            // are not scaled up, and Math.max keeps each side at least one pixel.
            float scale = Math.min((float) maxX / width, (float) maxY / height);
            cut = Bitmap.createScaledBitmap(cut, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        return cut;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen that finished in onCreate without a bitmap; clearing the
        // field stops later use of a recycled bitmap.
        if (source != null) {
            source.recycle();
            source = null;
        }
    }
}
