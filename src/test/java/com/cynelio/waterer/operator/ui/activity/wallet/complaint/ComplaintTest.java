/*
 * Tests of the complaint screens reached from the wallet tab: the hub counts, the pending and
 * handled lists, a manual refund, handling with a picture, the result and the order screen. Each
 * test clicks through views, waits for the asynchronous answers, and checks the wallet_complaint
 * and black_member rows and the uploaded files the backend keeps. row lays out an activity's
 * window so that its RecyclerView creates its first item, which the tests then click.
 */
package com.cynelio.waterer.operator.ui.activity.wallet.complaint;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.waterer.operator.BuildConfig;
import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.model.device.PicItem;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.cynelio.waterer.operator.ui.dialog.wallet.RefundDialog;
import com.cynelio.waterer.operator.ui.fragment.wallet.WalletFragmentTest;
import com.cynelio.waterer.operator.util.ExtendUtilKt;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import standin.Backend;

import static org.junit.Assert.assertEquals;

/** W13 complaints hub, W14 list and manual refund, W15 order, W16 handling, W17 result, reached from the wallet tab. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {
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
    public void pendingComplaintIsRefundedByHandThenHandled() throws Exception {
        MainActivity[] main = new MainActivity[1];
        View tab = WalletFragmentTest.openWalletTab(main);
        tab.findViewById(R.id.icnComplaint).performClick();
        Activity hub = Screens.next(main[0]);
        // The hub's pending count must read "1" before the pending list is opened.
        Screens.waitUntil(() -> "1".equals(((TextView) hub.findViewById(R.id.txtCount)).getText().toString()));

        hub.findViewById(R.id.txtWillHandleComplain).performClick();
        Activity list = Screens.next(hub);
        Screens.settle(list);
        row(list).findViewById(R.id.txtManualDrawback).performClick();
        // The refund dialog appears asynchronously, so the test waits until the latest dialog is a
        // RefundDialog before reading its field.
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RefundDialog);
        Dialog refund = ShadowDialog.getLatestDialog();
        EditText amount = refund.findViewById(R.id.etValue);

        amount.setText("2.00");
        refund.findViewById(R.id.txtOk).performClick();
        // 2.00 is more than the amount paid, so the dialog refuses it with a toast and stays open.
        assertEquals(list.getString(R.string.drawback_amount_cant_more_than_pay_amount), Screens.toast());

        amount.setText("1.00");
        refund.findViewById(R.id.txtOk).performClick();
        Screens.waitUntil(() -> !refund.isShowing());
        JsonObject complaint = backend.rows("wallet_complaint").get(0);
        assertEquals(3, complaint.get("refundState").getAsInt());
        // 1.00 is stored as 100 cents, with refundState 3, which the row shows as the
        // refund-in-progress text.
        assertEquals(100, complaint.get("refundCash").getAsInt());
        assertEquals(list.getString(R.string.refund_state_ing),
                ((TextView) row(list).findViewById(R.id.txtDrawbackState)).getText().toString());

        // W16: handled with a result and a picture, which goes up to the file store first
        Screens.touch(row(list).findViewById(R.id.txtHandle));
        // The cast to HandleComplaintActivity gives access to getPicAdapter, used below to add the
        // picture.
        HandleComplaintActivity handle = (HandleComplaintActivity) Screens.next(list);
        handle.findViewById(R.id.txtSubmit).performClick();
        // An empty result and then a result with no picture are each refused with their own toast.
        assertEquals(handle.getString(R.string.pls_input_complaint_handle_result), Screens.toast());
        ((EditText) handle.findViewById(R.id.etResult)).setText("Water restored, money back");
        handle.findViewById(R.id.txtSubmit).performClick();
        assertEquals(handle.getString(R.string.pls_upload_complaint_handle_img), Screens.toast());
        File picture = File.createTempFile("proof", ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        // A 64 by 48 PNG written to a temp file goes straight into the picture adapter, without
        // the picker.
        handle.getPicAdapter().addData(new PicItem(null, picture.getPath()));
        handle.findViewById(R.id.txtSubmit).performClick();
        Screens.waitUntil(handle::isFinishing);

        complaint = backend.rows("wallet_complaint").get(0);
        assertEquals(1, complaint.get("state").getAsInt());
        assertEquals("Water restored, money back", complaint.get("result").getAsString());
        // The stored URL, with the file host and its last character removed, is the key under
        // /oss/cynelio-file/. The bytes stored there must be as many as the temp file holds.
        String key = complaint.get("imageUrl").getAsString().replace(BuildConfig.FILE_VENDOR_HOST, "");
        assertEquals(Files.size(picture.toPath()), backend.files.get("/oss/cynelio-file/" + key.substring(0, key.length() - 1)).length);
        // The handled complaint leaves the pending list, which is still open.
        Screens.waitUntil(() -> WalletFragmentTest.rows(list) == 0);

        // W17: its result as the store holds it: handled now, 1.00 refunded, the uploaded picture
        hub.findViewById(R.id.txtHandledComplain).performClick();
        Activity handled = Screens.next(hub);
        Screens.settle(handled);
        Screens.touch(row(handled).findViewById(R.id.txtHandle));
        Activity result = Screens.next(handled);
        // The handle time must be settleTime from the row, formatted with millis2DateStr.
        assertEquals(ExtendUtilKt.millis2DateStr(complaint.get("settleTime").getAsLong()),
                ((TextView) result.findViewById(R.id.txtHandleTime)).getText().toString());
        assertEquals(result.getString(R.string.money_format, "1.00"), ((TextView) result.findViewById(R.id.txtRefundAmount)).getText().toString());
        Screens.waitUntil(() -> {
            // The picture row may not exist yet, so a null item keeps the wait going.
            View item = row(result, R.id.rvPicture);
            ImageView shown = item == null ? null : item.findViewById(R.id.imgPic);
            // The cross-multiplication checks that the 64:48 shape survives loading at any scale:
            // a 64 by 48 drawable gives 64·48 = 48·64 = 3072.
            return shown != null && shown.getDrawable() != null
                    && shown.getDrawable().getIntrinsicWidth() * 48 == shown.getDrawable().getIntrinsicHeight() * 64;
        });
    }

    @Test
    public void handledListShowsTheHandledOnes() {
        MainActivity[] main = new MainActivity[1];
        View tab = WalletFragmentTest.openWalletTab(main);
        tab.findViewById(R.id.icnComplaint).performClick();
        Activity hub = Screens.next(main[0]);
        hub.findViewById(R.id.txtHandledComplain).performClick();
        Activity list = Screens.next(hub);
        Screens.settle(list);
        // The handled list shows the complaint already handled, with the handle-result label on
        // its button.
        assertEquals("Charged twice", ((TextView) row(list).findViewById(R.id.txtDesc)).getText().toString());
        assertEquals(list.getString(R.string.handle_result),
                ((TextView) row(list).findViewById(R.id.txtHandle)).getText().toString());

        // W17: the result of the handled one
        Screens.touch(row(list).findViewById(R.id.txtHandle));
        Activity result = Screens.next(list);
        assertEquals("Refunded at the desk", ((TextView) result.findViewById(R.id.txtHandleResult)).getText().toString());

        // W15: its order, whose payer goes on the forbidden list
        row(list).findViewById(R.id.txtOrder).performClick();
        Activity order = Screens.next(list);
        Screens.settle(order);
        // The order screen shows order number 2 for this complaint.
        assertEquals(order.getString(R.string.complaint_order_colon_format, "2"),
                ((TextView) order.findViewById(R.id.txtOrder)).getText().toString());
        order.findViewById(R.id.txtForbiddenUser).performClick();
        Dialog forbid = ShadowDialog.getLatestDialog();
        forbid.findViewById(R.id.txtOk).performClick();
        // An empty name is refused with a toast, and the dialog stays open.
        assertEquals(order.getString(R.string.pls_input_name), Screens.toast());
        ((EditText) forbid.findViewById(R.id.etName)).setText("Wang");
        forbid.findViewById(R.id.txtOk).performClick();
        Screens.waitUntil(() -> !forbid.isShowing());
        List<JsonObject> forbidden = backend.rows("black_member");
        JsonObject payer = forbidden.get(forbidden.size() - 1);
        assertEquals(1, payer.get("memberId").getAsInt());
        // The newest black_member row must hold the payer's member id 1 and phone.
        assertEquals("13700000002", payer.get("phone").getAsString());
    }

    /** The first row of the list, after a layout pass. */
    private static View row(Activity list) {
        return row(list, R.id.rvList);
    }

    private static View row(Activity activity, int list) {
        // Measuring and laying out the decor view at exactly 480 by 800 makes the RecyclerView
        // create its item views. Without it, getChildAt(0) finds nothing. The result is null when
        // the list has no rows.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        return ((RecyclerView) activity.findViewById(list)).getChildAt(0);
    }
}
