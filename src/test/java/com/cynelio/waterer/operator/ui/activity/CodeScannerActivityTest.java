/*
 * Tests the code scanner with Robolectric's native graphics, so real bitmaps are drawn and
 * decoded. One test opens the scanner from the device renew list's search bar, feeds it a QR
 * picture through scan, and expects the search field and the list size to follow the code. The
 * other cancels the permission dialog and expects a toast and no gallery. scan is public and
 * static so other tests can drive the scanner the same way: it stands in for the gallery by
 * calling the picture selector's result listener with a temporary PNG that qrPicture renders.
 */
package com.cynelio.waterer.operator.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.device.pay.DeviceRenewListActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** X01, X02, X05: a code read off a chosen picture reaches the search bar that asked; the permission ask. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeScannerActivityTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void codeInAPictureSearchesTheDeviceList() throws Exception {
        Screens.logIn("13800000000", "123456", true);
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so the scanner and the gallery open without the
        // dialog the second test covers.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity list = Robolectric.buildActivity(DeviceRenewListActivity.class,
                new Intent().putExtra("isServiceStop", true)).setup().get();
        Screens.settle(list);

        list.findViewById(R.id.iconTxtScan).performClick();
        scan(Screens.next(list), "https://d.example/q/94000005_2"); // a device whose service stopped
        Screens.settle(list);

        // Only the part before the underscore is expected in the search bar, so the scanner's
        // handling of the read text decides what is searched.
        assertEquals("94000005", ((TextView) list.findViewById(R.id.etSearch)).getText().toString());
        // Checked by its first character only, which the test expects to be the one matching
        // device.
        assertTrue(((TextView) list.findViewById(R.id.txtListSize)).getText().toString().startsWith("1"));
    }

    @Test
    public void refusedPermissionOpensNoGallery() {
        // No permissions are granted in this test, so tapping the picture button asks first.
        Activity scanner = Robolectric.buildActivity(CodeScannerActivity.class).setup().get();
        scanner.findViewById(R.id.iconSelectPic).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(scanner).contains("申请照片和文件权限"));
        ask.findViewById(R.id.txtCancel).performClick();
        assertEquals(scanner.getString(R.string.permission_write), Screens.toast());
        // The started-activity queue stays empty, so no gallery was opened after the refusal.
        assertEquals(null, shadowOf(scanner).getNextStartedActivity());
    }

    /** Chooses a picture of the code in the scanner's gallery (camera and storage permitted) and waits for the scanner to close. */
    public static void scan(Activity scanner, String code) throws Exception {
        // the gallery ignores a tap within 600 ms of its last one (of any earlier test too) or of the device's start
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        // Resets the library's static last-click time by reflection, since a static keeps its
        // value across tests in the same JVM.
        last.setAccessible(true);
        last.setLong(null, 0);
        // Sets the wall clock 1000 ms past elapsedRealtime, so with lastClickTime at 0 the gap is
        // wider than the window.
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 1000);
        scanner.findViewById(R.id.iconSelectPic).performClick();
        // Taking the intent off the queue also keeps it from reaching a caller's later
        // getNextStartedActivity.
        assertTrue(shadowOf(scanner).getNextStartedActivity() != null); // the gallery, which hands back the picture below
        LocalMedia picture = new LocalMedia();
        picture.setPath(qrPicture(code));
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(picture);
        // Hands the chosen list to the result listener held in the selector's shared config, as
        // the gallery would on a pick; the config read is the one in place after the click above.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
        // The scanner closes once it has handled the picture, so waiting on isFinishing lets the
        // caller see the result right after scan returns.
        Screens.waitUntil(scanner::isFinishing);
    }

    private static String qrPicture(String text) throws Exception {
        // A 200 by 200 module matrix; it is copied pixel by pixel into the bitmap, black where a
        // module is set and white elsewhere.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        // Written to a temporary file because the selector's result carries a path, not a bitmap.
        File file = File.createTempFile("scan", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so every module reaches the decoder
            // unchanged.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
