/*
 * Shows one switch per reminder type and keeps the member's reminder flag in step with the server.
 * Loading fetches the person info, caches it in UserManager and then renders. Rendering reads the
 * cached flag as a bit string in which each type owns one bit, counted from the lowest. Toggling a
 * switch rebuilds the bits from the cache, changes that type's bit and posts the new number. The
 * cache changes only after the server accepts the change, and a rejected change flips the switch
 * back.
 */
package com.cynelio.waterer.operator.ui.activity.warn

import android.view.LayoutInflater
import android.widget.TextView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.databinding.ActivityWarnSettingBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.model.account.PersonInfo
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.kyleduo.switchbutton.SwitchButton

/**
 * 提醒设置
 */
class WarnSettingActivity : BaseViewBindingActivity<ActivityWarnSettingBinding>() {

    override fun initView() {

    }

    override fun getViewBinding(): ActivityWarnSettingBinding {
        return ActivityWarnSettingBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.alarm_setting
    }

    override fun initData() {
        loadSetting()
    }

    /**
     * 加载提醒设置
     */
    private fun loadSetting() {
        showLoading()
        HttpManager.getInstance()
            .get("/operator/user/get", hashMapOf<String, String>(), object : RequestCallback<PersonInfo>() {
                override fun onSuccess(personInfo: PersonInfo) {
                    dismissLoading()
                    // Cache first, because render and the click handlers read the flag from
                    // UserManager rather than from this response.
                    UserManager.getInstance().personInfo = personInfo
                    render()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    // A person info cached earlier still lets the screen render, so the error
                    // toast shows only when nothing is cached.
                    if (UserManager.getInstance().personInfo != null) {
                        render()
                    } else {
                        showToast(result.errorMsg)
                    }
                }
            })
    }

    /**
     * 渲染
     */
    private fun render() {
        // The number of reminder types sets how many low bits of the flag are shown; higher bits
        // are not read.
        val warnTypeArray = resources.getStringArray(R.array.warn_type)
        val remindFlagArray =
            UserManager.getInstance().personInfo.member.remindFlag.toBinaryString(warnTypeArray.size)
        warnTypeArray.forEachIndexed { i, displayValue ->
            val itemWarnSetting =
                LayoutInflater.from(this).inflate(R.layout.item_warn_setting, binding.linType, false)
            val txtContent = itemWarnSetting.findViewById<TextView>(R.id.txtContent)
            val switchBtn = itemWarnSetting.findViewById<SwitchButton>(R.id.switchBtn)
            txtContent.text = displayValue
            // The bit array is as long as the type list, so this holds for every item.
            if (remindFlagArray.size >= i + 1) {
                // Item i reads the bit i places from the right, so the first type is the lowest
                // bit. For example, three types with flag 2 give "010": items 0 and 2 read '0' and
                // are on, while item 1 reads '1' and is off.
                val index = remindFlagArray.size - i - 1
                val flagBit = remindFlagArray[index].toString()
                // A bit of 0 means the reminder is on.
                switchBtn.isChecked = flagBit.toInt() == 0
                switchBtn.setOnClickListener {
                    // 开启为'0'，关闭为'1'
                    val selectFlag =
                        if (switchBtn.isChecked) '0' else '1'
                    // The bits are rebuilt from the cached flag, which only holds accepted changes;
                    // submit receives them as a String, so a rejected change is not resent.
                    val flagArray = UserManager.getInstance().personInfo.member.remindFlag
                        .toBinaryString(remindFlagArray.size)
                    // index is the same right-to-left position that was used when this switch was
                    // rendered.
                    flagArray[index] = selectFlag
                    submit(String(flagArray), switchBtn)
                }
            }
            binding.linType.addView(itemWarnSetting)
        }
    }

    /**
     * 提交参数
     *
     * @param strRemindFlag 提醒标识二进制
     * @param switchButton 开关
     */
    @UserPermission("remind_set_flag")
    private fun submit(strRemindFlag: String, switchButton: SwitchButton) {
        showLoading()
        val params = mutableMapOf<String, String>()
        // The server takes the flag as a decimal number, so "101" is sent as "5".
        params["remind_flag"] = strRemindFlag.toInt(2).toString()
        HttpManager.getInstance()
            .post("/operator/remind/set_flag", params, object : RequestCallback<Empty>() {
                override fun onSuccess(responseResult: Empty) {
                    dismissLoading()
                    // Store the same number that was sent, so the next render or click starts from
                    // the accepted value.
                    UserManager.getInstance().personInfo.member.remindFlag =
                        strRemindFlag.toInt(2)
                    showToast(R.string.operate_success)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                    // Flip the switch back so it again matches the cached flag, which this failure
                    // left unchanged.
                    switchButton.toggle()
                }
            })
    }

    /**
     * 将一个32位的Int类型数字转换为位字符串形式
     *
     * @param len 长度
     * @return 转换后的位字符串
     */
    private fun Int.toBinaryString(len: Int): CharArray {
        // Writes the lowest len bits of the number from the right end of the buffer toward the
        // left. The unsigned shift keeps a negative number from refilling with ones, and bits
        // above len are dropped. For example, 5 with len 4 gives '0','1','0','1'. The loop body
        // runs before the check, so len must be at least 1.
        val bits = charArrayOf('0', '1')
        // 创建一个长度为len的字符数组来存储位字符串
        val buffer = CharArray(len)
        // 使用do-while循环来遍历Int的每一位，并将其转换为字符形式
        var charPos = len
        var n = this
        do {
            // 使用位运算n & 1来获取n的最低位的值
            // 将最低位的值映射到字符'0'或'1'上，并将其存储在缓冲区的当前位置
            buffer[--charPos] = bits[n and 1]
            // 使用无符号右移n >>>= 1来将n向右移动一位
            n = n ushr 1
        } while (charPos > 0)

        // 返回包含位字符串的缓冲区
        return buffer
    }
}
