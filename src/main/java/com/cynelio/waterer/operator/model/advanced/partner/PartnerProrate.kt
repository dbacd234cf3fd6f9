package com.cynelio.waterer.operator.model.advanced.partner

/**
 * The rates are mutable so they can be edited in place; 0 in the online and offline rates means
 * not set.
 */
data class PartnerProrate(
    val id: Int,//id
    val uid: Int,
    val nickname: String,//合作方名称
    val mobile: String,//合作方手机号
    val zoneId: Int,//当前设备所在地区
    var zoneTitle: String,//设备所在省份
    var onlineRate: Int,//线上支付分润比例(设备直供填 0 - 未设置)
    var offlineRate: Int,//线下支付分润比例(设备直供填 0 - 未设置)
    var slotRate: Int,//投币支付分润比例（投币) - (未设置)
    var certState: Int//实名认证状态 => 0=待认证,1=已认证,2=审核不通过,3=审核中, 4=未输入身份证
)
