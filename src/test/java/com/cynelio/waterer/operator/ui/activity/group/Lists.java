package com.cynelio.waterer.operator.ui.activity.group;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynelio.waterer.operator.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

/** List screens of groups and options: start one with its caller's extras, reach a row, fill a dialog. */
public final class Lists {

    private Lists() {
    }

    /** Starts the screen with the extras its caller puts (name, value pairs) and lets it load. */
    public static <T extends Activity> T start(Class<T> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) {
                intent.putExtra((String) extras[i], (int) (Integer) v);
            } else if (v instanceof Boolean) {
                intent.putExtra((String) extras[i], (boolean) (Boolean) v);
            } else {
                intent.putExtra((String) extras[i], (String) v);
            }
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // settles as Screens.settle does, with the list laid out so that its rows count
        String[] last = {""};
        long[] since = {System.currentTimeMillis()};
        Screens.waitUntil(() -> {
            list(activity, 0);
            String now = Screens.texts(activity).toString();
            if (!now.equals(last[0])) {
                last[0] = now;
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 500;
        });
        return activity;
    }

    /** The list of the given id (0: the first with a BRVAH adapter), laid out so that its rows exist. */
    public static RecyclerView list(Activity activity, int id) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 8000);
        return id == 0 ? find(decor) : activity.findViewById(id);
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows the screen's list holds. */
    public static List<?> rows(Activity activity) {
        return rows(activity, 0);
    }

    public static List<?> rows(Activity activity, int list) {
        return ((BaseQuickAdapter<?, ?>) list(activity, list).getAdapter()).getData();
    }

    /** Clicks the view of the given id in a row (or the row itself with id 0). */
    public static void click(Activity activity, int position, int id) {
        click(activity, 0, position, id);
    }

    public static void click(Activity activity, int list, int position, int id) {
        RecyclerView rv = list(activity, list);
        View row = row(rv, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount() + position);
        Screens.touch(id == 0 ? row : row.findViewById(id));
    }

    /** The list's row at the adapter position, scrolled into the screen as the window lays it out. */
    public static View row(RecyclerView rv, int at) {
        rv.scrollToPosition(at);
        rv.getRootView().requestLayout();
        ShadowLooper.idleMainLooper();
        return rv.findViewHolderForAdapterPosition(at).itemView;
    }

    /** Clicks the text (or the row that holds it) in the window shown last with it: a popup, a dialog or the screen. */
    public static void tap(String text) {
        ShadowLooper.idleMainLooper();
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View root = WindowManagerGlobal.getInstance().getRootView(names[i]);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
            View found = withText(root, text);
            while (found != null && !found.hasOnClickListeners() && found.getParent() instanceof View) {
                found = (View) found.getParent();
            }
            if (found != null) {
                found.performClick();
                return;
            }
        }
        throw new AssertionError("no window shows " + text);
    }

    /** The first text view under view that shows the text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the screen shows the text once its list is laid out. */
    public static boolean shows(Activity activity, String text) {
        list(activity, 0);
        return Screens.texts(activity).contains(text);
    }

    /** The rows whose fields hold the given values (name, value pairs). */
    public static List<JsonObject> where(List<JsonObject> rows, String... fields) {
        return rows.stream().filter(r -> {
            for (int i = 0; i < fields.length; i += 2) {
                if (!r.get(fields[i]).getAsString().equals(fields[i + 1])) {
                    return false;
                }
            }
            return true;
        }).collect(Collectors.toList());
    }

    /** The dialog that shows last. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the field of the given id of the last dialog and touches its button of the given id. */
    public static void fill(int button, Object... fields) {
        Dialog dialog = dialog();
        for (int i = 0; i < fields.length; i += 2) {
            ((TextView) dialog.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        Screens.touch(dialog.findViewById(button));
    }
}
