package com.cynelio.waterer.operator.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.text.InputType
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.group.GroupOptionChangedEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.model.setting.ScanOption
import com.cynelio.waterer.operator.ui.adapter.setting.ScanOptionAdapter
import com.cynelio.waterer.operator.ui.base.BaseListActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.cynelio.waterer.operator.vm.SettingViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.EventBus

/**
 * Shows the scan options of one zone and lets the operator delete a row or add a new volume; every
 * successful add or delete posts a GroupOptionChangedEvent to EventBus subscribers.
 */
class ScanOptionListActivity : BaseListActivity<ScanOption>() {

    private var viewModel: SettingViewModel? = null

    override fun getTitleResId(): Int {
        // The header text is built here as the scan-option label followed by the group title in
        // parentheses, e.g. "Scan option(Group A)", and 0 is returned rather than a resource id.
        initHeader(getString(R.string.scan_option) + "(" + groupTitle + ")")
        return 0
    }

    override fun getAdapter(): BaseQuickAdapter<ScanOption, BaseViewHolder> {
        return ScanOptionAdapter().apply {
            // Paging is switched off because the whole list arrives in one view-model load, and
            // loadData below does nothing.
            loadMoreModule.isAutoLoadMore = false
        }
    }

    override fun initView() {
        super.initView()
        viewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        // Each emission hides the spinner started by loadOptionList and replaces the rows when the
        // list is non-null; the empty view appears only when the adapter is left with zero rows.
        viewModel?.scanOptionMld?.observe(this, Observer<List<ScanOption>> {
            dismissLoading()
            it?.let { mAdapter.setList(it) }
            if (mAdapter.data.size == 0) mAdapter.setEmptyView(R.layout.rv_empty_view)
        })
        findViewById<Button>(R.id.btnAdd).setOnClickListener { showAddDialog() }
        loadOptionList()
    }

    private fun loadOptionList() {
        showLoading()
        // The non-null assertion relies on initView having created the view model before any load
        // is started.
        viewModel!!.loadScanOptionList(zoneId)
    }

    /**
     * Any child view click on a row is treated as a delete request for that row's position.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showDelDialog(position)
    }

    private fun showDelDialog(position: Int) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_del)
        dialog.setOnClickListener {
            dialog.dismiss()
            delOption(position)
        }
    }

    @UserPermission("scan_option_delete")
    private fun delOption(position: Int) {
        showLoading()
        val params = HashMap<String, String>()
        // The position is captured when the confirm dialog opens, and the same index is used to
        // read the id here and to remove the row on success.
        params.put("option_id", mAdapter.data[position].id.toString())
        HttpManager.getInstance().post("/operator/scan_option/delete", params, object : RequestCallback<Empty>() {
            override fun onSuccess(empty: Empty?) {
                dismissLoading()
                showToast(R.string.operate_success)
                mAdapter.removeAt(position)
                EventBus.getDefault().post(GroupOptionChangedEvent())
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    @UserPermission("scan_option_add")
    private fun showAddDialog() {
        // The limit comes from the operator role; e.g. with a maximum of 5 and 5 rows already
        // listed, only the toast is shown and no dialog opens.
        val max = UserManager.getInstance().personInfo.operatorRole.scanOptionMax
        if (mAdapter.data.size >= max) {
            showToast(R.string.scan_options_count_exceed_limit)
            return
        }
        val dialog = DeviceSettingDialog(this)
        dialog.show()
        dialog.setTitle(R.string.add_scan_option)
        dialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
        dialog.setUnit(R.string.unit_of_litre)
        dialog.setTip(R.string.add_scan_option_tip)
        dialog.setOnClickListener {
            dialog.dismiss()
            val params = HashMap<String, String>()
            val value: Double = dialog.exceptValue.toDouble()
            // entered in litres, sent in millilitres
            params["volume"] = Math.round(value * 1000).toInt().toString()
            params["zoneId"] = zoneId.toString()
            addOption(params)
        }
    }

    private fun addOption(params: Map<String, String>) {
        showLoading()
        HttpManager.getInstance().post("/operator/scan_option/add", params, object : RequestCallback<Int>() {
            // Success does not dismiss the spinner here; loadOptionList shows it again and the
            // observer hides it once the refreshed list arrives.
            override fun onSuccess(empty: Int?) {
                showToast(R.string.operate_success)
                loadOptionList()
                EventBus.getDefault().post(GroupOptionChangedEvent())
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    override fun attachLayoutId(): Int = R.layout.activity_setting_option_list

    override fun loadData(isRefresh: Boolean) {}

    /**
     * Read lazily from the launching intent on first use; a missing extra gives zone 0.
     */
    private val zoneId by lazy { intent.getIntExtra("zoneId", 0) }
    private val groupTitle by lazy { intent.getStringExtra("title") }

    companion object {
        /**
         * Puts the "zoneId" and "title" extras under the same keys that the lazy properties above
         * read.
         */
        fun startActivity(context: Context, zoneId: Int, title: String) {
            context.startActivity(Intent(context, ScanOptionListActivity::class.java).apply {
                putExtra("zoneId", zoneId)
                putExtra("title", title)
            })
        }
    }
}
