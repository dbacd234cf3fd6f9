/*
 * Shows a paged, searchable device list in which the operator ticks devices and starts one
 * promotion setting for all of them at once. The select-all label, the row checkboxes and the row
 * clicks all share each Device's isSelected and the isSelectAll flag, and keep them in step. The
 * operation button joins the selected device numbers and posts them to batch_check_free_mode. On
 * success it opens batch settings. On DEVICE_PROMOTE_EXIT it asks for confirmation, posts
 * batch_close_free_mode, and only then opens batch settings. A DeviceSetPromoteEvent reloads the
 * list.
 */
package com.cynelio.waterer.operator.ui.fragment.advanced.promote

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.adv.DeviceSetPromoteEvent
import com.cynelio.waterer.operator.http.ErrorCode
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.activity.adv.promote.PromoteSettingActivity
import com.cynelio.waterer.operator.ui.adapter.adv.promote.PromoteAllDeviceAdapter
import com.cynelio.waterer.operator.ui.base.BaseListFragment
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.chad.library.adapter.base.BaseQuickAdapter

import org.greenrobot.eventbus.Subscribe

class PromoteAllDeviceFragment : BaseListFragment<Device>() {

    /**
     * Holds the action of the next select-all tap. True means it will select every row and the
     * label reads select_all. False means it will clear every row and the label reads
     * cancel_select_all.
     */
    private var isSelectAll = true

    override fun attachLayoutId() = R.layout.fragment_adv_promote_all_device

    override fun getAdapter() = PromoteAllDeviceAdapter()

    override fun initView(view: View) {
        super.initView(view)
        // Applies the current flag to every row, then shows the opposite action on the label, then
        // flips the flag. The flip must come last, because both earlier steps read the value being
        // applied.
        requireView().findViewById<TextView>(R.id.txtSelectAll).setOnClickListener {
            for (device in mAdapter.data) {
                device.isSelected = isSelectAll
            }
            mAdapter.notifyDataSetChanged()
            if (isSelectAll) {
                requireView().findViewById<TextView>(R.id.txtSelectAll).setText(R.string.cancel_select_all)
            } else {
                requireView().findViewById<TextView>(R.id.txtSelectAll).setText(R.string.select_all)
            }
            isSelectAll = isSelectAll.not()
        }
        requireView().findViewById<TextView>(R.id.txtOperation).setOnClickListener {
            // Collects the selected device numbers with a trailing comma. For example, rows A1 and
            // B2 selected give "A1,B2,", which the substring below trims to "A1,B2".
            val buffer = StringBuffer()
            for (device in mAdapter.data) {
                if (device.isSelected) {
                    buffer.append(device.deviceNo).append(",")
                }
            }
            // An empty buffer means no row is selected, so no request is sent.
            if (buffer.isEmpty()) {
                showToast(R.string.please_select_device)
                return@setOnClickListener
            }
            checkSelectedDeviceStatus(buffer.substring(0, buffer.length - 1))
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            setSelected(position)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // Fixes the page size at 50 on every load, before it is sent as the size parameter.
        pageSize = 50
        val map = HashMap<String, String>()
        map["page"] = pageNo.toString()
        map["freeMode"] = "-1"
        map["size"] = pageSize.toString()
        // Text made only of digits is sent as deviceNo, and any other text as keywords. For
        // example, "1024" searches by number and "park" by keyword.
        if (searchContent.isNullOrEmpty().not()) {
            if (TextUtils.isDigitsOnly(searchContent)) {
                map["deviceNo"] = searchContent!!
            } else {
                map["keywords"] = searchContent!!
            }
        }
        HttpManager.getInstance().get("/operator/device/list", map, object : RequestCallback<Page<Device>>() {
            override fun onSuccess(devicePage: Page<Device>) {
                renderData(devicePage.list, isRefresh)
                // Recomputed after rendering because the rows may have changed. An empty list, or
                // any row left unselected, makes the label offer select_all. The view is
                // null-checked because the response may arrive after the view is gone.
                isSelectAll = mAdapter.data.isEmpty() || mAdapter.data.any { it.isSelected.not() }
                view?.findViewById<TextView>(R.id.txtSelectAll)
                    ?.setText(if (isSelectAll) R.string.select_all else R.string.cancel_select_all)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btnSetting -> {
                // 单个设置
                PromoteSettingActivity.start(mContext, mAdapter.data[position])
            }
            R.id.iconCb -> {
                // 切换选择状态
                setSelected(position)
            }
        }
    }

    /**
     * Toggles one row, then scans all rows to resync the flag. For example, with three rows and
     * two already selected, ticking the third makes selectedAll true. That sets isSelectAll false,
     * and the label becomes cancel_select_all.
     */
    private fun setSelected(position: Int) {
        mAdapter.data[position].isSelected = mAdapter.data[position].isSelected.not()
        mAdapter.notifyItemChanged(position)
        var selectedAll = true
        for (device in mAdapter.data) {
            if (device.isSelected.not()) {
                selectedAll = false
                break
            }
        }
        isSelectAll = selectedAll.not()
        requireView().findViewById<TextView>(R.id.txtSelectAll)
            .setText(if (isSelectAll) R.string.select_all else R.string.cancel_select_all)
    }

    /**
     * Reloads the list from the start whenever a DeviceSetPromoteEvent is posted.
     */
    @Subscribe
    fun refreshList(event: DeviceSetPromoteEvent) {
        refresh()
    }

    /**
     * Success goes straight to batch setting with the same joined numbers. The DEVICE_PROMOTE_EXIT
     * code routes to the confirmation dialog instead, and any other failure shows the server
     * message. The loading state is dismissed on every path.
     */
    private fun checkSelectedDeviceStatus(deviceNos: String) {
        showLoading()
        val map = HashMap<String, String>()
        map["deviceNos"] = deviceNos
        HttpManager.getInstance().post("/operator/device/batch_check_free_mode", map, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                PromoteSettingActivity.startBatchSetting(mContext, deviceNos)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                if (httpCode == ErrorCode.DEVICE_PROMOTE_EXIT) {
                    // 12500 时弹框询问是否清除已有促销设置
                    showClearPromoteDialog(deviceNos)
                } else {
                    showToast(result.errorMsg)
                }
            }
        })
    }

    /**
     * The dialog is shown before its title and content are set. Its confirm click dismisses it and
     * then starts the clearing request.
     */
    private fun showClearPromoteDialog(deviceNos: String) {
        with(ConfirmDialog(mContext)) {
            show()
            setTitle(R.string.batch_setting)
            addContent(getString(R.string.batch_setting_promote_hint))
            setOnClickListener {
                dismiss()
                clearPromoteSetting(deviceNos)
            }
        }
    }

    /**
     * Clears the existing settings for the same joined device numbers. Only after that succeeds
     * does it open batch setting, so a failure leaves the user on this list with a toast.
     */
    private fun clearPromoteSetting(deviceNos: String) {
        showLoading()
        val map = HashMap<String, String>()
        map["deviceNos"] = deviceNos
        HttpManager.getInstance().post("/operator/device/batch_close_free_mode", map, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                PromoteSettingActivity.startBatchSetting(mContext, deviceNos)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }
}
