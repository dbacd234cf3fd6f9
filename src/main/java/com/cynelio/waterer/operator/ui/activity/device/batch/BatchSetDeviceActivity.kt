/*
 * Reuses the device list of DeviceListActivity so the operator can tick rows, then passes the
 * ticked device numbers to a warmer or ad-lamp dialog. The "batch_action" extra picks both that
 * dialog and the extra flag that getHttpParams adds to the list query. isSelectAll records what
 * the select-all button does next. The button handler, setSelected and renderData keep it in step
 * with the rows and with the button label, which reads "select all" while it is true.
 */
package com.cynelio.waterer.operator.ui.activity.device.batch

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.activity.device.DeviceListActivity
import com.cynelio.waterer.operator.ui.adapter.dev.DeviceModifyGroupAdapter
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.device.DeviceSetAdLampDialog
import com.cynelio.waterer.operator.ui.dialog.device.DeviceSetWarmerDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BatchSetDeviceActivity : DeviceListActivity() {

    companion object {
        const val ACTION_SET_WARMER = 1
        const val ACTION_SET_AD_LAMP = 2
    }

    /**
     * True means the next press marks every row selected, and false means the next press clears
     * every row.
     */
    private var isSelectAll = true

    /**
     * The extra is read lazily from the intent. A missing extra gives 0, so no dialog opens and no
     * flag is sent.
     */
    private val batchAction by lazy { intent.getIntExtra("batch_action", 0) }

    override fun attachLayoutId(): Int {
        return R.layout.activity_device_modify_group
    }

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return DeviceModifyGroupAdapter()
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.txtSelectAll).setOnClickListener {
            // Every row takes the current value, so the flip at the end of this handler must come
            // after this step.
            mAdapter.data.forEach { it.isSelected = isSelectAll }
            mAdapter.notifyDataSetChanged()
            if (isSelectAll) {
                findViewById<TextView>(R.id.txtSelectAll).setText(R.string.cancel_select_all)
            } else {
                findViewById<TextView>(R.id.txtSelectAll).setText(R.string.select_all)
            }
            isSelectAll = !isSelectAll
        }
        findViewById<TextView>(R.id.txtOperation).setText(R.string.setting)
        findViewById<TextView>(R.id.txtOperation).setOnClickListener {
            // An empty string here means that no row is ticked.
            val deviceNos = getDeviceNos()
            if (deviceNos.isEmpty()) {
                showToast(R.string.please_select_device)
                return@setOnClickListener
            }
            // The dialog stays null for an unknown action, so the safe call below shows nothing.
            var dialog: Dialog? = null
            if (batchAction == ACTION_SET_WARMER) {
                dialog = DeviceSetWarmerDialog(this@BatchSetDeviceActivity, deviceNos).apply {
                    successCallback = {
                        showSuccessTipsDialog()
                    }
                }
            } else if (batchAction == ACTION_SET_AD_LAMP) {
                dialog = DeviceSetAdLampDialog(this@BatchSetDeviceActivity, deviceNos).apply {
                    successCallback = {
                        showSuccessTipsDialog()
                    }
                }
            }

            dialog?.show()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            setSelected(position)
        }
    }

    fun showSuccessTipsDialog(){
        val dialog = ConfirmDialog(this@BatchSetDeviceActivity)
        dialog.show()
        dialog.setTitle(R.string.warm_tips)
        if (batchAction == ACTION_SET_WARMER) {
            dialog.addContent(getString(R.string.warmer_lamp_cmd_sent_tips))
        } else if (batchAction == ACTION_SET_AD_LAMP) {
            dialog.addContent(getString(R.string.ad_lamp_cmd_sent_tips))
        }
    }

    /**
     * Joins the numbers of the ticked rows in list order. For example, ticked rows A1 and C3 with
     * B2 unticked give "A1,C3".
     */
    private fun getDeviceNos(): String {
        return mAdapter.data.filter {
            it.isSelected
        }.joinToString(",") {
            it.deviceNo
        }
    }

    /**
     * A child view click toggles the row the same way a plain item click does.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClick(adapter, view, position)
        setSelected(position)
    }

    /**
     * The flag is set to "1" on top of the base parameters for the list request.
     */
    override fun getHttpParams(): HashMap<String, String> {
        val httpParams = super.getHttpParams()
        if (batchAction == ACTION_SET_WARMER) {
            httpParams["isBatchUpdateWarmer"] = "1"
        } else if (batchAction == ACTION_SET_AD_LAMP) {
            httpParams["isBatchUpdateLight"] = "1"
        }
        return httpParams
    }

    // A reload brings in unselected rows, so the select-all button is brought in step again.
    override fun renderData(dataList: MutableList<Device>?, isRefresh: Boolean) {
        super.renderData(dataList, isRefresh)
        // An empty list gives true, so the button offers "select all". If three rows are loaded
        // and all are ticked, the result is false.
        isSelectAll = mAdapter.data.isEmpty() || !mAdapter.data.all { it.isSelected }
        findViewById<TextView>(R.id.txtSelectAll).setText(if (isSelectAll) R.string.select_all else R.string.cancel_select_all)
    }

    private fun setSelected(position: Int) {
        mAdapter.data[position].isSelected = mAdapter.data[position].isSelected.not()
        mAdapter.notifyItemChanged(position)
        // For example, with three rows, ticking the last unticked one makes all() true, so
        // isSelectAll becomes false and the label becomes "cancel select all".
        isSelectAll = mAdapter.data.all { it.isSelected }.not()
        findViewById<TextView>(R.id.txtSelectAll).setText(if (isSelectAll) R.string.select_all else R.string.cancel_select_all)
    }
}
