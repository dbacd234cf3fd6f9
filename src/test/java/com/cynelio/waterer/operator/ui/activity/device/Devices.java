package com.cynelio.waterer.operator.ui.activity.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.widget.MProgressDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.Backend;

/** Reaches the device screens the way an operator does, and reads what they show and send. */
final class Devices {

    private Devices() {
    }

    /** Logs in as the main account, opens the device list and taps the device: its detail hub. */
    static DeviceDetailActivity detail(String deviceNo) {
        Screens.logIn("13800000000", "123456", true);
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class,
                new Intent().putExtra("action", 0)).setup().get();
        Screens.waitUntil(() -> !data(list).isEmpty());
        List<?> rows = data(list);
        for (int i = 0; i < rows.size(); i++) {
            if (deviceNo.equals(((com.cynelio.waterer.operator.model.device.Device) rows.get(i)).getDeviceNo())) {
                click(list, i);
            }
        }
        Screens.waitUntil(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null);
        return (DeviceDetailActivity) Screens.next(list);
    }

    @SuppressWarnings("unchecked")
    static BaseQuickAdapter<Object, ?> adapter(Activity activity) {
        return (BaseQuickAdapter<Object, ?>) ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter();
    }

    static List<Object> data(Activity activity) {
        return adapter(activity).getData();
    }

    static void click(Activity activity, int position) {
        BaseQuickAdapter<Object, ?> adapter = adapter(activity);
        adapter.getOnItemClickListener().onItemClick(adapter, activity.findViewById(R.id.rvList), position);
    }

    static void childClick(Activity activity, int position) {
        childClick(activity, position, R.id.rvList);
    }

    /** Taps the row's child view of the given id. */
    static void childClick(Activity activity, int position, int id) {
        BaseQuickAdapter<Object, ?> adapter = adapter(activity);
        View child = new View(activity);
        child.setId(id);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, child, position);
    }

    /** Waits until the list screen shows its first page. */
    static List<Object> loaded(Activity activity) {
        Screens.waitUntil(() -> !data(activity).isEmpty());
        return data(activity);
    }

    /** Taps a row of the list in the popup that shows now, once its rows are there. */
    @SuppressWarnings("unchecked")
    static void pickInPopup(int position) {
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        Screens.waitUntil(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        android.widget.PopupWindow popup = app.getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.rvList);
        BaseQuickAdapter<Object, ?> adapter = (BaseQuickAdapter<Object, ?>) list.getAdapter();
        Screens.waitUntil(() -> adapter.getData().size() > position);
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }

    /** The dialog that shows now, over the loading spinner. */
    static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !(shown.get(i) instanceof MProgressDialog)) {
                return shown.get(i);
            }
        }
        StringBuilder all = new StringBuilder();
        for (Dialog d : shown) {
            all.append(d.getClass().getSimpleName()).append(d.isShowing() ? "+ " : "- ");
        }
        throw new AssertionError("no dialog shows: " + all);
    }

    static void tap(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        if (view == null) {
            throw new AssertionError(dialog.getClass().getName() + " has no such view");
        }
        view.performClick();
    }

    /** Turns the picker that shows now to the given row of its first column and presses OK. */
    static void pick(int row) {
        android.app.AlertDialog picker = (android.app.AlertDialog) dialog();
        android.widget.NumberPicker column = (android.widget.NumberPicker) ((android.view.ViewGroup)
                ((android.widget.FrameLayout) picker.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
        column.setValue(row);
        org.robolectric.Shadows.shadowOf(column).getOnValueChangeListener().onValueChange(column, 0, row);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Types into a DeviceParamView (or any view holding etxt_value) inside the given view. */
    static void type(View parent, int id, String value) {
        ((android.widget.EditText) parent.findViewById(id).findViewById(R.id.etxt_value)).setText(value);
    }

    /** The params of the last command the backend recorded for the route, or null. */
    static JsonObject command(Backend backend, String route) {
        JsonObject found = null;
        for (JsonObject row : backend.rows("command")) {
            if (row.get("route").getAsString().endsWith(route)) {
                found = row.getAsJsonObject("params");
            }
        }
        return found;
    }

    static JsonObject row(Backend backend, String table, String field, String value) {
        return backend.rows(table).stream().filter(r -> r.has(field) && value.equals(r.get(field).getAsString()))
                .findFirst().orElse(null);
    }
}
