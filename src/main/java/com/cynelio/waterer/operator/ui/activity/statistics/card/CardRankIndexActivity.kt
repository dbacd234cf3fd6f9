/*
 * Index screen for card rankings with two entries and no data of its own. One entry opens the
 * accumulated recharge ranking screen directly. The other opens the device list with a
 * card-consume-rank action.
 */
package com.cynelio.waterer.operator.ui.activity.statistics.card

import android.content.Intent
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityStatisticsCardRankIndexBinding
import com.cynelio.waterer.operator.ui.activity.device.DeviceListActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity

/**
 * 卡排行索引页
 */
class CardRankIndexActivity : BaseViewBindingActivity<ActivityStatisticsCardRankIndexBinding>() {

    override fun getViewBinding(): ActivityStatisticsCardRankIndexBinding {
        return ActivityStatisticsCardRankIndexBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.card_rank
    }

    override fun initView() {
        binding.iconTxtAccRank.setOnClickListener {
            //跳转到卡累计充值排行界面
            startActivity(Intent(this, RechargeRankingActivity::class.java))
        }


        // Unlike the recharge entry, this does not open a ranking screen itself; it starts
        // DeviceListActivity with ACTION_CARD_CONSUME_RANK as the action.
        binding.iconTxtMonthConsumeRank.setOnClickListener {
            //跳转到卡月消费排行界面
            DeviceListActivity.startActivity(this, DeviceListActivity.ACTION_CARD_CONSUME_RANK)
        }
    }

    override fun initData() = Unit
}
