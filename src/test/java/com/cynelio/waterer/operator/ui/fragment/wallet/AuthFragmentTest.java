package com.cynelio.waterer.operator.ui.fragment.wallet;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.cynelio.waterer.operator.ui.activity.wallet.auth.person.BindMobileActivity;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * W02 personal real-name auth and W03 company auth: their fragments have no host in the code, so
 * each is shown in a plain activity after the home screen has fetched the wallet token.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthFragmentTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static AppCompatActivity host(Fragment fragment) {
        Screens.logIn("13800000000", "123456", true);
        Screens.settle(Robolectric.buildActivity(MainActivity.class).setup().get());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void personalAuthThenBindMobile() {
        AppCompatActivity host = host(new PersonRealAuthFragment());
        host.findViewById(R.id.txtSubmit).performClick();
        assertEquals(host.getString(R.string.pls_input_self_name), Screens.toast());
        ((EditText) host.findViewById(R.id.etName)).setText("Han Meimei");
        ((EditText) host.findViewById(R.id.etIdNo)).setText("110101199202021234");
        host.findViewById(R.id.txtSubmit).performClick();
        Screens.waitUntil(host::isFinishing);

        assertEquals(BindMobileActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        JsonObject merchant = backend.rows("wallet_merchant").get(0);
        assertEquals("Han Meimei", merchant.get("realName").getAsString());
        assertEquals("110101199202021234", merchant.get("certNo").getAsString());
        assertEquals(1, merchant.get("type").getAsInt());
    }

    @Test
    public void companyAuthGoesToReview() {
        AppCompatActivity host = host(new CompanyAuthFragment());
        Screens.settle(host);
        int[] fields = {R.id.etCompanyName, R.id.etBizLicenseNo, R.id.etJuridicalPerson, R.id.etJuridicalPersonId,
                R.id.etMobile, R.id.etPublicAccount, R.id.etSubBankName, R.id.etUnionBankCode};
        String[] values = {"Clear Water Co.", "91110000000000000X", "Li Lei", "110101199001011234",
                "13800000000", "110000000001", "Main branch", "102100000001"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) host.findViewById(fields[i])).setText(values[i]);
        }
        host.findViewById(R.id.txtSubmit).performClick();
        assertEquals(host.getString(R.string.select_deposit_bank), Screens.toast());

        host.findViewById(R.id.txtDepositBank).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitUntil(() -> "Bank of Water".equals(((TextView) host.findViewById(R.id.txtDepositBank)).getText().toString()));
        host.findViewById(R.id.txtSubmit).performClick();
        Screens.waitUntil(host::isFinishing);

        JsonObject merchant = backend.rows("wallet_merchant").get(0);
        assertEquals(2, merchant.get("type").getAsInt());
        assertEquals("Clear Water Co.", merchant.get("realName").getAsString());
        assertEquals("Bank of Water", merchant.get("bankName").getAsString());
        assertEquals(3, merchant.get("certState").getAsInt());
    }
}
