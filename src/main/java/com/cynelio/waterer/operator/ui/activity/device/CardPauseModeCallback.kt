/*
 * Shows a picked mode name on the card pause mode row, passing its index as a string alongside.
 */
package com.cynelio.waterer.operator.ui.activity.device

/**
 * 设置刷卡暂停模式
 */
internal class CardPauseModeCallback(private val activity: DeviceParamSettingActivity) : Function2<Int, String, Unit> {
    override fun invoke(index: Int, modeName: String) {
        activity.binding.dpvCardPauseMode.setAttrValue(modeName, index.toString())
    }
}
