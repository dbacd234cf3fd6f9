/*
 * Shows a paged, searchable list of devices and sends a tapped device to one of several screens,
 * chosen by an integer action passed in the launching intent. initData copies intent extras into
 * filter fields, initView wires the search header and an action-specific header button, and
 * loadData turns those fields plus the search text into query parameters for the normal or expired
 * device list endpoint. For the detail action a tap first fetches the full device record before
 * the detail screen opens; other actions pass only the device number on. EventBus handlers patch
 * the address or alias of a visible row in place, and a refresh event reloads the list.
 */
package com.cynelio.waterer.operator.ui.activity.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.device.DeviceAliasChangedEvent
import com.cynelio.waterer.operator.biz.event.device.DeviceEvent
import com.cynelio.waterer.operator.biz.event.device.DeviceLocationEvent
import com.cynelio.waterer.operator.biz.event.device.RefreshDeviceListEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.model.device.DeviceInfo
import com.cynelio.waterer.operator.ui.activity.device.batch.BatchIndexActivity
import com.cynelio.waterer.operator.ui.activity.device.pay.DevicePayActivity
import com.cynelio.waterer.operator.ui.activity.record.TradeRecordActivity
import com.cynelio.waterer.operator.ui.activity.record.WaterRecordActivity
import com.cynelio.waterer.operator.ui.activity.statistics.card.ConsumeRankActivity
import com.cynelio.waterer.operator.ui.adapter.dev.DeviceListAdapter
import com.cynelio.waterer.operator.ui.base.BaseListActivity
import com.cynelio.waterer.operator.ui.widget.searchview.HeaderSearchView
import com.cynelio.waterer.operator.ui.widget.searchview.SearchType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@UserPermission("device_view")
open class DeviceListActivity : BaseListActivity<Device>() {
    private var clickedPosition: Int = 0
    /**
     * Holds one of the ACTION_ constants from the companion; with no "action" extra it stays 0,
     * the detail action.
     */
    private var action: Int = 0
    /**
     * When true, getListUrl switches to the expired-device endpoint.
     */
    private var isExpiredDeviceList: Boolean = false
    /**
     * Stays null unless the intent carries an "isOnline" extra, and only a non-null value is sent
     * as a filter.
     */
    private var isOnline: Int? = null
    private var waterLevel: Int? = null
    private var isAbnormal: Boolean = false

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return DeviceListAdapter()
    }

    /**
     * The extras are copied into the fields before super.initData() runs, so the query built later
     * by getHttpParams reflects them; the default of 1 is never used because the read only happens
     * after hasExtra succeeds.
     */
    override fun initData() {
        action = intent.getIntExtra("action", 0)
        isExpiredDeviceList = intent.getBooleanExtra("isExpiredDeviceList", false)
        if (intent.hasExtra("isOnline")) {
            isOnline = intent.getIntExtra("isOnline", 1)
        }
        isAbnormal = intent.getBooleanExtra("isAbnormal", false)
        super.initData()
    }

    override fun initView() {
        super.initView()
        ImmersionBar
                .with(this)
                .keyboardEnable(true)
                .init()
        findViewById<TextView>(R.id.txtListName)?.setText(R.string.device_list)
        val headerSearchView = findViewById<HeaderSearchView>(R.id.searchView)
        setStatusPadding(headerSearchView)
        headerSearchView.setSearchType(SearchType.DEVICE, R.string.device_list_search_hint)
        // A search triggers refresh(), and the reload picks up the typed text again through
        // getHttpParams.
        headerSearchView.setOnSearchListener { refresh() }
        // Action 0 shows a header button that opens the batch screen. For the three record actions
        // the cancel button becomes "all", which calls turnActivityByAction with no device, so the
        // record screen opens without a deviceNo extra. Other actions leave the header unchanged.
        when (action) {
            ACTION_DEVICE_LIST_DETAIL -> {
                findViewById<TextView>(R.id.txtOperation)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.txtOperation)?.setOnClickListener {
                    startActivity(Intent(this@DeviceListActivity, BatchIndexActivity::class.java))
                }
            }
            ACTION_DEVICE_LIST_WATER_RECORD, ACTION_DEVICE_LIST_TRADE, ACTION_DEVICE_LIST_ECARD_WATER_RECORD -> {
                headerSearchView.setCancelBtnAction(R.string.all) {
                    turnActivityByAction()
                }
            }
        }
        // In detail mode the tap fetches the device record over HTTP first; every other action
        // hands the row's Device straight to turnActivityByAction.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (action == ACTION_DEVICE_LIST_DETAIL) {
                clickedPosition = position
                val deviceNo = mAdapter.getItem(position).deviceNo
                loadDeviceDetail(deviceNo)
            } else {
                turnActivityByAction(mAdapter.getItem(position))
            }
        }
    }

    @UserPermission("device_view")
    override fun loadData(isRefresh: Boolean) {
        val httpParams = getHttpParams()
        val listUrl = getListUrl()
        HttpManager.getInstance()
                .get(listUrl, httpParams, object : RequestCallback<Page<Device>>() {
                    override fun onSuccess(data: Page<Device>) {
                        renderData(data.list, isRefresh)
                        findViewById<TextView>(R.id.txtListSize)?.text = data.total.toString() + getString(R.string.unit_of_device)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        loadFailed(result.errorMsg)
                    }
                })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun attachLayoutId(): Int {
        return R.layout.activity_card_list
    }

    override fun getTitleResId(): Int {
        return 0
    }

    /**
     * Always sends the current page. Search text that is digits only goes as deviceNo, so "10023"
     * gives deviceNo=10023, while "north gate" goes as keywords. Empty text adds neither. The
     * online and water-level filters are sent only when they are non-null, and isAbnormal is sent
     * as "1" only when true and is otherwise omitted.
     */
    protected open fun getHttpParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params.put("page", this.pageNo.toString())
        if (!TextUtils.isEmpty(findViewById<HeaderSearchView>(R.id.searchView).getContent())) {
            // 通过电卡卡号或者设备卡号搜索
            if (TextUtils.isDigitsOnly(findViewById<HeaderSearchView>(R.id.searchView).getContent())) {
                params.put("deviceNo", findViewById<HeaderSearchView>(R.id.searchView).getContent())
            } else {
                params.put("keywords", findViewById<HeaderSearchView>(R.id.searchView).getContent())
            }
        }
        this.isOnline?.let { params.put("isOnline", it.toString()) }
        this.waterLevel?.let { params.put("waterLevel", it.toString()) }
        if (isAbnormal) {
            params.put("isAbnormal", "1")
        }
        return params
    }

    open fun getListUrl(): String {
        return if (this.isExpiredDeviceList) "/operator/device/expired_list" else "/operator/device/list"
    }

    /**
     * The loading indicator is dismissed on both success and failure. The returned DeviceInfo is
     * cast to Serializable and sent as the "device" extra; the cast throws if the type does not
     * implement Serializable.
     */
    private fun loadDeviceDetail(deviceNo: String) {
        showLoading()
        val params = HashMap<String, String>()
        params["deviceNo"] = deviceNo
        HttpManager.getInstance().get("/operator/device/get", params, object : RequestCallback<DeviceInfo>() {
            override fun onSuccess(data: DeviceInfo) {
                dismissLoading()
                val intent = Intent(this@DeviceListActivity, DeviceDetailActivity::class.java)
                intent.putExtra("device", data as Serializable)
                startActivity(intent)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * Only events with deviceType 0 are handled. Only rows currently on screen are scanned, and
     * only the first match is updated, so off-screen rows keep their old address until the list
     * reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeviceLocationEvent.UpdateAddress) {
        if (event.deviceType == 0) {
            // The cast assumes the list uses a LinearLayoutManager, or a subclass of it; any other
            // layout manager throws here.
            val layoutManager = rvList.layoutManager as LinearLayoutManager
            val start = layoutManager.findFirstVisibleItemPosition()
            val end = layoutManager.findLastVisibleItemPosition()
            // The loop reads indices up to end inclusive but stops at the last data index, since
            // end can be the load-more footer; it returns early when no row is visible.
            if (start < 0) {
                return
            }

            // For example, with start 3, end 8 and 7 data rows, the indices checked are 3 through
            // 6.
            for (i in start until minOf(end + 1, mAdapter.data.size)) {
                if (mAdapter.getItem(i).getDeviceNo() == event.deviceNo) {
                    mAdapter.data[i].setAddress(event.address)
                    mAdapter.notifyItemChanged(i)
                    return
                }
            }
        }
    }

    /**
     * 设备昵称更改后的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeviceAliasChangedEvent) {
        // Uses the same visible-range scan as the address handler, but applies to every device
        // type.
        val layoutManager = rvList.layoutManager as LinearLayoutManager
        val start = layoutManager.findFirstVisibleItemPosition()
        val end = layoutManager.findLastVisibleItemPosition()
        Log.d("DeviceListActivity", "start= " + start + " ; end= " + end + " ")

        if (start < 0) {
            return
        }

        // The match is made on deviceNo; after the first match the alias is replaced, that single
        // row is redrawn, and the scan stops.
        for (i in start until minOf(end + 1, mAdapter.data.size)) {
            if (mAdapter.getItem(i).deviceNo == event.deviceNo) {
                mAdapter.data[i].deviceAlias = (event.alias)
                mAdapter.notifyItemChanged(i)
                return
            }
        }
    }

    private fun turnActivityByAction(device: Device? = null) {
        // The deviceNo extra is added only when a device is given, which lets the "all" button
        // open the record screens unfiltered. An action with no matching branch does nothing.
        val intent = Intent()
        if (device != null) {
            intent.putExtra("deviceNo", device.deviceNo)
        }
        when (action) {
            ACTION_DEVICE_LIST_WATER_RECORD -> {
                intent.setClass(this, WaterRecordActivity::class.java)
                startActivity(intent)
            }

            // 充值记录
            ACTION_DEVICE_LIST_TRADE -> {
                intent.setClass(this, TradeRecordActivity::class.java)
                startActivity(intent)
            }

            // 电卡使用记录
            ACTION_DEVICE_LIST_ECARD_WATER_RECORD -> {
                intent.setClass(this, WaterRecordActivity::class.java)
                // The same water record screen is used as for action 1, with queryType 4 added to
                // the intent.
                intent.putExtra("queryType", 4)
                startActivity(intent)
            }

            ACTION_DEVICE_PAY -> {
                // device is dereferenced with !!, so this action is only reached from an item
                // click and never from the cancel button, which passes null.
                intent.setClass(this, DevicePayActivity::class.java)
                intent.putExtra("valid_date", device!!.validDate)
                intent.putExtra("service_fee", device.serviceFee)
                startActivity(intent)
            }

            // 用卡排行
            ACTION_CARD_CONSUME_RANK -> {
                intent.setClass(this, ConsumeRankActivity::class.java)
                startActivity(intent)
            }
            // 选择了设备
            ACTION_SELECT_DEVICE -> {
                // The selection is delivered in two ways: as an EventBus event, and as a RESULT_OK
                // result whose intent carries the deviceNo extra. The activity then finishes.
                EventBus.getDefault().post(DeviceEvent.SelectDevice(device!!.deviceNo))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * 刷新设备列表
     */
    @Subscribe
    fun refreshList(event: RefreshDeviceListEvent) {
        loadData(true)
    }

    companion object {
        /**
         * The action values are matched against the "action" extra read in initData.
         */
        const val ACTION_DEVICE_LIST_DETAIL = 0
        const val ACTION_DEVICE_LIST_WATER_RECORD = 1
        const val ACTION_DEVICE_LIST_TRADE = 2
        const val ACTION_DEVICE_LIST_ECARD_WATER_RECORD = 3
        const val ACTION_DEVICE_PAY = 4
        const val ACTION_CARD_CONSUME_RANK = 5
        const val ACTION_SELECT_DEVICE = 6

        /**
         * Only "action" is put in the intent, so a list opened this way uses the normal endpoint
         * with no online filter and no abnormal filter.
         */
        fun startActivity(context: Context, action: Int) {
            val intent = Intent(context, DeviceListActivity::class.java)
            intent.putExtra("action", action)
            context.startActivity(intent)
        }
    }
}
