/*
 * Binds each card row of the expiry-date list. After the base card binding, it puts the cbStatus
 * checkbox into one of three states: expired, expiry date set, or not enabled, each with its own
 * check mark, text and colour. It then fills the group label and the mobile visibility. The
 * constructor flag isEntityCard both widens the expired test and gates the mobile field.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.expireDate

import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.card.Card
import com.cynelio.waterer.operator.ui.adapter.adv.AdvCardListAdapter
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox
import com.cynelio.waterer.operator.util.millis2LocalFormatWithUTC8
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CardExpireDateAdapter(private val isEntityCard: Boolean) :
    AdvCardListAdapter(R.layout.item_adv_card_expire_date) {

    /**
     * Registering these ids makes BaseQuickAdapter forward their clicks to the child-click
     * listener that the owner sets, so none of them is handled here.
     */
    init {
        addChildClickViewIds(
            R.id.txtMobileIcon,
            R.id.cbStatus,
            R.id.btnTimeReCharge,
            R.id.btnAutoReCharge,
            R.id.btnSet
        )
    }

    override fun convert(holder: BaseViewHolder, card: Card) {
        super.convert(holder, card)
        val cbStatus = holder.getView<IconCheckBox>(R.id.cbStatus)
        // The layout's own text colours are kept on the view so that recycled holders can restore them.
        val defaultColors = (cbStatus.getTag(R.id.cbStatus) as? ColorStateList)
            ?: cbStatus.textColors.also { cbStatus.setTag(R.id.cbStatus, it) }
        // Resetting first matters because only the expired branch sets a colour; without it, a
        // recycled holder would keep the offline colour on a card that has not expired.
        cbStatus.setTextColor(defaultColors)
        Log.d("CardExpireDateAdapter", "convert")
        // && binds tighter than ||, so the test is (isEntityCard and valid 5) or isExpireOn 2; for
        // example, a non-entity card with valid 5 and isExpireOn 1 goes to the date branch.
        if (isEntityCard && card.valid == 5
            || card.isExpireOn == 2
        ) {
            cbStatus.isChecked = true
            holder.setText(R.id.cbStatus, R.string.adv_card_expired)
            holder.setTextColor(
                R.id.cbStatus,
                ContextCompat.getColor(context, R.color.device_offline)
            )

        } else if (card.isExpireOn == 1) {
            cbStatus.isChecked = true
            holder.setText(
                R.id.cbStatus,
                context.getString(
                    R.string.card_expire_date_colon_format,
                    millis2LocalFormatWithUTC8(card.expireDate, "yyyy/MM/dd")
                )
            )
            holder.setText(
                R.id.cbStatus,
                context.getString(
                    R.string.card_expire_date_colon_format,
                    millis2LocalFormatWithUTC8(card.expireDate, "yyyy-MM-dd")
                )
            )
        } else {
            cbStatus.isChecked = false
            holder.setText(R.id.cbStatus, context.getString(R.string.not_open_card_expire_date_desc))
        }
        // TextUtils.isEmpty is true for both null and "", so either case shows the default group
        // name.
        holder.setText(
            R.id.txtGroup,
            context.getString(
                R.string.group_colon_format,
                if (TextUtils.isEmpty(card.zoneTitle))
                    context.getString(R.string.default_group)
                else
                    card.zoneTitle
            )
        )
        // setVisible(false) makes the view invisible rather than gone, so the row keeps its layout
        // for entity cards without a phone and for all non-entity cards.
        holder.setVisible(R.id.txtMobile, isEntityCard && !TextUtils.isEmpty(card.userPhone))
    }

}
