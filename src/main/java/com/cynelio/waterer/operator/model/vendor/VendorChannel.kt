package com.cynelio.waterer.operator.model.vendor

import java.io.Serializable

// 售货机货道
class VendorChannel(
    val id: Int,
    val vendDeviceChannelNo: Int,
    var vendDeviceChannelAlias: String, // 货道别名
    val vendDeviceNo: String,
    val vendDeviceId: Int,
    var itemName: String, // 商品名
    var itemPrice: Int, // 商品售价
    var itemDesc: String, // 商品简介
    var remainNum: Int, // 余量
    val isDelete: Int
) : Serializable
