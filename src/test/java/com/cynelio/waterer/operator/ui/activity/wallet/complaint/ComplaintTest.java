package com.cynelio.waterer.operator.ui.activity.wallet.complaint;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.cynelio.waterer.operator.ui.dialog.wallet.RefundDialog;
import com.cynelio.waterer.operator.ui.fragment.wallet.WalletFragmentTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

import static org.junit.Assert.assertEquals;

/** W13 complaints hub and W14 complaint list with a manual refund, reached from the wallet tab. */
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
    public void pendingComplaintIsRefundedByHand() {
        MainActivity[] main = new MainActivity[1];
        View tab = WalletFragmentTest.openWalletTab(main);
        tab.findViewById(R.id.icnComplaint).performClick();
        Activity hub = Screens.next(main[0]);
        Screens.waitUntil(() -> "1".equals(((TextView) hub.findViewById(R.id.txtCount)).getText().toString()));

        hub.findViewById(R.id.txtWillHandleComplain).performClick();
        Activity list = Screens.next(hub);
        Screens.settle(list);
        row(list).findViewById(R.id.txtManualDrawback).performClick();
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RefundDialog);
        Dialog refund = ShadowDialog.getLatestDialog();
        EditText amount = refund.findViewById(R.id.etValue);

        amount.setText("2.00");
        refund.findViewById(R.id.txtOk).performClick();
        assertEquals(list.getString(R.string.drawback_amount_cant_more_than_pay_amount), Screens.toast());

        amount.setText("1.00");
        refund.findViewById(R.id.txtOk).performClick();
        Screens.waitUntil(() -> !refund.isShowing());
        JsonObject complaint = backend.rows("wallet_complaint").get(0);
        assertEquals(3, complaint.get("refundState").getAsInt());
        assertEquals(100, complaint.get("refundCash").getAsInt());
        assertEquals(list.getString(R.string.refund_state_ing),
                ((TextView) row(list).findViewById(R.id.txtDrawbackState)).getText().toString());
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
        assertEquals("Charged twice", ((TextView) row(list).findViewById(R.id.txtDesc)).getText().toString());
        assertEquals(list.getString(R.string.handle_result),
                ((TextView) row(list).findViewById(R.id.txtHandle)).getText().toString());
    }

    /** The first row of the list, after a layout pass. */
    private static View row(Activity list) {
        View decor = list.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        return ((RecyclerView) list.findViewById(R.id.rvList)).getChildAt(0);
    }
}
