package com.cynelio.waterer.operator.model.device

import java.io.Serializable

/**
 * 设备测试模式配置（数据类）
 */
data class DeviceTestModeConfig(
    /** 主控板型号 */
    val mainboardModel: String,
    /** 补水泵1 */
    val spFillingPump1: Int,
    /** 补水泵2 */
    val spFillingPump2: Int,
    /** 水温控制1 */
    val spWarmerControl1: Int,
    /** 水温控制2 */
    val spWarmerControl2: Int,
    /** 光效控制 */
    val spLightControl: Int,
    /** 臭氧控制 */
    val spOzoneControl: Int,
    /** 制水泵1 */
    val spWaterMakingPump1: Int,
    /** 制水泵2 */
    val spWaterMakingPump2: Int,
    /** 冲洗阀1 */
    val spFlushValve1: Int,
    /** 冲洗阀2 */
    val spFlushValve2: Int,
    /** 水灯1 */
    val spWaterLamp1: Int,
    /** 水灯2 */
    val spWaterLamp2: Int
) : Serializable
