/*
 * Exercises the account screens end to end against a backend started fresh for each test and
 * reached over the app's own network layer. Steps are driven by setting field text and clicking
 * views; results are read from toasts, the backend's rows, the started intents and the local Room
 * account table. Because requests and database writes finish asynchronously, outcomes are awaited
 * with Screens.waitUntil, while input checks that answer synchronously are asserted directly.
 * Stored passwords are compared as MD5Util hashes, matching what the backend's account rows hold.
 */
package com.cynelio.waterer.operator.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.biz.UserManager;
import com.cynelio.waterer.operator.db.WatererDataBase;
import com.cynelio.waterer.operator.model.account.LoginAccount;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.cynelio.waterer.operator.ui.activity.main.WebActivity;
import com.cynelio.waterer.operator.util.MD5Util;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A02, A04-A07, A12-A14: the account screens reached from the login screen and the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Created before each test and stopped after it, so each test starts from the backend's
     * initial accounts and an empty sms_code table.
     */
    private Backend backend;
    /**
     * The application context resolves the expected string resources, so assertions follow the
     * app's own texts.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** A04: from the login screen's "forget password", an SMS code resets the password. */
    @Test
    public void resetsThePasswordWithTheSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etMobile, "13800000000");
        login.findViewById(R.id.txtForgetPwd).performClick();
        Activity forget = Screens.next(login);
        assertEquals("13800000000", text(forget, R.id.etMobile));
        forget.findViewById(R.id.txtGetMsgCode).performClick();
        // The send button turns disabled once the code is requested; the test waits for that
        // before reading the backend's sms_code rows.
        Screens.waitUntil(() -> !forget.findViewById(R.id.txtGetMsgCode).isEnabled());
        String code = backend.rows("sms_code").get(0).get("code").getAsString();
        type(forget, R.id.etMsgCode, code);
        type(forget, R.id.etPwd, "654321");
        type(forget, R.id.etPwdAgain, "654321");
        forget.findViewById(R.id.btnConfirm).performClick();
        Screens.waitUntil(forget::isFinishing);
        assertEquals(context.getString(R.string.operate_success), Screens.toast());
        // Row 0 of the backend's account table is the account for 13800000000, the one being
        // reset.
        assertEquals(MD5Util.encode("654321"), backend.rows("account").get(0).get("password").getAsString());
        // Clears the success toast, so later toast reads see only what the new login shows.
        ShadowToast.reset();
        // logIn returns the login screen, and a finishing login screen means the new password was
        // accepted.
        assertTrue(Screens.logIn("13800000000", "654321", true).isFinishing());
    }

    /** A05: the code-first step sends the code and hands mobile and code to the reset screen. */
    @Test
    public void codeFirstStepLeadsToTheReset() {
        // The mobile arrives through the "mobile" extra, as the previous screen would pass it.
        Activity step = Robolectric.buildActivity(MsgCodeActivity.class,
                new Intent(context, MsgCodeActivity.class).putExtra("mobile", "13900000000")).setup().get();
        step.findViewById(R.id.txtGetMsgCode).performClick();
        Screens.waitUntil(() -> !step.findViewById(R.id.txtGetMsgCode).isEnabled());
        type(step, R.id.etMsgCode, backend.rows("sms_code").get(0).get("code").getAsString());
        step.findViewById(R.id.btnNexStep).performClick();
        Activity forget = Screens.next(step);
        assertTrue(forget instanceof ForgetPwdActivity);
        assertEquals("13900000000", text(forget, R.id.etMobile));
        assertEquals(backend.rows("sms_code").get(0).get("code").getAsString(), text(forget, R.id.etMsgCode));
    }

    /** The input checks of both reset screens, and a wrong code refused by the backend. */
    @Test
    public void resetChecksItsInput() {
        Activity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        forget.findViewById(R.id.txtGetMsgCode).performClick();
        // The mobile is checked first, so the send button refuses before any request.
        assertEquals(context.getString(R.string.please_input_mobile), Screens.toast());
        type(forget, R.id.etMobile, "13800000000");
        forget.findViewById(R.id.btnConfirm).performClick();
        assertEquals(context.getString(R.string.input_pwd_hint), Screens.toast());
        type(forget, R.id.etPwd, "654321");
        forget.findViewById(R.id.btnConfirm).performClick();
        assertEquals(context.getString(R.string.input_pwd_again), Screens.toast());
        type(forget, R.id.etPwdAgain, "654320");
        forget.findViewById(R.id.btnConfirm).performClick();
        assertEquals(context.getString(R.string.twice_pwd_diff), Screens.toast());
        type(forget, R.id.etPwdAgain, "654321");
        type(forget, R.id.etMsgCode, "000000");
        // Clears the earlier twice_pwd_diff toast; without this the wait below would pass at once
        // on the old toast.
        ShadowToast.reset();
        forget.findViewById(R.id.btnConfirm).performClick();
        Screens.waitUntil(() -> Screens.toast() != null);
        assertEquals("Wrong verification code", Screens.toast());
        // A refused reset must leave the stored hash at the initial password.
        assertEquals(MD5Util.encode("123456"), backend.rows("account").get(0).get("password").getAsString());

        Activity step = Robolectric.buildActivity(MsgCodeActivity.class).setup().get();
        type(step, R.id.etMobile, "13800000000");
        step.findViewById(R.id.btnNexStep).performClick();
        assertEquals(context.getString(R.string.please_input_msg_code), Screens.toast());
        // With no code typed, the step stops at its own check and starts no next screen.
        assertEquals(null, shadowOf(step).getNextStartedActivity());
    }

    /** A06: a logged-in operator changes the password; the saved account follows. */
    @Test
    public void changesThePassword() throws Exception {
        Screens.logIn("13800000000", "123456", true);
        Activity modify = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        modify.findViewById(R.id.btnLogin).performClick();
        assertEquals(context.getString(R.string.input_old_pwd_hint), Screens.toast());
        type(modify, R.id.etOldPwd, "123456");
        type(modify, R.id.etNewPwd, "111111");
        type(modify, R.id.etConfirmPwd, "111112");
        modify.findViewById(R.id.btnLogin).performClick();
        assertEquals(context.getString(R.string.twice_new_pwd_are_diff_hint), Screens.toast());
        type(modify, R.id.etConfirmPwd, "111111");
        type(modify, R.id.etOldPwd, "123457");
        // Clears the earlier toasts so the wait sees only the backend's answer to the wrong old
        // password.
        ShadowToast.reset();
        modify.findViewById(R.id.btnLogin).performClick();
        Screens.waitUntil(() -> "Wrong old password".equals(Screens.toast()));
        type(modify, R.id.etOldPwd, "123456");
        modify.findViewById(R.id.btnLogin).performClick();
        Screens.waitUntil(modify::isFinishing);
        assertEquals(MD5Util.encode("111111"), backend.rows("account").get(0).get("password").getAsString());
        // The local saved account is updated after the screen finishes, so its hash is polled
        // rather than read once.
        Screens.waitUntil(() -> MD5Util.encode("111111").equals(saved("13800000000").getPwd()));
    }

    /** A07: the saved sub account is switched to, then deleted in edit mode. */
    @Test
    public void switchesBetweenSavedAccounts() throws Exception {
        Screens.logIn("13900000000", "123456", true);
        // Each login saves the account locally; waiting for the row makes sure both accounts are
        // stored before the switcher reads them.
        Screens.waitUntil(() -> saved("13900000000") != null);
        Screens.logIn("13800000000", "123456", true);
        Screens.waitUntil(() -> saved("13800000000") != null);

        SwitchAccountActivity switcher = Robolectric.buildActivity(SwitchAccountActivity.class).setup().get();
        RecyclerView list = switcher.findViewById(R.id.rvList);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Only the account not currently logged in is listed, so after logging in 13800000000 the
        // list holds just 13900000000.
        Screens.waitUntil(() -> adapter.getData().size() == 1);
        assertEquals("13900000000", ((LoginAccount) adapter.getData().get(0)).getMobile());
        // The RecyclerView creates its row views only during layout; without it getChildAt(0)
        // would return null.
        layout(switcher);
        list.getChildAt(0).performClick();
        Screens.waitUntil(switcher::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(switcher).getNextStartedActivity().getComponent().getClassName());
        // The switch logs in the chosen account, so the current member becomes 13900000000.
        assertEquals("13900000000", UserManager.getInstance().getPersonInfo().getMember().getMobile());

        SwitchAccountActivity edit = Robolectric.buildActivity(SwitchAccountActivity.class).setup().get();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) edit.findViewById(R.id.rvList)).getAdapter();
        Screens.waitUntil(() -> rows.getData().size() == 1);
        // The right header button toggles edit mode, and its label becomes the complete text while
        // editing.
        edit.findViewById(R.id.llRight).performClick();
        assertEquals(context.getString(R.string.complete), text(edit, R.id.txtRight));
        layout(edit);
        ((RecyclerView) edit.findViewById(R.id.rvList)).getChildAt(0).findViewById(R.id.iconDel).performClick();
        // Deleting removes the row from the adapter at once; after the switch the other saved
        // account is 13800000000, and its database row goes asynchronously, hence the wait below.
        assertTrue(rows.getData().isEmpty());
        Screens.waitUntil(() -> saved("13800000000") == null);

        edit.findViewById(R.id.linLoginOtherAccount).performClick();
        Screens.waitUntil(edit::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // Choosing another account leaves the app logged out before the login screen opens.
        assertFalse(com.cynelio.waterer.operator.util.UserUtil.isLogin(context));
    }

    /** A07's failure path: a saved account whose password changed since is sent to log in again. */
    @Test
    public void staleSavedAccountAsksToLogIn() {
        Screens.logIn("13900000000", "123456", true);
        Screens.waitUntil(() -> saved("13900000000") != null);
        Screens.logIn("13800000000", "123456", true);
        // Row 1 holds the account for 13900000000; changing its hash makes the password saved on
        // the device stale.
        backend.rows("account").get(1).addProperty("password", MD5Util.encode("999999"));
        SwitchAccountActivity switcher = Robolectric.buildActivity(SwitchAccountActivity.class).setup().get();
        RecyclerView list = switcher.findViewById(R.id.rvList);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        layout(switcher);
        list.getChildAt(0).performClick();
        Screens.waitUntil(switcher::isFinishing);
        assertEquals("Wrong account or password", Screens.toast());
        Intent login = shadowOf(switcher).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is prefilled through the account_mobile extra with the account that
        // failed.
        assertEquals("13900000000", login.getStringExtra("account_mobile"));
    }

    /** A12: the mine tab's credit record lists the operator's credit changes. */
    @Test
    public void listsCreditRecords() {
        Screens.logIn("13800000000", "123456", true);
        Activity records = Robolectric.buildActivity(CreditRecordListActivity.class).setup().get();
        // Waits for the list to load and its texts to stop changing before reading them.
        Screens.settle(records);
        List<String> texts = Screens.texts(records);
        // Each record renders its signed amount, a space and the credit label; the backend's
        // records give one +120 and one -20 change.
        assertTrue(texts.toString(), texts.contains("+120 " + context.getString(R.string.credit)));
        assertTrue(texts.toString(), texts.contains("-20 " + context.getString(R.string.credit)));
    }

    /** A13, A02, A14: about us and the login screen open the agreement pages in the web screen. */
    @Test
    public void aboutUsOpensTheAgreements() {
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("2.44.0", text(about, R.id.txtVersionCode));
        about.findViewById(R.id.txtUserProtocol).performClick();
        Activity web = Screens.next(about);
        assertTrue(web instanceof WebActivity);
        assertEquals(context.getString(R.string.user_protocol), text(web, R.id.tvTitle));
        assertEquals("https://www.vendor-site.example/agreement.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        about.findViewById(R.id.txtPrivacy).performClick();
        assertEquals("https://www.vendor-site.example/privacy.html", shadowOf(about).getNextStartedActivity().getStringExtra("url"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CharSequence protocol = ((TextView) login.findViewById(R.id.txtProtocol)).getText();
        ClickableSpan[] links = ((Spanned) protocol).getSpans(0, protocol.length(), ClickableSpan.class);
        // The last clickable span in the protocol text is taken as the privacy link and invoked
        // directly, since its position in the text is not known to the test.
        links[links.length - 1].onClick(login.findViewById(R.id.txtProtocol));
        // The started intent is read from the application's shadow, not the login activity's.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(context.getString(R.string.privacy_protocol), page.getStringExtra("title"));
    }

    /** The saved account row of the mobile, read off the main thread as Room requires. */
    private static LoginAccount saved(String mobile) {
        // defer postpones the DAO call until subscription, so subscribeOn moves the query itself
        // onto the io scheduler; blockingGet waits for the list, and the filter yields the first
        // account with that mobile or null.
        return io.reactivex.Maybe.defer(() -> WatererDataBase.Companion.getInstance(RuntimeEnvironment.getApplication())
                .getAccountDao().queryOtherAccounts(""))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet()
                .stream().filter(account -> account.getMobile().equals(mobile)).findFirst().orElse(null);
    }

    /**
     * Measures and lays out the window at a fixed 1080 by 1920, so list rows exist before a test
     * clicks them.
     */
    private static void layout(Activity activity) {
        android.view.View decor = activity.getWindow().getDecorView();
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /**
     * setText fires the field's text watchers but no key events, which is enough for the screens'
     * checks.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads the view's current text as a plain String for equality asserts.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
