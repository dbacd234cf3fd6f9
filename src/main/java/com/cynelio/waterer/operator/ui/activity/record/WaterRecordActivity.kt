/*
 * Shows a paged list of water records with a totals bar above it. Filters come from intent extras
 * and from a side drawer run by WaterRecordController. initData reads the extras and fills in a
 * default date range. initView wires up the header and the drawer, then runs the first query. Each
 * query refreshes the list through the base class's loadData and loads the totals. Both requests
 * build their parameters from the activity's filter fields through getHttpParams.
 */
package com.cynelio.waterer.operator.ui.activity.record

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.core.view.GravityCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.databinding.ActivityWaterRecord2Binding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.record.WaterAndCashSum
import com.cynelio.waterer.operator.model.record.WaterRecord
import com.cynelio.waterer.operator.ui.activity.record.drawer.WaterRecordController
import com.cynelio.waterer.operator.ui.adapter.record.WaterRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.UserUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2YMD
import com.cynelio.waterer.operator.util.utc8
import com.cynelio.waterer.operator.util.volumeStr
import com.cynelio.waterer.operator.util.yuan2fen
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import java.util.Calendar
import java.util.HashMap

@UserPermission("water_record_view")
class WaterRecordActivity : BaseListViewBindingActivity<ActivityWaterRecord2Binding, WaterRecord>() {

    /**
     * Lazy, so the controller is built on first use in initView, after the activity is created.
     */
    private val drawerController by lazy {  WaterRecordController(this) }

    companion object {
        /**
         * Short launcher: a null queryType becomes 0, and no device, card or free filter is
         * passed.
         */
        fun startActivity(context: Context, queryType: Int?, startDate: String?, endDate: String?) {
            startActivity(context, queryType ?: 0, null, null, null,startDate, endDate)
        }

        /**
         * isFree is written only when it is non-null, so initData can use hasExtra to tell "not
         * given" apart from false. The activity starts only when UserUtil.checkLogin returns true.
         */
        fun startActivity(context: Context, queryType: Int, deviceNo: String?, cardNo: String?,isFree: Boolean?, startDate: String?, endDate: String?) {
            val intent = Intent(context, WaterRecordActivity::class.java)
            intent.putExtra("deviceNo", deviceNo)
            intent.putExtra("cardNo", cardNo)
            intent.putExtra("queryType", queryType)
            if (isFree != null) {
                intent.putExtra("isFree",isFree)
            }
            intent.putExtra("startDate", startDate)
            intent.putExtra("endDate", endDate)

            if (UserUtil.checkLogin(context, intent)) {
                context.startActivity(intent)
            }
        }
    }

