/*
 * Describes one maintenance reminder for a device, read by Gson, where the JSON keys optionId and
 * optionName fill typeId and typeName.
 */
package com.cynelio.waterer.operator.model.device.maint

import com.cynelio.waterer.operator.R
import com.google.gson.annotations.SerializedName

data class DeviceMaint(
    val id: Int,// 表id
    val deviceNo: String,
    @SerializedName("optionId")
    val typeId: Int,// 类型id
    @SerializedName("optionName")
    val typeName: String,// 类型名称
    val content: String,// 内容
    val remindDate: String,// 提醒日期
    val isDelete: Int,// 是否删除 0：未删除 1：已删除
    val frequency: Int, // 提醒频率

    ) {
    companion object {
        /**
         * Maps frequency codes 0 to 6 to display string resource ids; any other code has no entry,
         * so a lookup returns null.
         */
        val freqMap = mapOf<Int, Int>(
            0 to R.string.only_once,
            1 to R.string.everyday,
            2 to R.string.every_week,
            3 to R.string.per_month,
            4 to R.string.every_three_month,
            5 to R.string.every_six_month,
            6 to R.string.per_year
        )
    }
}
