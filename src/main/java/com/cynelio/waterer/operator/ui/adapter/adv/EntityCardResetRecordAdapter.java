/*
 * Extends the balance reset row with a status label, its colour and a chosen time; the parent
 * binds its fields first, and the time view is then rewritten here.
 */
package com.cynelio.waterer.operator.ui.adapter.adv;

import androidx.core.content.ContextCompat;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.model.advanced.BalanceResetRecord;
import com.cynelio.waterer.operator.util.UIUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class EntityCardResetRecordAdapter extends BalanceResetRecordAdapter {
    @Override
    protected void convert(BaseViewHolder holder, BalanceResetRecord item) {
        super.convert(holder, item);
        // Status 1, 2 and 3 select the waiting, success and cancel text and colour; any other
        // value leaves the status view as it was, which on a recycled holder is the previous row's
        // text.
        if (item.getResetStatus() == 1) {
            holder.setText(R.id.txt_reset_status, R.string.reset_status_waiting);
            holder.setTextColor(R.id.txt_reset_status, ContextCompat.getColor(getContext(), R.color.device_offline));
        } else if (item.getResetStatus() == 2) {
            holder.setText(R.id.txt_reset_status, R.string.reset_status_success);
            holder.setTextColor(R.id.txt_reset_status, ContextCompat.getColor(getContext(), R.color.device_online));
        } else if (item.getResetStatus() == 3) {
            holder.setText(R.id.txt_reset_status, R.string.reset_status_cancel);
            holder.setTextColor(R.id.txt_reset_status, ContextCompat.getColor(getContext(), R.color.gray_c));
        }
        long resetTime;
        // Falls back to the creation time when the reset time is not positive; for example, a
        // resetTime of 0 shows createTime.
        if (item.getResetTime() > 0) {
            resetTime = item.getResetTime();
        } else {
            resetTime = item.getCreateTime();
        }
        // Waiting rows label the time as creation time; other rows keep the reset time label the
        // parent used.
        if (item.getResetStatus() == 1) {
            holder.setText(R.id.txt_reset_time, getContext().getString(R.string.create_time_colon_format, UIUtil.millisToDataStr(resetTime)));
        } else {
            holder.setText(R.id.txt_reset_time, getContext().getString(R.string.reset_time_format, UIUtil.millisToDataStr(resetTime)));
        }
    }
}