    override fun getViewBinding(): ActivityWaterRecord2Binding {
        return ActivityWaterRecord2Binding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<WaterRecord, BaseViewHolder> {
        return WaterRecordAdapter()
    }

    /**
     * Sets the header itself and then returns 0. A device number wins over a card number: with
     * deviceNo "A1" the title is the water_record text followed by "(A1)".
     */
    override fun getTitleResId(): Int {
        if (!TextUtils.isEmpty(deviceNo)) {
            initHeader(getString(R.string.water_record) + "(" + deviceNo + ")")
        } else if (!TextUtils.isEmpty(cardNo)) {
            initHeader(getString(R.string.water_record) + "(" + cardNo + ")")
        } else {
            initHeader(R.string.water_record)
        }
        return 0
    }

    /**
     * deviceNo and cardNo are fixed by the intent. queryType and the two dates are replaced on
     * each drawer query.
     */
    private var deviceNo: String? = null
    private var cardNo: String? = null
    private var queryType: Int = 0
    private var startDate: String? = null
    private var endDate: String? = null

    /**
     * Raw text from the drawer's filter fields. These stay null until the first drawer query and
     * are converted only in getHttpParams.
     */
    private var minCashStr: String? = null
    private var maxCashStr: String? = null
    private var minVolumeStr: String? = null
    private var maxVolumeStr: String? = null
    private var outlet: String? = null

    /**
     * Tri-state: null means no isFree parameter is sent.
     */
    private var isFree: Boolean? = null

    override fun initData() {
        deviceNo = intent.getStringExtra("deviceNo")
        cardNo = intent.getStringExtra("cardNo")
        queryType = intent.getIntExtra("queryType", 0)
        if (intent.hasExtra("isFree")) {
            isFree = intent.getBooleanExtra("isFree", false)
        }
        startDate = intent.getStringExtra("startDate")
        endDate = intent.getStringExtra("endDate")

        // Without any filter, default to the last 180 days
        if (TextUtils.isEmpty(deviceNo) && TextUtils.isEmpty(cardNo)
                && TextUtils.isEmpty(startDate)
                && TextUtils.isEmpty(endDate)) {
            // Example: the end is today at 23:59:59, and the start is 180 days earlier at
            // 00:00:00. The format keeps only minutes, so the end is written as 23:59.
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            endDate = UIUtil.millisToDataStr(calendar.timeInMillis, "yyyy/MM/dd HH:mm")

            calendar.add(Calendar.DAY_OF_MONTH, -180)
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            startDate = UIUtil.millisToDataStr(calendar.timeInMillis, "yyyy/MM/dd HH:mm")
        }
    }

    /**
     * super.initView runs first, so that header and binding exist before the filter button and the
     * drawer are set up.
     */
    override fun initView() {
        super.initView()
        ImmersionBar.with(this).keyboardEnable(true).init()
        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        header.setRightListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
            false
        }

        drawerController.init()
        // A caller-chosen type hides the drawer's water-type choice, so it can only change when
        // the activity was launched with type 0.
        if (queryType != 0) {
            drawerController.hideWaterType()
        }
        // The drawer gets the dates as passed in. The fields are then turned into their utc8 form,
        // which is what the requests send.
        drawerController.initTime(startDate, endDate)
        // A missing bound is shown as the no_limit text in the range label.
        var _startDate = getString(R.string.no_limit)
        var _endDate = getString(R.string.no_limit)
        if (!TextUtils.isEmpty(startDate)) {
            _startDate = millis2YMD(UIUtil.localStr2Date(startDate!!, "yyyy-MM-dd HH:mm").time)
            startDate = utc8(startDate!!)
        }
        if (!TextUtils.isEmpty(endDate)) {
            _endDate = millis2YMD(UIUtil.localStr2Date(endDate!!, "yyyy-MM-dd HH:mm").time)
            endDate = utc8(endDate!!)
        }
        binding.txtQueryTime.text = "$_startDate - $_endDate"

        drawerController.setSupportUnlimitedDate(true)
        // The listener gets a map of the drawer's values. waterType replaces queryType only when
        // it is non-empty. Every other key is assigned outright, so a bound cleared in the drawer
        // becomes null and drops out of the next request. The drawer's dates are read as UTC+8 in
        // the slash format.
        drawerController.setQueryClickListener {
            if (!TextUtils.isEmpty(it["waterType"])) {
                queryType = Integer.parseInt(it["waterType"]!!)
            }
            startDate = it["startDate"]
            endDate = it["endDate"]
            var sStr = getString(R.string.no_limit)
            var eStr = getString(R.string.no_limit)
            if (!TextUtils.isEmpty(startDate)) {
                sStr = millis2YMD(UIUtil.utc8Str2Date(startDate!!, "yyyy/MM/dd HH:mm").time)
            }
            if (!TextUtils.isEmpty(endDate)) {
                eStr = millis2YMD(UIUtil.utc8Str2Date(endDate!!, "yyyy/MM/dd HH:mm").time)
            }


            binding.txtQueryTime.text = "$sStr - $eStr"


            // The drawer closes and the filter fields are stored before query() runs, so both
            // requests see the new values.
            binding.drawerLayout.closeDrawers()
            minCashStr = it["minCash"]
            maxCashStr = it["maxCash"]
            minVolumeStr = it["minVolume"]
            maxVolumeStr = it["maxVolume"]
            outlet = it["outlet"]
            query()
        }

        // ADJUST_PAN pans the window when the soft keyboard opens, rather than resizing it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The first load uses the intent or default filters, because the drawer has not been used
        // yet.
        query()
    }

