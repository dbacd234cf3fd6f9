/*
 * Writes a blank 64×48 PNG to a temporary file and opens the big picture viewer on that file's
 * path through the "img_url" extra. It then checks that the drawable shown keeps the picture's
 * shape and that a tap on the image finishes the activity. The window is measured and laid out by
 * hand, so the image view has bounds before the test waits for its drawable.
 */
package com.cynelio.waterer.operator.ui.activity.device;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** X11: the big picture viewer shows the picture it is given and closes on a tap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BigPicActivityTest {
    @Test
    public void showsThePictureAndClosesOnATap() throws Exception {
        File file = File.createTempFile("memo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the file written.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BigPicActivity big = Robolectric.buildActivity(BigPicActivity.class,
                new Intent().putExtra("img_url", file.getAbsolutePath())).setup().get();
        ImageView image = big.findViewById(R.id.imgView);
        // Sizes the window at 1080×1920 so the image view has bounds before the test waits for a
        // drawable to appear in it.
        big.getWindow().getDecorView().measure(1080, 1920);
        big.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        Screens.waitUntil(() -> image.getDrawable() != null);
        Drawable shown = image.getDrawable();
        // Compares shapes, not pixel sizes: 64/48 ≈ 1.333 must match the drawable's width over
        // height within 0.01, so a picture scaled by any factor still passes.
        assertEquals(64.0 / 48, (double) shown.getIntrinsicWidth() / shown.getIntrinsicHeight(), 0.01);
        image.performClick();
        assertTrue(big.isFinishing());
    }
}
