// Stand-in for Android-PickerView's OptionsPickerView: a dialog with one NumberPicker per option list
// that hands the chosen positions to the builder's listener on confirm.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Arrays;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private final int[] selected = new int[3];
    private List<List<? extends T>> items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setNPicker(List<? extends T> options1Items, List<? extends T> options2Items, List<? extends T> options3Items) {
        items = Arrays.asList(options1Items, options2Items, options3Items);
        refresh();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refresh();
    }

    public void show() {
        LinearLayout row = new LinearLayout(builder.context);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            pickers[i] = new NumberPicker(builder.context);
            pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                selected[column] = newVal;
                if (builder.changeListener != null) {
                    builder.changeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
                }
            });
            row.addView(pickers[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh();
        AlertDialog dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setView(row)
                .setPositiveButton(android.R.string.ok, (d, which) ->
                        builder.selectListener.onOptionsSelect(selected[0], selected[1], selected[2], row))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // Unlike Android-PickerView, which in non-dialog mode adds its own view with a title bar
        // and buttons to the bottom of the activity's window, this stub always opens an
        // AlertDialog and only moves it to the bottom.
        if (!builder.isDialog) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /** Puts the lists and positions into the pickers; a column without items is hidden. */
    private void refresh() {
        for (int i = 0; i < 3; i++) {
            List<? extends T> list = items == null ? null : items.get(i);
            if (pickers[i] == null) continue;
            if (list == null || list.isEmpty()) {
                selected[i] = 0;
                pickers[i].setVisibility(View.GONE);
                continue;
            }
            String[] texts = new String[list.size()];
            for (int j = 0; j < texts.length; j++) {
                Object item = list.get(j);
                texts[j] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            selected[i] = Math.max(0, Math.min(selected[i], texts.length - 1));
            pickers[i].setVisibility(View.VISIBLE);
            pickers[i].setDisplayedValues(null);
            pickers[i].setMinValue(0);
            pickers[i].setMaxValue(texts.length - 1);
            pickers[i].setDisplayedValues(texts);
            pickers[i].setValue(selected[i]);
        }
    }
}
