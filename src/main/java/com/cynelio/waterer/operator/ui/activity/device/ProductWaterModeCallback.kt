/*
 * Shows a picked product water mode name on its row, passing the index as a string alongside.
 */
package com.cynelio.waterer.operator.ui.activity.device

/**
 * 设置产水模式
 */
internal class ProductWaterModeCallback(private val activity: DeviceParamSettingActivity) : Function2<Int, String, Unit> {
    override fun invoke(index: Int, modeName: String) {
        activity.binding.dpvProductWaterMode.setAttrValue(modeName, index.toString())
    }
}
