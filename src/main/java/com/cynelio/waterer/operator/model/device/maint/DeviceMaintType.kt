package com.cynelio.waterer.operator.model.device.maint

/**
 * 维护类型 (an entry of /operator/device/maintain_option_list)
 */
data class DeviceMaintType(
    val id: Int,// 类型id
    val name: String// 类型名称
)
