/*
 * Robolectric tests submit the personal and company real-name forms for an operator whose wallet
 * token names no merchant. auth() logs in, opens the wallet tab, checks it shows
 * not-authenticated, follows the real-name entry and selects a tab, leaving that MainActivity in
 * the main array for wallet() and result(). Each test fills the form, submits it, and then checks
 * the merchant row the backend added, the screen that follows, and the wallet tab's updated status
 * text.
 */
package com.cynelio.waterer.operator.ui.fragment.wallet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.biz.MerchantManager;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.cynelio.waterer.operator.ui.activity.wallet.auth.person.BindMobileActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

import static org.junit.Assert.assertEquals;

/**
 * W02 personal real-name auth and W03 company auth of an operator that has no merchant yet, from the
 * wallet tab's real-name entry, whose screen holds the two forms on tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthFragmentTest {
    /**
     * Holds the seeded rows: ap_token is reset per test, and wallet_merchant gains the submitted
     * merchant.
     */
    private Backend backend;
    /**
     * Set by auth() and read by wallet(), result() and the lambdas passed to Screens.waitUntil.
     */
    private final MainActivity[] main = new MainActivity[1];

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
        backend.rows("ap_token").get(0).addProperty("mid", 0); // a new operator: its wallet token names no merchant
        // Empties MerchantManager so that no merchant cached earlier in the process hides the new
        // operator's state.
        MerchantManager.getInstance().clear();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Opens the wallet tab, then its real-name entry, on the given tab of that screen. */
    private AppCompatActivity auth(int tab) {
        Screens.logIn("13800000000", "123456", true);
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        main[0].findViewById(R.id.rb_wallet).performClick();
        Screens.settle(main[0]);
        // This precondition confirms that the reset token leaves the wallet tab showing not
        // authenticated.
        assertEquals(main[0].getString(R.string.not_auth), result());
        wallet().findViewById(R.id.linRealNameAuth).performClick();
        AppCompatActivity auth = (AppCompatActivity) Screens.next(main[0]);
        ((TabLayout) auth.findViewById(R.id.tab)).getTabAt(tab).select();
        Screens.settle(auth);
        return auth;
    }

    private View wallet() {
        return main[0].getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WalletFragment).findFirst().get().requireView();
    }

    private String result() {
        return ((TextView) wallet().findViewById(R.id.txtAuthResult)).getText().toString();
    }

    /**
     * Finds the form fragment of the given type on the auth screen; get() throws if it is absent.
     */
    private static View form(AppCompatActivity auth, Class<? extends Fragment> type) {
        return auth.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get().requireView();
    }

    @Test
    public void personalAuthThenBindMobile() {
        AppCompatActivity auth = auth(0);
        View form = form(auth, PersonRealAuthFragment.class);
        // An empty form is refused on its first check, the person's name.
        form.findViewById(R.id.txtSubmit).performClick();
        assertEquals(auth.getString(R.string.pls_input_self_name), Screens.toast());
        ((EditText) form.findViewById(R.id.etName)).setText("Han Meimei");
        ((EditText) form.findViewById(R.id.etIdNo)).setText("110101199202021234");
        form.findViewById(R.id.txtSubmit).performClick();
        // A successful submit finishes the auth screen, and it starts BindMobileActivity.
        Screens.waitUntil(auth::isFinishing);

        Activity bind = Screens.next(auth);
        assertEquals(BindMobileActivity.class, bind.getClass());
        // Index 2 is the row the submit added; its mid must equal the token's mid, which links the
        // new merchant to this operator.
        JsonObject merchant = backend.rows("wallet_merchant").get(2);
        assertEquals(backend.rows("ap_token").get(0).get("mid"), merchant.get("mid"));
        assertEquals("Han Meimei", merchant.get("realName").getAsString());
        assertEquals("110101199202021234", merchant.get("certNo").getAsString());
        // The personal form stores type 1; the company form below stores type 2.
        assertEquals(1, merchant.get("type").getAsInt());
        // The wallet tab refreshes asynchronously to authenticated.
        Screens.waitUntil(() -> main[0].getString(R.string.authenticated).equals(result()));
    }

    @Test
    public void companyAuthGoesToReview() {
        AppCompatActivity auth = auth(1);
        View form = form(auth, CompanyAuthFragment.class);
        // fields and values are paired by index; all text fields are filled, so only the bank
        // choice is missing.
        int[] fields = {R.id.etCompanyName, R.id.etBizLicenseNo, R.id.etJuridicalPerson, R.id.etJuridicalPersonId,
                R.id.etMobile, R.id.etPublicAccount, R.id.etSubBankName, R.id.etUnionBankCode};
        String[] values = {"Clear Water Co.", "91110000000000000X", "Li Lei", "110101199001011234",
                "13800000000", "110000000001", "Main branch", "102100000001"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        form.findViewById(R.id.txtSubmit).performClick();
        // With the bank still unchosen, submit is refused with the select-bank toast.
        assertEquals(auth.getString(R.string.select_deposit_bank), Screens.toast());

        form.findViewById(R.id.txtDepositBank).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitUntil(() -> "Bank of Water".equals(((TextView) form.findViewById(R.id.txtDepositBank)).getText().toString()));
        form.findViewById(R.id.txtSubmit).performClick();
        Screens.waitUntil(auth::isFinishing);

        JsonObject merchant = backend.rows("wallet_merchant").get(2);
        assertEquals(backend.rows("ap_token").get(0).get("mid"), merchant.get("mid"));
        assertEquals(2, merchant.get("type").getAsInt());
        assertEquals("Clear Water Co.", merchant.get("realName").getAsString());
        assertEquals("Bank of Water", merchant.get("bankName").getAsString());
        // A company submission leaves the wallet tab showing that it is under review, not
        // authenticated.
        Screens.waitUntil(() -> main[0].getString(R.string.audit_status_auditing).equals(result()));
    }
}