    /**
     * refresh() reloads the list through loadData. The totals use the same filter fields, but as a
     * separate request.
     */
    private fun query() {
        refresh()
        loadStatistics()
    }

    /**
     * The totals request shares the list's filters but sends no page number.
     */
    private fun loadStatistics() {
        HttpManager.getInstance().get("/operator/water_record/total", getHttpParams(), object : RequestCallback<WaterAndCashSum?>() {
            override fun onSuccess(data: WaterAndCashSum?) {
                // totalCash is converted with fen2yuan and followed by the currency unit text.
                binding.txtTotalWater.text = volumeStr(data!!.totalWater, this@WaterRecordActivity)
                binding.txtTotalMoney.text = fen2yuan(data.totalCash) + getString(R.string.unit_of_money)
            }

            // A failed totals request clears the totals so none from earlier filters remain.
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                binding.txtTotalWater.text = ""
                binding.txtTotalMoney.text = ""
            }
        })
    }

    /**
     * Adds the base class's pageNo to the filters. isRefresh is passed on to renderData, which
     * decides whether the page replaces the list or is added to it.
     */
    override fun loadData(isRefresh: Boolean) {
        val httpParams = getHttpParams()
        httpParams["page"] = pageNo.toString()
        HttpManager.getInstance().get("/operator/water_record/list", httpParams, object : RequestCallback<Page<WaterRecord>?>() {
            override fun onSuccess(data: Page<WaterRecord>?) {
                renderData(data!!.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                // A failed page is reported through the base class with the server's error
                // message.
                loadFailed(result.errorMsg)
            }
        })
    }

    /**
     * Builds a new map on every call. Empty or null filters are left out, but type is always sent,
     * as "0" when there is no type filter.
     */
    private fun getHttpParams(): MutableMap<String, String> {
        val params: MutableMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(startDate)) {
            params["startDate"] = startDate!!
        }
        if (!TextUtils.isEmpty(endDate)) {
            params["endDate"] = endDate!!
        }
        if (!TextUtils.isEmpty(deviceNo)) {
            params["deviceNo"] = deviceNo!!
        }
        if (!TextUtils.isEmpty(cardNo)) {
            params["cardNo"] = cardNo!!
        }
        if (isFree != null) {
            // Example: true is sent as "1" and false as "0".
            params["isFree"] = (if (isFree!!) "1" else "0")
        }
        params["type"] = queryType.toString()
        if (!TextUtils.isEmpty(minCashStr)) {
            // Cash bounds are typed in yuan and sent in fen through yuan2fen.
            params["minCash"] = minCashStr?.let { yuan2fen(it) }.toString()
        }
        if (!TextUtils.isEmpty(maxCashStr)) {
            params["maxCash"] = maxCashStr?.let { yuan2fen(it) }.toString()
        }
        if (!TextUtils.isEmpty(minVolumeStr)) {
            // Volume bounds are entered as whole numbers (the fields take digits only) and
            // multiplied by 1000 before sending, so 3 becomes 3000.
            params["minVolume"] = (minVolumeStr!!.toInt() * 1000).toString()
        }
        if (!TextUtils.isEmpty(maxVolumeStr)) {
            params["maxVolume"] = (maxVolumeStr!!.toInt() * 1000).toString()
        }
        if (!TextUtils.isEmpty(outlet)) {
            params["outlet"] = outlet!!
        }
        return params
    }

    /**
     * Only the cashback icon reacts. It opens that record's cashback history, passing the card
     * record id as an Int and the card number.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.icnTxtCashbackRecord) {
            val intent = Intent(this, CashbackRecordActivity::class.java)
            intent.putExtra("cardRecordId", mAdapter.data[position].extra!!.cardRecordId.toInt())
            intent.putExtra("cardNo", mAdapter.data[position].cardNo)
            startActivity(intent)
        }
    }
}
