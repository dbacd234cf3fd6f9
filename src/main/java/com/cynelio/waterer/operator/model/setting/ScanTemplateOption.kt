package com.cynelio.waterer.operator.model.setting

/** 扫码售卡单项选项。 */
data class ScanTemplateOption(
    val id: Int,
    val scanTemplateId: Int,
    val volume: Int,      // 容量
    val cash: Int,        // 金额
    val createTime: Long,
    val isDelete: Int,
)
