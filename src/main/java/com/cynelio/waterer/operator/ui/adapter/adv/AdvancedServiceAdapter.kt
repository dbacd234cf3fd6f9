/*
 * Binds advanced-service tiles. A placeholder entry shows only the add area, while a real service
 * shows its name and a picture chosen per theme. Service ids map to theme attributes, which are
 * resolved into a drawable resource through one reused TypedValue, so the picture follows the
 * active theme.
 */
package com.cynelio.waterer.operator.ui.adapter.adv

import android.util.TypedValue
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.advanced.AdvancedServ
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class AdvancedServiceAdapter(layoutResId: Int) :
    BaseQuickAdapter<AdvancedServ, BaseViewHolder>(layoutResId) {

    constructor() : this(R.layout.item_adv_opened)

    /**
     * Reused across convert calls and overwritten by each resolveAttribute call, so it must be
     * resolved right before its resourceId is read.
     */
    private val typedValue = TypedValue()

    override fun convert(holder: BaseViewHolder, item: AdvancedServ) {
        // id -1 marks the "add" placeholder entry
        if (item.id == -1) {
            holder.setVisible(R.id.linAdd, true)
            holder.setVisible(R.id.imgPic, false)
        } else {
            // The unopened-service layout has no linAdd, so it is looked up without failing.
            holder.getViewOrNull<View>(R.id.linAdd)?.visibility = View.INVISIBLE
            holder.setVisible(R.id.imgPic, true)
            holder.setText(R.id.txtName, item.name)
            context.theme.resolveAttribute(
                getServicePic(item.id),
                typedValue,
                true
            )
            holder.setImageResource(R.id.imgPic, typedValue.resourceId)
        }
    }

    /**
     * Maps a service id to a theme attribute. Ids 1 to 11 each have their own, and any other id,
     * such as 12 or 0, falls to the unsupported-service attribute.
     */
    private fun getServicePic(serviceId: Int): Int {
        when (serviceId) {
            1 -> return R.attr.adv_operation_mgmt_bg
            2 -> return R.attr.adv_card_search
            3 -> return R.attr.adv_ecard
            4 -> return R.attr.adv_sub_account
            5 -> return R.attr.adv_pay_by_quantity
            6 -> return R.attr.adv_bind_ecard
            7 -> return R.attr.adv_card_expire_date
            8 -> return R.attr.adv_promote
            9 -> return R.attr.adv_marketing
            10 -> return R.attr.adv_partner
            11 -> return R.attr.adv_vip

            else -> return R.attr.adv_un_support_service
        }
    }

}
