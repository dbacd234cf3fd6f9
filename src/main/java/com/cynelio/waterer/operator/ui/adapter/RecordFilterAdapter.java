/*
 * Shows each filter option's string in a radio button of item_record_filter; the Integer half of
 * each pair is not displayed and stays available to listeners.
 */
package com.cynelio.waterer.operator.ui.adapter;

import android.util.Pair;

import com.cynelio.waterer.operator.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RecordFilterAdapter extends BaseQuickAdapter<Pair<Integer, String>, BaseViewHolder> {

    public RecordFilterAdapter(List<Pair<Integer, String>> data) {
        super(R.layout.item_record_filter, data);
        // Taps on the radio button are routed to the adapter's child click listener.
        addChildClickViewIds(R.id.radioButton);
    }

    @Override
    protected void convert(BaseViewHolder helper, Pair<Integer, String> item) {
        helper.setText(R.id.radioButton, item.second);
    }
}
