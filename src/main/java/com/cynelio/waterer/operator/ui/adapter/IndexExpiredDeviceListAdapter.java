/*
 * Binds each string of the home-screen expired device list into the txt_content view of
 * item_index_expired_device; the adapter starts empty and gets its data later.
 */
package com.cynelio.waterer.operator.ui.adapter;

import com.cynelio.waterer.operator.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 首页到期设备列表的adapter
 */
public class IndexExpiredDeviceListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public IndexExpiredDeviceListAdapter() {
        super(R.layout.item_index_expired_device);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.txt_content, s);
    }
}
