/*
 * Reuses the card recharge row layout for e-cards being refunded. It fills in the card number and
 * balance split, hides the parts that apply only to physical or member cards, and relabels the
 * action button as drawback. Taps on that button reach the adapter's child click listener through
 * the id registered in init.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.eCard

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.model.advanced.ECard
import com.cynelio.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ECardDrawbackAdapter : CornerRadiusBaseAdapter<ECard>(R.layout.item_card_recharge), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.btnRecharge)
    }

    override fun convert(holder: BaseViewHolder, card: ECard) {
        super.convert(holder, card)
        // 虚拟卡卡号
        holder.setText(R.id.txtCardNo, card.cardNo)
        holder.setText(R.id.txtBalance, getString(R.string.money_format, card.balance.fen2yuan()))
        holder.setGone(R.id.linPresentDetail, !UserManager.getInstance().isPresentVisible())
        // Received is balance minus presentBalance. Each amount passes through fen2yuan and then
        // into money_format.
        holder.setText(R.id.txtReceived, getString(R.string.money_format, (card.balance - card.presentBalance).fen2yuan()))
        holder.setText(R.id.textPresent, getString(R.string.money_format, card.presentBalance.fen2yuan()))
        // 虚拟卡不显示卡片标识
        holder.setGone(R.id.iconTxtLink, true)
        // 会员卡卡名
        holder.setGone(R.id.txtCardName, true)
        // 离线记录字段
        holder.setGone(R.id.txtUnsyncCrashName, true)
        // 按钮显示为退款
        holder.setText(R.id.btnRecharge, R.string.drawback)
        // 虚拟卡不显示补卡内容
        holder.setGone(R.id.txtReissueCardName, true)
        holder.setGone(R.id.txtReissueCard, true)
    }
}
