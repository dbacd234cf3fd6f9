/*
 * Shows one device's maintenance records as a paged list loaded from the server, with a switch for
 * the device's isShowMaintain flag and a header button for adding records. loadData sends the
 * device number and current page, then hands the list to renderData. A new record from
 * AddMaintRecordDialog triggers refresh. Completing a record through DeviceCompleteMaintDialog
 * updates that row locally and posts DeviceMaintCompleteEvent once every record in the adapter is
 * complete. Toggling the switch posts DeviceMaintPublicEvent on success or puts the switch back on
 * failure; NeedMaintDeviceActivity listens for both events.
 */
package com.cynelio.waterer.operator.ui.activity.device.maint

import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.device.DeviceMaintCompleteEvent
import com.cynelio.waterer.operator.biz.event.device.DeviceMaintPublicEvent
import com.cynelio.waterer.operator.databinding.ActivityDeviceMaintRecordBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.device.maint.MaintRecord
import com.cynelio.waterer.operator.ui.adapter.dev.maint.MaintRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.device.AddMaintRecordDialog
import com.cynelio.waterer.operator.ui.dialog.device.DeviceCompleteMaintDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.greenrobot.eventbus.EventBus

class DeviceMaintRecordActivity :
    BaseListViewBindingActivity<ActivityDeviceMaintRecordBinding, MaintRecord>() {
    /**
     * Read on first use; because of the !!, a missing "device_no" extra throws at that point.
     */
    private val deviceNo: String by lazy {
        intent.getStringExtra("device_no")!!
    }
    /**
     * Defaults to 0 when the extra is absent; only the value 1 turns the switch on.
     */
    private val isShowMaintain: Int by lazy {
        intent.getIntExtra("isShowMaintain", 0)
    }

    override fun getAdapter(): BaseQuickAdapter<MaintRecord, BaseViewHolder> {
        return MaintRecordAdapter()
    }

    override fun getViewBinding(): ActivityDeviceMaintRecordBinding {
        return ActivityDeviceMaintRecordBinding.inflate(layoutInflater)
    }

    /**
     * Sets the header text directly, with the device number filled into the format string, and
     * returns 0 instead of a string resource id.
     */
    override fun getTitleResId(): Int {
        initHeader(getString(R.string.maintenance_record_format, deviceNo))
        return 0
    }

    override fun initView() {
        super.initView()
        // The starting state is set before the listener is attached on the next line, so showing
        // the state sends no update request.
        binding.switchBtn.setCheckedImmediatelyNoEvent(isShowMaintain == 1)
        binding.switchBtn.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            setNotifyUser(
                isChecked
            )
        }
        header.txtRight.setText(R.string.add)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_addition, 16f)
        header.setRightListener {
            showAddRecordDialog()
            false
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * The page number comes from pageNo and is sent as a string. A null response page passes a
     * null list to renderData.
     */
    override fun loadData(isRefresh: Boolean) {
        val map: MutableMap<String?, String?> = HashMap<String?, String?>()
        map["deviceNo"] = deviceNo
        map["page"] = pageNo.toString()
        HttpManager.getInstance()
            .get("/operator/device/maintain_record_list", map, object : RequestCallback<Page<MaintRecord?>?>() {
                override fun onSuccess(result: Page<MaintRecord?>?) {
                    renderData(
                        result?.list,
                        isRefresh
                    )
                }

                override fun onFail(code: Int, result: ResponseResult<*>?) {
                    handleHttpFail(code, result)
                }
            })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.txtComplete) {
            // The dialog is built with the id of the tapped record, which tells it which record to
            // complete.
            val dialog = DeviceCompleteMaintDialog(this@DeviceMaintRecordActivity, (mAdapter.data[position]!!).id)
            dialog.show()
            // Runs after the dialog reports success. The row is updated in place rather than
            // reloaded, and completeTime uses the device's own clock.
            dialog.setCompleteCallback { imageUrl: String? ->
                mAdapter.data[position]!!.completeTime = System.currentTimeMillis()
                mAdapter.data[position]!!.isComplete = 1
                mAdapter.data[position]!!.imageUrl = imageUrl
                mAdapter.notifyItemChanged(position)

                // Tell the device list once every record of this device is complete
                var allComplete = true
                // Stops at the first record that is not complete. For example, flags 1, 0, 1 end
                // the loop at the second record, and no event is posted.
                for (mRecord in mAdapter.data) {
                    if (mRecord!!.isComplete != 1) {
                        allComplete = false
                        break
                    }
                }
                if (allComplete) {
                    EventBus.getDefault().post(DeviceMaintCompleteEvent())
                }
            }
        }
    }

    /**
     * Sends the new switch state as "1" or "0". On success it posts the state together with
     * deviceNo, so other screens can update their copy of the flag.
     */
    private fun setNotifyUser(isPublic: Boolean) {
        showLoading()
        val map: MutableMap<String?, String?> = HashMap()
        map.put("deviceNo", deviceNo)
        map.put("isShowMaintain", if (isPublic) "1" else "0")
        HttpManager.getInstance()
            .post("/operator/device/update_is_show_maintain", map, object : RequestCallback<Boolean?>() {
                override fun onSuccess(data: Boolean?) {
                    dismissLoading()
                    EventBus.getDefault().post(DeviceMaintPublicEvent(isPublic, deviceNo))
                }

                override fun onFail(code: Int, result: ResponseResult<*>?) {
                    handleHttpFail(code, result)
                    // Turns the switch back to the state it had before the tap, so it matches the
                    // server again after a failed request.
                    binding.switchBtn.setCheckedNoEvent(!isPublic)
                }
            })
    }

    private fun showAddRecordDialog() {
        val dialog = AddMaintRecordDialog(this@DeviceMaintRecordActivity, deviceNo)
        dialog.show()
        // Reloads the list after the dialog reports a new record, so the new record shows up.
        dialog.setAddCallback { refresh() }
    }
}
