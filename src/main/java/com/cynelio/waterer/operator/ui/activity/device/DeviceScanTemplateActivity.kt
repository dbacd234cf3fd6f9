/*
 * Lets an operator choose a scan template for a device, or for each outlet of a cloud device, and
 * save the choice on the server. initView reads mDevice, which initData sets, so initData has to
 * run first. Each row keeps its chosen template id in the tag of its txtTemplateName view, and the
 * modify button reads that tag. Picking a template loads that template's options into the row's
 * list. Submitting sends the id, with 0 meaning no template, then updates the in-memory device and
 * stores it as the activity result.
 */
package com.cynelio.waterer.operator.ui.activity.device

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityDeviceScanTemplateBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.model.setting.ScanTemplate
import com.cynelio.waterer.operator.model.setting.ScanTemplateOption
import com.cynelio.waterer.operator.ui.adapter.dev.ScanOptionAdapter
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton
import com.cynelio.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration
import com.cynelio.waterer.operator.util.UIUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

class DeviceScanTemplateActivity : BaseViewBindingActivity<ActivityDeviceScanTemplateBinding>() {
    companion object {
        const val ACTIVITY_CODE = 2005
    }

    private lateinit var mDevice: Device
    /**
     * Template list fetched from the server and shared by every row and by the picker. It stays
     * empty until a load succeeds, and picker positions index straight into it.
     */
    private var templateList: MutableList<ScanTemplate> = mutableListOf()

    override fun getTitleResId(): Int = R.string.scan_option_template

    override fun getViewBinding(): ActivityDeviceScanTemplateBinding =
        ActivityDeviceScanTemplateBinding.inflate(layoutInflater)

    override fun initData() {
        // The launching intent must carry a serialized Device under "device".
        mDevice = intent.getSerializableExtra("device") as Device
        // Fetches templates without opening the picker, only to fill names into rows that exist
        // when the response arrives. A failure on this load shows nothing.
        loadTemplateList(isShowSelectPop = false, null, null)
    }

    override fun initView() {
        ImmersionBar.with(this).keyboardEnable(true).init()

        // Cloud devices get one row per outlet, each bound to that outlet's template. Other
        // devices get a single row bound to the device-level template.
        if (mDevice.isCloudDevice) {
            val outList = mDevice.getOutList()
            for (outlet in outList) {
                addSetTemplateChildView(outlet)
            }
        } else {
            addSetTemplateChildView(null)
        }
    }

