package com.cynelio.waterer.operator.model.statistics

/**
 * 设备净水排行
 */

data class DeviceWaterRanking(
    val deviceNo    : String , //	设备编号
    val deviceAlias : String , //	设备别名
    val totalCash   : Long   ,
    val totalVolume : Long   ,
    val totalCount  : Int    ,
    val reportDate  : String

)
