package com.cynelio.waterer.operator.model.vendor

import java.io.Serializable

// 售货机
data class VendorDetail(
    val vendDevice: VendorDevice,
    val vendDeviceChannelList: List<VendorChannel>
) : Serializable
