/*
 * Shows and edits the options of one scan template, whose id and name come from the launching
 * intent. The view model loads the options for that id, and its observer hides the loading
 * indicator and renders each result as a refresh. Adding an option posts to the server and then
 * reloads the whole list. Deleting removes the row locally once the server confirms, then posts a
 * group option change event. Renaming posts the new name and updates the header text.
 */
package com.cynelio.waterer.operator.ui.activity.setting

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.group.GroupOptionChangedEvent
import com.cynelio.waterer.operator.databinding.ActivitySettingOptionListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.setting.ScanTemplateOption
import com.cynelio.waterer.operator.ui.adapter.setting.ScanTemplateOptionAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.cynelio.waterer.operator.ui.dialog.setting.AddScanTemplateOptionDialog
import com.cynelio.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration
import com.cynelio.waterer.operator.vm.SettingViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.EventBus

class ScanTemplateOptionListActivity : BaseListViewBindingActivity<ActivitySettingOptionListBinding, ScanTemplateOption>() {

    /**
     * Falls back to 0 when the intent carries no id, and that value is then sent with every load,
     * add and rename request.
     */
    private val templateId by lazy { intent.getIntExtra("templateId", 0) }
    private val templateName by lazy { intent.getStringExtra("templateName") }
    private var viewModel: SettingViewModel? = null
    private lateinit var txtTemplateName: TextView

    @UserPermission("scan_option_delete")
    private fun delOption(position: Int) {
        showLoading()
        val map = hashMapOf<String, String>()
        // The item is read by adapter position before the request. On success the same position is
        // removed, so the list must not change while the request is pending.
        val deleteObj = mAdapter.data[position]
        map["id"] = deleteObj.id.toString()
        HttpManager.getInstance().post("/operator/scan_template_option/delete", map, object : RequestCallback<Boolean?>() {
            override fun onSuccess(empty: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                // Only the local list is updated here; unlike adding, a delete does not reload
                // from the server.
                mAdapter.removeAt(position)
                // 发出通知
                EventBus.getDefault().post(GroupOptionChangedEvent())
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    override fun loadData(isRefresh: Boolean) {
        viewModel?.loadScanTemplateOptionList(templateId)
    }

    override fun getViewBinding(): ActivitySettingOptionListBinding {
        return ActivitySettingOptionListBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<ScanTemplateOption, BaseViewHolder> {
        return ScanTemplateOptionAdapter().apply {
            // Auto load-more is off because loadData ignores isRefresh and always fetches the
            // template's full option list.
            loadMoreModule.isAutoLoadMore = false
        }
    }

    override fun initView() {
        super.initView()
        // head view
        val inflater = LayoutInflater.from(this)
        // The header is inflated without a parent and added to the adapter, so the name and edit
        // icon scroll with the options.
        val headView = inflater.inflate(R.layout.incl_scan_template_option_head, null)
        txtTemplateName = headView.findViewById(R.id.txtTemplateName)
        txtTemplateName.text = templateName
        headView.findViewById<TextView>(R.id.icnTxtEdit).setOnClickListener { showEditTemplateDialog() }
        mAdapter.addHeaderView(headView)

        // The view model must exist before refresh() below, because loadData calls it through a
        // safe call and would silently load nothing if it were still null.
        viewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        viewModel?.scanTemplateOptionMld?.observe(this) {
            dismissLoading()
            // Passing true every time makes each result replace the whole list rather than append
            // to it.
            renderData(it, true)
        }

        binding.btnAdd.setText(R.string.add_scan_option)
        binding.btnAdd.setOnClickListener { showAddDialog() }

        refresh()
    }

    private fun showEditTemplateDialog() {
        val dialog = DeviceSettingDialog(this)
        dialog.setOnClickListener {
            dialog.dismiss()
            // The value typed into the dialog is read from its exceptValue property and sent as
            // the new template name.
            val expectValue = dialog.exceptValue
            editTemplate(expectValue)
        }
        dialog.show()

        dialog.setTitle(R.string.modify_template)
        dialog.setTip(R.string.template_name_c)
        // This is always the name from the intent, so after a rename the dialog still shows the
        // old name.
        dialog.setCurrentValue(templateName)
        dialog.setHasMin(false)

    }

    private fun editTemplate(name: String) {
        showLoading()
        val map = hashMapOf<String, String>()
        map["name"] = name
        map["id"] = templateId.toString()
        HttpManager.getInstance().post("/operator/scan_template/update_name", map, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                // Only the header text changes; the templateName field keeps the intent value.
                txtTemplateName.text = name
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                handleHttpFail(httpCode, result)
            }

        })
    }

    private fun showAddDialog() {
        // The limit is counted against loaded items only, not the header. For example, with
        // scanOptionMax 5 and five options shown, a toast appears and no dialog opens.
        val scanOptionLimit = UserManager.getInstance().personInfo.operatorRole.scanOptionMax
        val existOptionNum = mAdapter.data.size
        if (existOptionNum >= scanOptionLimit) {
            showToast(R.string.scan_options_count_exceed_limit)
            return
        }

        val dialog = AddScanTemplateOptionDialog(this)
        dialog.show()
        dialog.clickCallback = { waterVolume, money ->
            dialog.dismiss()
            addOption(waterVolume, money)
        }
    }

    internal fun addOption(waterVolume: Int, money: Int) {
        showLoading()
        // A linked map keeps the parameters in insertion order: volume, cash, then scanTemplateId.
        val map = linkedMapOf<String, String>()
        map["volume"] = waterVolume.toString()
        map["cash"] = money.toString()
        map["scanTemplateId"] = templateId.toString()
        HttpManager.getInstance().post("/operator/scan_template_option/add", map, object : RequestCallback<Int>() {
            override fun onSuccess(result: Int) {
                dismissLoading()
                // The returned Int is not used; the list is reloaded instead, so the new option
                // appears as the server stores it.
                refresh()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every child click opens the delete confirmation, whichever child view was tapped.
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

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return MiddleDividerItemDecoration(this, DividerItemDecoration.VERTICAL, true)
    }

    override fun getTitleResId(): Int {
        return R.string.scan_option_template_setting
    }
}
