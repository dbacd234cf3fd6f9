package com.cynelio.waterer.operator.ui.activity.card;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.model.card.Card;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Card list rows, fields and dialogs as the card and refund tests touch them. */
public final class Rows {

    private Rows() {
    }

    /** Waits for the activity the given one starts, then starts it. */
    public static Activity next(Activity from) {
        Screens.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Screens.next(from);
    }

    /** Lets the requests still on their way answer, so none reaches the next test's backend. */
    public static void quiet() {
        Screens.waitUntil(() -> ((java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
    }

    /** The store's row of a card, or null. */
    public static JsonObject card(Backend backend, String no) {
        return backend.rows("card").stream().filter(c -> c.get("cardNo").getAsString().equals(no)).findFirst().orElse(null);
    }

    public static long balance(Backend backend, String no) {
        return card(backend, no).get("balance").getAsLong();
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /** Runs open, which shows a popup, and clicks the popup's entry of the id. */
    public static void popupEntry(Runnable open, int id) {
        List<View> before = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        open.run();
        View[] entry = {null};
        Screens.waitUntil(() -> WindowManagerGlobal.getInstance().getWindowViews().stream()
                .filter(w -> !before.contains(w) && (entry[0] = find(w, id)) != null).count() > 0);
        Screens.touch(entry[0]);
    }

    /** The view of the id under root: a popup's decor finds none by findViewById. */
    private static View find(View root, int id) {
        if (root.getId() == id) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The count a statistics tile shows. */
    public static String count(Activity activity, int tile) {
        return ((TextView) activity.findViewById(tile).findViewById(R.id.txt_count)).getText().toString();
    }

    /** The shown dialog's view, after its replies have come. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** Waits until the list under root shows the card, then touches the row's view (or the row) on the screen. */
    public static void click(Activity activity, View root, String cardNo, int childId) {
        RecyclerView list = root.findViewById(R.id.rvList);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Screens.waitUntil(() -> position(adapter, cardNo) >= 0);
        View row = Lists.row(list, position(adapter, cardNo) + adapter.getHeaderLayoutCount());
        Screens.touch(childId == 0 ? row : row.findViewById(childId));
    }

    /** The list's item of the card. */
    public static Card row(View root, String cardNo) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(R.id.rvList)).getAdapter();
        return (Card) adapter.getData().get(position(adapter, cardNo));
    }

    private static int position(BaseQuickAdapter<?, ?> adapter, String cardNo) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object item = adapter.getData().get(i);
            if (item instanceof Card && ((Card) item).getCardNo().equals(cardNo)) {
                return i;
            }
        }
        return -1;
    }
}
