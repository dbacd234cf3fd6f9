package com.cynelio.waterer.operator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelio.waterer.operator.ui.activity.mine.LoginActivity;

import com.cynelio.waterer.operator.http.HttpCfg;
import com.bumptech.glide.Glide;
import com.cynelio.waterer.operator.db.WatererDataBase;
import com.cynelio.waterer.operator.http.HttpManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import standin.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Drives the app's screens under Robolectric the way a user does, for the tests and the start command. */
public final class Screens {

    private Screens() {
    }

    /**
     * Starts the stand-in backend for a test, logged out: the app keeps its token in a static, which
     * outlives the test that logged in. The screens of earlier tests stay alive and subscribed to the
     * default EventBus, where a login or logout would wake them (and they would read the token of
     * their own, older preferences): the test gets a new default EventBus. Requests of the earlier
     * test end first, the HTTP clients forget their connections to the earlier backend, and the database
     * of saved accounts and the image loader start anew in this test's files and context.
     */
    public static Backend backend() throws IOException {
        HttpCfg.setToken(RuntimeEnvironment.getApplication(), "");
        ThreadPoolExecutor requests = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 20000;
        while (requests.getActiveCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field client = HttpManager.class.getDeclaredField("client");
            client.setAccessible(true);
            ((OkHttpClient) client.get(HttpManager.getInstance())).connectionPool().evictAll();
            Field retrofit = com.cynelio.waterer.operator.http2.HttpManager.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            Retrofit wallet = (Retrofit) retrofit.get(com.cynelio.waterer.operator.http2.HttpManager.getInstance());
            ((OkHttpClient) wallet.callFactory()).connectionPool().evictAll();
            Field db = WatererDataBase.class.getDeclaredField("instance");
            db.setAccessible(true);
            if (db.get(null) != null) ((WatererDataBase) db.get(null)).close();
            db.set(null, null);
            Glide.tearDown();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return Backend.start(BuildConfig.API_HOST);
    }

    /** Lets the main looper run until the condition holds: requests answer on real threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        do {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out waiting on the screen");
    }

    /** Logs in on the login screen as a user does: account, password, the protocol box, the button. */
    public static LoginActivity logIn(String account, String password, boolean agree) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etMobile)).setText(account);
        ((EditText) login.findViewById(R.id.etPwd)).setText(password);
        ((CompoundButton) login.findViewById(R.id.icnCb)).setChecked(agree);
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.btnLogin).performClick();
        waitUntil(() -> login.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return login;
    }

    /** Lets the screen take its replies until no request is open and what it shows stays the same for a second. */
    public static void settle(Activity activity) {
        ThreadPoolExecutor requests = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        List<String>[] last = new List[]{texts(activity)};
        long[] since = {System.currentTimeMillis()};
        waitUntil(() -> {
            List<String> now = texts(activity);
            if (!now.equals(last[0]) || requests.getActiveCount() > 0) {
                last[0] = now;
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 1000;
        });
    }

    /**
     * Touches the middle of the view as a finger does: with its window laid out at the window's size and the view
     * scrolled into sight, a press and a release at that place of the window, which hands them to whatever lies there.
     */
    public static void touch(View view) {
        view.getRootView().requestLayout();
        ShadowLooper.idleMainLooper();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The text of the last toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Starts the activity that the given one started last, as Android would, and returns it. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts that show on the activity and on a dialog above it, in order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            } else if (((TextView) view).getHint() != null) {
                texts.add("[" + ((TextView) view).getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
