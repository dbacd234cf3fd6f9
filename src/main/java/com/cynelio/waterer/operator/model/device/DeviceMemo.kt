package com.cynelio.waterer.operator.model.device

import java.io.Serializable

/**
 * 设备备忘录
 */
data class DeviceMemo(
    val id: Int,
    val deviceNo: String,
    val contents: String,
    val createTime: Long,
    val imageUrl: String?,
    val updateTime: Long
): Serializable {
    /**
     * Stays null unless set elsewhere, so the getter falls back to splitting imageUrl each call.
     */
    var imgUrlList: List<String>? = null
        /** 优先返回已有列表，否则按逗号拆分 imageUrl */
        // Null imageUrl gives null; an empty string yields a one-element list holding "".
        get() = field ?: imageUrl?.split(",")
}
