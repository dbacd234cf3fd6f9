/*
 * Binds one balance reset record per row: card number, balance before and after the reset, reset
 * time and creator name, each through a formatted string resource. Implementing LoadMoreModule
 * turns on the library's load-more support, so rows can be appended page by page.
 */
package com.cynelio.waterer.operator.ui.adapter.adv;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.model.advanced.BalanceResetRecord;
import com.cynelio.waterer.operator.util.NumberUtil;
import com.cynelio.waterer.operator.util.UIUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BalanceResetRecordAdapter extends BaseQuickAdapter<BalanceResetRecord, BaseViewHolder> implements LoadMoreModule {

    public BalanceResetRecordAdapter() {
        super(R.layout.item_adv_balance_reset_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, BalanceResetRecord item) {
        holder.setText(R.id.txt_card_No, getContext().getString(R.string.card_no_colon_format, item.getCardNo()));
        // Both balances pass through NumberUtil.fen2yuan before formatting, and the time passes
        // through UIUtil.millisToDataStr.
        holder.setText(R.id.txt_balance_bre, getContext().getString(R.string.brefore_reset_blance_fc, NumberUtil.fen2yuan(item.getStartBalance())));
        holder.setText(R.id.txt_balance_after, getContext().getString(R.string.after_reset_blance_fc, NumberUtil.fen2yuan(item.getEndBalance())));
        holder.setText(R.id.txt_reset_time, getContext().getString(R.string.reset_time_format, UIUtil.millisToDataStr(item.getCreateTime())));
        holder.setText(R.id.txt_creater_name, getContext().getString(R.string.creater_name_format , item.getCreaterName()));
    }
}