    private fun addSetTemplateChildView(outlet: Device.DeviceOutlet?) {
        val parent = LayoutInflater.from(this).inflate(R.layout.incl_device_scan_template, null)
        val txtOutlet = parent.findViewById<TextView>(R.id.txtOutlet)
        val radioBtnNotUse = parent.findViewById<IconRadioButton>(R.id.radioBtnNotUse)
        val radioBtnUse = parent.findViewById<IconRadioButton>(R.id.radioBtnUse)
        val linTemplate = parent.findViewById<LinearLayout>(R.id.linTemplate)
        val txtTemplateName = parent.findViewById<IconFontTextView>(R.id.txtTemplateName)
        val rvScanOption = parent.findViewById<RecyclerView>(R.id.rvScanOption)

        val adapter = ScanOptionAdapter()
        // The option list arrives in one response, so paging is switched off.
        adapter.loadMoreModule.isAutoLoadMore = false

        rvScanOption.adapter = adapter
        rvScanOption.addItemDecoration(MiddleDividerItemDecoration(this, RecyclerView.VERTICAL))

        if (outlet != null) {
            parent.tag = outlet.no
            // For outlet 3 named "Front", the title is the formatted outlet_no string followed by
            // "(Front)". An empty name adds nothing.
            var title = getString(R.string.outlet_no, outlet.no)
            if (!TextUtils.isEmpty(outlet.outletName)) {
                title += "(${outlet.outletName})"
            }
            txtOutlet.text = title
        } else {
            txtOutlet.visibility = View.GONE
        }

        // Captured once per row. The click listener below keeps this original id, so the picker
        // preselects the row's starting template even after another template has been picked.
        val templateId: Int? = if (outlet != null) {
            outlet.scanTemplateId
        } else {
            mDevice.scanTemplateId
        }

        // Only a positive id counts as assigned. A null or 0 id leaves the radio buttons as the
        // layout sets them and keeps the template section as it is.
        if (templateId != null && templateId > 0) {
            radioBtnNotUse.isChecked = false
            radioBtnUse.isChecked = true
            txtTemplateName.tag = templateId
            linTemplate.visibility = View.VISIBLE
            loadTemplateOptionList(templateId, parent)
        }

        // These listeners keep the two buttons mutually exclusive by unchecking the other one.
        // Only the "use" button shows or hides the template section.
        radioBtnNotUse.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) radioBtnUse.isChecked = false
        }
        radioBtnUse.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) radioBtnNotUse.isChecked = false
            linTemplate.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        // On the first tap the list may still be empty, so it is fetched and the picker opens from
        // the success callback.
        txtTemplateName.setOnClickListener {
            if (templateList.isEmpty()) {
                loadTemplateList(true, templateId, parent)
            } else {
                showSelectTemplatePop(templateId, parent)
            }
        }

        val btnModify = parent.findViewById<TextView>(R.id.btn_modify)
        // If "use" is checked, the tagged template id is submitted, and a missing tag only shows a
        // hint. If "not use" is checked, 0 is submitted. A row without an outlet passes null,
        // which routes to the device-level endpoint.
        btnModify.setOnClickListener {
            if (radioBtnUse.isChecked) {
                if (txtTemplateName.tag != null) {
                    submit(txtTemplateName.tag as Int, outlet?.no)
                } else {
                    showToast(R.string.select_template)
                }
            } else {
                submit(0, outlet?.no)
            }
        }

        binding.linParent.addView(parent)
    }

    private fun loadTemplateList(isShowSelectPop: Boolean, templateId: Int?, selectTemplateRoot: View?) {
        if (isShowSelectPop) showLoading()
        HttpManager.getInstance().get("/operator/scan_template/list", null, object :
            RequestCallback<MutableList<ScanTemplate>>() {
            override fun onSuccess(result: MutableList<ScanTemplate>) {
                dismissLoading()
                templateList = result as MutableList<ScanTemplate>

                // Show the names of the templates already assigned in each row
                for (i in 0 until binding.linParent.childCount) {
                    val item = binding.linParent.getChildAt(i)
                    val txtTemplateName = item.findViewById<IconFontTextView>(R.id.txtTemplateName)
                    // Rows with no tag (no template yet) are skipped.
                    val templateIdView = txtTemplateName.tag as Int? ?: continue
                    // A row whose own template id is 0 has no name to fill in.
                    if (templateIdView == 0) continue
                    // Linear search by id. A row whose id is not in the list keeps its current
                    // text.
                    for (template in templateList) {
                        if (templateIdView == template.id) {
                            txtTemplateName.text = template.name
                            break
                        }
                    }
                }

                if (isShowSelectPop) {
                    if (templateList.isEmpty()) {
                        showToast(R.string.pls_add_template_in_sys_setting)
                    } else {
                        // isShowSelectPop is true only on the call made from a row click, and that
                        // call always passes the row view, so the root is present here.
                        showSelectTemplatePop(templateId, selectTemplateRoot!!)
                    }
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                if (isShowSelectPop) handleHttpFail(httpCode, result)
            }
        })
    }

    private fun showSelectTemplatePop(currentTemplateId: Int?, selectTemplateRoot: View) {
        // Preselect the current template in the picker
        var option = 0
        // The loop has no break, so the last matching index wins, and the picker stays at 0 when
        // nothing matches. For example, with ids [4, 7, 9] and current id 7, option is 1.
        if (currentTemplateId != null && currentTemplateId > 0) {
            for (i in templateList.indices) {
                if (currentTemplateId == templateList[i].id) {
                    option = i
                }
            }
        }

        // i is the chosen position in templateList. The row's name and tag are updated, and that
        // template's options are fetched into the same row.
        val pvOptions = OptionsPickerBuilder(this) { i: Int, _: Int, _: Int, _: View? ->
            val txtTemplateName = selectTemplateRoot.findViewById<IconFontTextView>(R.id.txtTemplateName)
            txtTemplateName.text = templateList[i].name
            txtTemplateName.tag = templateList[i].id
            loadTemplateOptionList(templateList[i].id, selectTemplateRoot)
        }
            .setTitleText(getString(R.string.select_template))
            .isDialog(false)
            .build<Any>()

        pvOptions.setNPicker(templateList as MutableList<Nothing>?, null, null)
        pvOptions.setSelectOptions(option)
        pvOptions.show()
    }

    /**
     * The option list is looked up through the row root, so each row refreshes only its own
     * RecyclerView.
     */
    private fun loadTemplateOptionList(templateId: Int?, selectTemplateRoot: View) {
        val params = HashMap<String, String>()
        params["scanTemplateId"] = templateId.toString()
        HttpManager.getInstance().get("/operator/scan_template_option/list", params, object :
            RequestCallback<MutableList<ScanTemplateOption>>() {
            override fun onSuccess(result: MutableList<ScanTemplateOption>) {
                val rv = selectTemplateRoot.findViewById<RecyclerView>(R.id.rvScanOption)
                val adapter = rv.adapter as ScanOptionAdapter
                // Replaces any options shown earlier for this row.
                adapter.setNewInstance(result)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                UIUtil.showToast(result!!.errorMsg)
            }
        })
    }

    /**
     * outletNo decides the endpoint. Null posts deviceNo and scanTemplateId to the device update
     * endpoint, while a number also sends outlet to the per-outlet endpoint.
     */
    private fun submit(templateId: Int, outletNo: Int?) {
        showLoading()
        val params = LinkedHashMap<String, String>()
        params["deviceNo"] = mDevice.getDeviceNo()
        params["scanTemplateId"] = templateId.toString()
        var apiPath: String
        if (outletNo != null) {
            params["outlet"] = outletNo.toString()
            apiPath = "/operator/device/set_scan_template"
        } else {
            apiPath = "/operator/device/update"
        }
        HttpManager.getInstance().post(apiPath, params, object : RequestCallback<Boolean?>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                // Mirrors the saved value locally. The matching outlet gets the new id, and the
                // whole outlet list is serialized back into outletListStr so the device carries
                // it.
                if (outletNo != null) {
                    val outlets = mDevice.getOutList()
                    for (outlet in outlets) {
                        if (outletNo == outlet.no) {
                            outlet.scanTemplateId = templateId
                            break
                        }
                    }
                    mDevice.outletListStr = Gson().toJson(outlets)
                } else {
                    // Device-level row: the id is stored directly on the device.
                    mDevice.setScanTemplateId(templateId)
                }
                // The result is overwritten after every successful save but the activity stays
                // open. The caller receives the latest device once it finishes.
                setActivityResult()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    /**
     * Returns the updated device under the same "device" key the activity was started with.
     */
    private fun setActivityResult() {
        val intent = Intent()
        intent.putExtra("device", mDevice)
        setResult(RESULT_OK, intent)
    }
}
