/*
 * Holds the on/off state of a device's test-mode outputs as twelve integers, paired channels for
 * pumps, warmers, flush valves and water lamps plus single light and ozone controls, and can be
 * serialized whole.
 */
package com.cynelio.waterer.operator.model.device

import java.io.Serializable

data class DeviceTestModeStatus(
    var fillingPump1: Int,// 上水泵1
    var fillingPump2: Int,
    var warmerControl1: Int,// 保温板
    var warmerControl2: Int,
    var lightControl: Int,// 照明灯
    var ozoneControl: Int,// 臭氧
    var waterMakingPump1: Int,// 制水泵
    var waterMakingPump2: Int,
    var flushValve1: Int, // 冲洗阀
    var flushValve2: Int,
    var waterLamp1: Int,// 水灯
    var waterLamp2: Int,
) : Serializable {

    /** 关闭所有开关 */
    fun closeAll() {
        // Writes 0 to every field of this same instance, so any holder of it then sees all
        // switches off.
        fillingPump1 = 0
        fillingPump2 = 0
        warmerControl1 = 0
        warmerControl2 = 0
        lightControl = 0
        ozoneControl = 0
        waterMakingPump1 = 0
        waterMakingPump2 = 0
        flushValve1 = 0
        flushValve2 = 0
        waterLamp1 = 0
        waterLamp2 = 0
    }
}
