/*
 * Tests of the bind-mobile screen reached from the wallet tab. They bind a phone with the SMS code
 * the backend recorded and then a bank card, or re-bind the card when a phone is already bound.
 * Each test clicks through the screen and waits for its answers. It then reads the wallet_merchant
 * and wallet_sms rows the backend holds, whose properties show what the screen sent.
 */
package com.cynelio.waterer.operator.ui.activity.wallet.auth.person;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.cynelio.waterer.operator.ui.fragment.wallet.WalletFragmentTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** W04 bind mobile (SMS code) and bank card, W05 re-bind the bank card, from the wallet tab. */
@RunWith(RobolectricTestRunner.class)
public class BindMobileActivityTest {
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
    public void bindsMobileWithTheSentCodeThenTheBankCard() {
        // This row object is edited here and read again at the end, so the backend is expected to
        // update it in place. Blanking bindPhone and bankNo before the tab opens makes the screen
        // start unbound.
        JsonObject merchant = backend.rows("wallet_merchant").get(0);
        merchant.addProperty("bindPhone", "");
        merchant.addProperty("bankNo", "");
        MainActivity[] main = new MainActivity[1];
        View tab = WalletFragmentTest.openWalletTab(main);
        tab.findViewById(R.id.linBindMobile).performClick();
        Activity bind = Screens.next(main[0]);

        bind.findViewById(R.id.txtBindBank).performClick();
        // A bank card cannot be bound before the mobile, so this click only shows a toast.
        assertEquals(bind.getString(R.string.pls_bind_mobile_first), Screens.toast());
        ((EditText) bind.findViewById(R.id.etMobile)).setText("13800000001");
        bind.findViewById(R.id.txtSendCode).performClick();
        // The send button turns disabled once the code is requested. The code is then read from
        // the newest wallet_sms row.
        Screens.waitUntil(() -> !bind.findViewById(R.id.txtSendCode).isEnabled());
        List<JsonObject> sms = backend.rows("wallet_sms");
        String code = sms.get(sms.size() - 1).get("code").getAsString();

        EditText codeField = bind.findViewById(R.id.etMsgCode);
        // The code with an "x" in front is wrong and must be refused with the backend's message
        // before the right code is tried.
        codeField.setText("x" + code);
        bind.findViewById(R.id.txtBindMobile).performClick();
        Screens.waitUntil(() -> "Wrong verification code".equals(Screens.toast()));
        codeField.setText(code);
        bind.findViewById(R.id.txtBindMobile).performClick();
        // After binding, the button and the code field are hidden.
        Screens.waitUntil(() -> bind.findViewById(R.id.txtBindMobile).getVisibility() == View.GONE);
        assertFalse(codeField.isShown());
        assertEquals("13800000001", merchant.get("bindPhone").getAsString());
        // the bank mobile starts as the bound phone
        assertEquals("13800000001", ((EditText) bind.findViewById(R.id.etBankMobile)).getText().toString());

        ((EditText) bind.findViewById(R.id.etBankCard)).setText("6222030000005678");
        bind.findViewById(R.id.txtBindBank).performClick();
        Screens.waitUntil(bind::isFinishing);
        assertEquals("6222030000005678", merchant.get("bankNo").getAsString());
        // legalPhone comes from the bank-mobile field, which was filled with the bound phone.
        assertEquals("13800000001", merchant.get("legalPhone").getAsString());
    }

    @Test
    public void rebindsTheBankCard() {
        MainActivity[] main = new MainActivity[1];
        View tab = WalletFragmentTest.openWalletTab(main);
        tab.findViewById(R.id.linBindBank).performClick();
        Activity bind = Screens.next(main[0]);
        // With a phone already bound, the field starts filled with it, and an empty card number is
        // refused with a toast.
        assertEquals("13800000000", ((EditText) bind.findViewById(R.id.etMobile)).getText().toString());
        bind.findViewById(R.id.txtBindBank).performClick();
        assertEquals(bind.getString(R.string.pls_input_card_owner_card_no), Screens.toast());

        ((EditText) bind.findViewById(R.id.etBankCard)).setText("6222030000009999");
        bind.findViewById(R.id.txtBindBank).performClick();
        Screens.waitUntil(bind::isFinishing);
        JsonObject merchant = backend.rows("wallet_merchant").get(0);
        assertEquals("6222030000009999", merchant.get("bankNo").getAsString());
        // legalPhone again takes the prefilled bound phone 13800000000.
        assertEquals("13800000000", merchant.get("legalPhone").getAsString());
    }
}
