/*
 * Binds each PartnerTrade to one row of the partner-share trade list. The trade type picks a
 * label, a colour and whether the card number or the device number is shown. The payment type
 * decides which payment and amount fields are visible. Amounts, time and operator share are then
 * filled in, and a block of child rows is rebuilt for the partner shares. The operator name is the
 * only state kept across binds, and it is read once per adapter.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.partner

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.partner.PartnerTrade
import com.cynelio.waterer.operator.model.advanced.partner.PartnerTradeExt
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.ui.adapter.BaseAdapter
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2DateStr
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PartnerProrateTradeAdapter :
    BaseAdapter<PartnerTrade>(R.layout.item_adv_partner_trade) {

    /**
     * Resolved on the first bind and then cached for the adapter's lifetime, so a later change of
     * the logged-in person is not picked up. A null personInfo or operator yields an empty name.
     */
    private val operatorName: String by lazy {
        UserManager.getInstance().personInfo?.operator?.operatorName ?: ""
    }

    override fun convert(holder: BaseViewHolder, item: PartnerTrade) {
        //交易类型
        when(item.type){
            // Types 1 and 4 show the card number. Types 2, 3, 6 and 7 show the device number. Type
            // 5 and any unlisted value fall through to the else branch.
            1 -> {
                holder.setText(R.id.txtTradeType, R.string.card_entity_recharge)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.device_online))
                holder.setText(R.id.txtCardNo, getString(R.string.card_no_colon_format, item.cardNo))
            }
            2 -> {
                holder.setText(R.id.txtTradeType, R.string.slot_water)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.device_offline))
                holder.setText(R.id.txtCardNo, getString(R.string.device_no_colon_format, item.deviceNo))
            }
            3 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_water)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.colorPrimary))
                holder.setText(R.id.txtCardNo, getString(R.string.device_no_colon_format, item.deviceNo))
            }
            4 -> {
                holder.setText(R.id.txtTradeType, R.string.ecard_recharge)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.purple))
                holder.setText(R.id.txtCardNo, getString(R.string.card_no_colon_format, item.cardNo))
            }
            6 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_to_purchase_card)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.orange))
                holder.setText(R.id.txtCardNo, getString(R.string.device_no_colon_format, item.deviceNo))
            }
            7 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_to_purchase)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.green_light))
                holder.setText(R.id.txtCardNo, getString(R.string.device_no_colon_format, item.deviceNo))
            }
            else -> {
                holder.setText(R.id.txtTradeType, R.string.other)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.black))
                // txtCardNo is written in every case, even as an empty string, so a recycled row
                // never keeps the number from an earlier trade.
                holder.setText(
                    R.id.txtCardNo,
                    when {
                        // TextUtils.isEmpty treats null and "" alike. For example, a null cardNo
                        // with deviceNo "A1" shows the device format, and both empty gives a blank
                        // line.
                        !TextUtils.isEmpty(item.cardNo) -> getString(
                            R.string.card_no_colon_format,
                            item.cardNo
                        )
                        !TextUtils.isEmpty(item.deviceNo) -> getString(
                            R.string.device_no_colon_format,
                            item.deviceNo
                        )
                        else -> ""
                    }
                )
            }
        }

        //支付方式
        when(item.payType){
            // Every branch sets all four views, because rows are recycled and a skipped view would
            // keep the previous trade's visibility. Types 1 and 2 show everything. Type 3 shows
            // the pay type but hides the total and fee. Type 4 and any other value hide all four.
            1 -> {
                holder.setGone(R.id.txtPayTypeTitle, false)
                holder.setGone(R.id.txtPayType, false)
                holder.setText(R.id.txtPayType, R.string.we_chat)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.device_online))
                holder.setGone(R.id.txtTotalAmount, false)
                holder.setGone(R.id.txtFee, false)
            }
            2 -> {
                holder.setGone(R.id.txtPayTypeTitle, false)
                holder.setGone(R.id.txtPayType, false)
                holder.setText(R.id.txtPayType, R.string.ali_pay)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.colorPrimary))
                holder.setGone(R.id.txtTotalAmount, false)
                holder.setGone(R.id.txtFee, false)
            }
            3 -> {
                holder.setGone(R.id.txtPayTypeTitle, false)
                holder.setGone(R.id.txtPayType, false)
                holder.setText(R.id.txtPayType, R.string.app)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.device_offline))
                holder.setGone(R.id.txtTotalAmount, true)
                holder.setGone(R.id.txtFee, true)
            }
            4 -> {
                holder.setGone(R.id.txtPayTypeTitle, true)
                holder.setGone(R.id.txtPayType, true)
                holder.setGone(R.id.txtTotalAmount, true)
                holder.setGone(R.id.txtFee, true)
            }
            else -> {
                holder.setGone(R.id.txtPayTypeTitle, true)
                holder.setGone(R.id.txtPayType, true)
                holder.setGone(R.id.txtTotalAmount, true)
                holder.setGone(R.id.txtFee, true)
            }
        }

        // The total and fee texts are set even when those views are hidden, so the text is already
        // correct if a later bind makes them visible.
        holder.setText(R.id.txtTradeAmount, getString(R.string.trade_amount_colon_format, item.cash.fen2yuan()))
        holder.setText(R.id.txtTotalAmount, getString(R.string.fenzhang_total_amount_colon_format, item.amount.fen2yuan()))
        holder.setText(R.id.txtFee, getString(R.string.commission_fee_colon_format, item.fee.fen2yuan()))
        holder.setText(R.id.txtTradeTime, getString(R.string.trade_time_colon_format, item.createTime.millis2DateStr()))
        holder.setText(R.id.txtOperatorName, getString(R.string.operator_name_colon_format, operatorName))
        holder.setText(R.id.txtProrateAmount, getString(R.string.prorate_amount_colon_format, item.operatorCash.fen2yuan()))
        // The rate is formatted with toString() rather than fen2yuan, so it is printed as the raw
        // stored value.
        holder.setText(R.id.txtRate, getString(R.string.prorate_rate_colon_format, item.operatorRate.toString()))

        val linPartner = holder.getView<LinearLayout>(R.id.linPartner)
        // The holder is reused across trades. Without clearing, partner rows from earlier binds
        // would pile up under this trade.
        linPartner.removeAllViews()
        // A null partnerList leaves the container empty. Otherwise one row is added per partner,
        // in list order.
        item.partnerList?.forEach { ext: PartnerTradeExt ->
            val view = LayoutInflater.from(context).inflate(R.layout.item_adv_partner_trade_prorate, null)
            val txtPartnerName = view.findViewById<TextView>(R.id.txtPartnerName)
            val txtAccount = view.findViewById<TextView>(R.id.txtAccount)
            val txtProrateAmount = view.findViewById<TextView>(R.id.txtProrateAmount)
            val txtRate = view.findViewById<TextView>(R.id.txtRate)
            txtPartnerName.text = getString(R.string.partner_name_colon_format, ext.partnerNickname)
            txtAccount.text = getString(R.string.account_colon_format, ext.partnerMobile)
            txtProrateAmount.text = getString(R.string.prorate_amount_colon_format, ext.partnerCash.fen2yuan())
            txtRate.text = getString(R.string.prorate_rate_colon_format, ext.partnerRate.toString())
            linPartner.addView(view)
        }
    }
}
