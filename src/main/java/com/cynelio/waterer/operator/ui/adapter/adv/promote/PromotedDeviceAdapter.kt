/*
 * Lists devices that are already promoted, with paging via LoadMoreModule. Each row shows the
 * daily limit, the remaining balance, the deadline with a day count, and one limit per payment
 * channel enabled in freeUsage. The start of today is computed once per adapter instance, so every
 * row counts days from the same midnight. Taps on the set and record buttons go to the item child
 * click listener.
 */
package com.cynelio.waterer.operator.ui.adapter.adv.promote

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2YMD
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.TimeZone

class PromotedDeviceAdapter : BaseQuickAdapter<Device, BaseViewHolder>(R.layout.item_adv_promoted_device),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btnSet, R.id.btnRecord)
    }

    /**
     * 方便计算免费时段满多少天，单位-毫秒
     */
    private val currentTimeMillis = System.currentTimeMillis()
    /**
     * Local midnight today, in milliseconds, using the zone's raw offset only (no daylight
     * saving). For example, with an offset of 8 h at 02:00 UTC, (8 h + 2 h) % 24 h = 10 h, and
     * subtracting gives 16:00 UTC of the previous day, which is 00:00 local. The deadline's day
     * count is (freeEndDate − this) / one day + 1, so a deadline later today gives 1 and a
     * deadline tomorrow gives 2.
     */
    private val currentDayTimeMills: Long =
        currentTimeMillis - (TimeZone.getDefault().rawOffset + currentTimeMillis) % (24 * 60 * 60 * 1000)
    
    override fun convert(holder: BaseViewHolder, device: Device) {
        holder.setText(R.id.txtDeviceNo, context.getString(R.string.device_no_colon_format, device.deviceNo))
        holder.setText(
            R.id.txtDayLimit,
            if (device.freeCash == 0) context.getString(R.string.no_limit)
            else context.getString(R.string.money_format, fen2yuan(device.freeCash))
        )
        // The balance also shows the no-limit text when freeCash is 0, so a zero daily limit hides
        // freeCashAvailable even if it is non-zero.
        holder.setText(
            R.id.txtDayBalance,
            if (device.freeCash == 0) context.getString(R.string.no_limit)
            else context.getString(R.string.money_format, fen2yuan(device.freeCashAvailable))
        )
        //根据freeEndDate即免费推广截止时间和当前时间，来算还有多少天
        holder.setText(
            R.id.txtDeadline, context.getString(R.string.promote_deadline_colon_format,
                millis2YMD(device.freeEndDate, "yyyy-MM-dd HH:mm", false), (device.freeEndDate - currentDayTimeMills) / (24 * 60 * 60 * 1000) + 1
            )
        )
        // freeUsage is a bitmask: 4 enables the card limit, 2 the e-card limit and 1 the
        // online-pay limit. Each bit is tested on its own, so a value of 5 shows the card and
        // online-pay rows. A limit of 0 shows the no-limit text.
        if (device.freeUsage and 4 == 4) {
            holder.setGone(R.id.txtCardLimitColon, false).setGone(R.id.txtCardLimit, false)
                .setText(
                    R.id.txtCardLimit, if (device.freeCashCard == 0) context.getString(R.string.no_limit)
                    else context.getString(R.string.money_format, fen2yuan(device.freeCashCard))
                )
        } else {
            holder.setGone(R.id.txtCardLimitColon, true).setGone(R.id.txtCardLimit, true)
        }
        if (device.freeUsage and 2 == 2) {
            holder.setGone(R.id.txtECardLimitColon, false).setGone(R.id.txtECardLimit, false)
                .setText(
                    R.id.txtECardLimit,
                    if (device.freeCashEcard == 0) context.getString(R.string.no_limit)
                    else context.getString(R.string.money_format, fen2yuan(device.freeCashEcard))
                )
        } else {
            holder.setGone(R.id.txtECardLimitColon, true).setGone(R.id.txtECardLimit, true)
        }
        if (device.freeUsage and 1 == 1) {
            holder.setGone(R.id.txtWechatLimitColon, false).setGone(R.id.txtWechatLimit, false)
                .setText(
                    R.id.txtWechatLimit,
                    if (device.freeCashOnlinePay == 0) context.getString(R.string.no_limit)
                    else context.getString(R.string.money_format, fen2yuan(device.freeCashOnlinePay))
                )
        } else {
            holder.setGone(R.id.txtWechatLimitColon, true).setGone(R.id.txtWechatLimit, true)
        }
    }
}
