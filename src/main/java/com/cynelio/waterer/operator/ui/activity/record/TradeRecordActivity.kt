/*
 * Shows a paged list of trade records with a cash total, filtered by device, card, trade types,
 * pay type, date range, cash range and sub-account. initData reads the launch extras into fields.
 * initView sets up the filter drawer and the date label, then calls query, which loads the total
 * from /operator/trade/total and refreshes the list from /operator/trade/list. getHttpParams
 * builds both requests from those same fields, and the drawer's query listener overwrites them
 * before querying again. Subclasses can change behaviour through createDrawerController,
 * onDrawerCtlQuery, renderTotal and getHttpParams.
 */
package com.cynelio.waterer.operator.ui.activity.record

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.record.TradeRecord
import com.cynelio.waterer.operator.model.record.WaterAndCashSum
import com.cynelio.waterer.operator.ui.activity.record.drawer.RecordDrawerController
import com.cynelio.waterer.operator.ui.adapter.record.TradeRecordAdapter
import com.cynelio.waterer.operator.ui.base.BaseListActivity
import com.cynelio.waterer.operator.ui.dialog.trade.RechargeDetailDialog
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.UserUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2YMD
import com.cynelio.waterer.operator.util.utc8
import com.cynelio.waterer.operator.util.yuan2fen
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Calendar
import java.util.HashMap

/**
 * 交易明细.
 */
@UserPermission("trade_view")
@Suppress(
	"MemberVisibilityCanBePrivate",
	"LeakingThis",
	"unused"
)
open class TradeRecordActivity : BaseListActivity<TradeRecord>() {
	/**
	 * Used in the title and, when non-empty, sent as the "deviceNo" request parameter; cardNo
	 * below works the same way as "cardNo".
	 */
	private var deviceNo: String? = null
	protected var cardNo: String? = null
	/**
	 * Lazy, so the controller is built on first access in initView and an overriding
	 * createDrawerController is the one used.
	 */
	val drawerController: RecordDrawerController by lazy { createDrawerController() }

	/**
	 * 0 means no single type is fixed, so requests send the "types" list; any other value is sent
	 * alone as "type".
	 */
	private var queryType: Int = 0
	var payType = 0
	/**
	 * After initView these hold the values returned by utc8; a drawer query replaces them with the
	 * drawer's own strings.
	 */
	private var startDate: String? = null
	private var endDate: String? = null
	/**
	 * Amounts as typed in yuan; getHttpParams passes them through yuan2fen before sending.
	 */
	private var minCashStr: String? = null
	private var maxCashStr: String? = null
	private var queryTypes: IntArray? = null
	private var subAccountId: String? = null
	private var subAccountName: String? = null
	/**
	 * Defaults to true when the extra is absent; when false and no start date is set,
	 * getHttpParams falls back to the start of the month.
	 */
	private var unlimitedDate: Boolean = false

	override fun attachLayoutId(): Int {
		return R.layout.activity_water_record2
	}

	/**
	 * Sets the header text itself through initHeader, using the first non-empty of device number,
	 * card number or sub-account name, then returns 0.
	 */
	override fun getTitleResId(): Int {
		when {
			!TextUtils.isEmpty(deviceNo) -> {
				initHeader("${getString(R.string.income_record)}(${deviceNo})")
			}
			!TextUtils.isEmpty(cardNo) -> {
				initHeader("${getString(R.string.income_record)}(${cardNo})")
			}
			!TextUtils.isEmpty(subAccountName) -> {
				initHeader("${getString(R.string.income_record)}(${subAccountName})")
			}
			else -> {
				initHeader(R.string.income_record)
			}
		}
		return 0
	}

	override fun getAdapter(): BaseQuickAdapter<TradeRecord, BaseViewHolder> {
		return TradeRecordAdapter()
	}

	open fun createDrawerController(): RecordDrawerController = RecordDrawerController(
		this,
		RecordDrawerController.TYPE_INCOME_RECORD
	)

	/**
	 * initView, getTitleResId and getHttpParams all read the fields filled here.
	 */
	override fun initData() {
		deviceNo = intent.getStringExtra("deviceNo")
		cardNo = intent.getStringExtra("cardNo")
		queryType = intent.getIntExtra("queryType", 0)
		queryTypes = intent.getIntArrayExtra("queryTypes")
		startDate = intent.getStringExtra("startDate")
		endDate = intent.getStringExtra("endDate")
		// With no device, card or dates given, the range defaults to 180 days back: opened on day
		// D, endDate is D 23:59 and startDate is D−180 00:00. Seconds are set but the format drops
		// them.
		if (TextUtils.isEmpty(deviceNo) && TextUtils.isEmpty(cardNo) && TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
			val calendar = Calendar.getInstance()
			calendar[Calendar.HOUR_OF_DAY] = 23
			calendar[Calendar.MINUTE] = 59
			calendar[Calendar.SECOND] = 59
			endDate = UIUtil.millisToDataStr(calendar.timeInMillis, "yyyy/MM/dd HH:mm")
			calendar.add(Calendar.DATE, -180) //清空时分秒
			calendar[Calendar.HOUR_OF_DAY] = 0
			calendar[Calendar.MINUTE] = 0
			calendar[Calendar.SECOND] = 0
			startDate = UIUtil.millisToDataStr(calendar.timeInMillis, "yyyy/MM/dd HH:mm")
		}
		// The deprecated starter is the only shown one that sets this extra, so the other entry
		// points get true.
		unlimitedDate = intent.getBooleanExtra("unlimitedDate", true)
		subAccountId = intent.getStringExtra("subAccountId")
		subAccountName = intent.getStringExtra("subAccountName")
	}

	override fun initView() {
		super.initView()
		header.txtRight.setText(R.string.filter)
		header.txtRight.textSize = 16f
		header.txtRight.setDrawEnd(R.string.icon_font_filter, 16.0f)
		// The right header button only opens the end-side drawer.
		header.setRightListener {
			findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.END)
			false
		}
		// Only the cash total is shown; the water total row stays hidden.
		findViewById<LinearLayout>(R.id.linTotalWater).visibility = View.GONE
		drawerController.init()
		// Clears the drawer's preset date text so that no date limit is allowed.
		if (unlimitedDate) {
			//support query unlimited datetime
			drawerController.clearTextDate()
			drawerController.setSupportUnlimitedDate(unlimitedDate)
		}
		// A fixed trade type hides the type picker and the slot pay type. With a list instead,
		// either type 1 or type 4 in it removes the slot pay type, and the picker offers only the
		// listed types.
		if (queryType != 0) {
			drawerController.hideTradeType()
			drawerController.removeSlotPayType()
		} else {
			if (queryTypes != null && queryTypes!!.isNotEmpty()) {
				if (queryTypes!!.contains(1)) {
					drawerController.removeSlotPayType()
				} else if (queryTypes!!.contains(4)) {
					drawerController.removeSlotPayType()
				}
				drawerController.showPartTradeType(queryTypes)
			}
		}
		if (!TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(endDate)) {
			drawerController.initTime(startDate, endDate)
		}
		Log.d("Trade", "START DATE: $startDate; endDate=$endDate")
		if (!TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(endDate)) {
			drawerController.initTime(startDate, endDate)
		}
		// The label shows "no limit" for each missing end and only the day part for each present
		// one.
		var displayQueryStartDate = getString(R.string.no_limit)
		var displayQueryEndDate = getString(R.string.no_limit)
		if (!TextUtils.isEmpty(startDate)) {
			displayQueryStartDate = millis2YMD(
				UIUtil.localStr2Date(
					startDate,
					"yyyy-MM-dd HH:mm"
				).time
			)
			// The utc8 result replaces the field, so requests send the converted value rather than
			// the launch string.
			startDate = utc8(startDate!!)
		}
		if (!TextUtils.isEmpty(endDate)) {
			displayQueryEndDate = millis2YMD(
				UIUtil.localStr2Date(
					endDate,
					"yyyy-MM-dd HH:mm"
				).time
			)
			endDate = utc8(endDate!!)
		}
		findViewById<TextView>(R.id.txtQueryTime).text = "$displayQueryStartDate - $displayQueryEndDate"
		// A sub-account view hides the income type and scope filters.
		if (subAccountId != null) {
			drawerController.hideIncomeType()
			drawerController.hideScopeQuery()
		}
		// The trade and pay types change only when the drawer supplies non-empty values, so a
		// blank keeps the previous choice. Dates and cash limits are always replaced, so an absent
		// key clears them.
		drawerController.setQueryClickListener { options: Map<String, String> ->
			if (!TextUtils.isEmpty(options["tradeType"])) {
				queryType = options["tradeType"]!!.toInt()
			}
			if (!TextUtils.isEmpty(options["payType"])) {
				payType = options["payType"]!!.toInt()
			}
			startDate = options["startDate"]
			endDate = options["endDate"]
			displayQueryStartDate = getString(R.string.no_limit)
			displayQueryEndDate = getString(R.string.no_limit)
			// Drawer dates are read as UTC+8 strings in "yyyy/MM/dd HH:mm" form, only to build the
			// label.
			if (!TextUtils.isEmpty(startDate)) {
				displayQueryStartDate = millis2YMD(
					UIUtil.utc8Str2Date(
						startDate,
						"yyyy/MM/dd HH:mm"
					).time
				)
			}
			if (!TextUtils.isEmpty(endDate)) {
				displayQueryEndDate = millis2YMD(
					UIUtil.utc8Str2Date(
						endDate,
						"yyyy/MM/dd HH:mm"
					).time
				)
			}
			findViewById<TextView>(R.id.txtQueryTime).text =
				"$displayQueryStartDate - $displayQueryEndDate"
			minCashStr = options["minCash"]
			maxCashStr = options["maxCash"]
			// Runs before query so a subclass can change state that getHttpParams reads.
			onDrawerCtlQuery(options)
			findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
			query()
		}
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
		// First load, using the launch filters.
		query()
	}

	/**
	 * Copies the shared filter parameters and adds the current page. Success hands the list to
	 * renderData with the refresh flag, and failure passes the server message to loadFailed.
	 */
	override fun loadData(isRefresh: Boolean) {
		val params = getHttpParams()
		params["page"] = pageNo.toString()
		HttpManager.getInstance()["/operator/trade/list", params, object :
			RequestCallback<Page<TradeRecord>>() {
			override fun onSuccess(t: Page<TradeRecord>) {
				renderData(t.list, isRefresh)
			}

			override fun onFail(httpCode: Int, result: ResponseResult<*>) {
				loadFailed(result.errorMsg)
			}
		}]
	}

	/**
	 * Totals and the list are requested with the same filter state, read at call time.
	 */
	private fun query() {
		loadStatistics()
		refresh()
	}

	private fun loadStatistics() {
		HttpManager.getInstance()["/operator/trade/total", getHttpParams(), object :
			RequestCallback<WaterAndCashSum?>() {
			override fun onSuccess(t: WaterAndCashSum?) {
				renderTotal(t)
			}

			// On failure the previous total stays on screen; only a toast is shown.
			override fun onFail(httpCode: Int, result: ResponseResult<*>) {
				showToast(result.errorMsg)
			}
		}]
	}

	/**
	 * A null response or a null totalCash is shown as 0, converted from fen, followed by the money
	 * unit.
	 */
	open fun renderTotal(total: WaterAndCashSum?) {
		findViewById<TextView>(R.id.txtTotalMoney).text = fen2yuan(
			total?.totalCash ?: 0L
		) + getString(R.string.unit_of_money)
	}

	/**
	 * Empty by default; called with the drawer options on each drawer query.
	 */
	open fun onDrawerCtlQuery(mutableMap: Map<String, String>) {}

	/**
	 * Builds a new map on every call, so the total and list requests never share a map.
	 */
	protected open fun getHttpParams(): MutableMap<String, String> {
		val params: MutableMap<String, String> =
			HashMap()
		// A local copy, so the month-start default below is sent but never stored in the field or
		// shown in the label.
		var startDate = startDate
		if (TextUtils.isEmpty(startDate) && !unlimitedDate) {
			//默认从本月1日零点开始查询
			val build = Calendar.getInstance()
			build[Calendar.DATE] = 1
			build[Calendar.HOUR_OF_DAY] = 0
			build[Calendar.MINUTE] = 0
			startDate = UIUtil.millisToDataStr(build.timeInMillis, "yyyy/MM/dd HH:mm")
		}
		if (!TextUtils.isEmpty(startDate)) params["startDate"] = startDate!!
		if (!TextUtils.isEmpty(endDate)) params["endDate"] = endDate!!
		if (!TextUtils.isEmpty(deviceNo)) params["deviceNo"] = deviceNo!!
		if (!TextUtils.isEmpty(cardNo)) params["cardNo"] = cardNo!!
		// For example, queryTypes {1,4} is sent as types=1,4, and with no list
		// TradeRecord.ALL_TYPES is sent instead.
		if (queryType == 0) {
			val types =
				if ((queryTypes?.size ?: 0) > 0) queryTypes else TradeRecord.ALL_TYPES
			params["types"] = types!!.joinToString(",")
		} else {
			params["type"] = queryType.toString()
		}
		// Always sent, even when still the default 0.
		params["payType"] = payType.toString()
		if (!TextUtils.isEmpty(minCashStr)) {
			params["minCash"] = minCashStr?.let { yuan2fen(it) }.toString()
		}
		if (!TextUtils.isEmpty(maxCashStr)) {
			params["maxCash"] = maxCashStr?.let { yuan2fen(it) }.toString()
		}
		if (!TextUtils.isEmpty(subAccountId)) {
			// The sub-account id is sent as memberId.
			params["memberId"] = subAccountId!!
		}
		return params
	}

	/**
	 * Only a tap on the received-money icon opens the detail dialog. The member fee comes from
	 * extra and is null when extra is missing.
	 */
	override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		val record: TradeRecord = mAdapter.data.get(position)
		if (view.id == R.id.txtReceivedMoneyIcon) {
			RechargeDetailDialog(
				this,
				record.cardNo,
				record.cash,
				record.presentCash,
				record.extraDeductionCash,
				record.extra?.memberFee
			).show()
		}
	}

	/**
	 * Each starter passes its intent to UserUtil.checkLogin and starts the screen only when that
	 * call returns true.
	 */
	companion object {
		/**
		 * 按交易类型列表及时间范围查询。
		 */
		fun startActivity(context: Context, queryTypes: IntArray, startDate: String?, endDate: String?) {
			// No device or card is set, so queryType stays 0 and the given list becomes the
			// "types" parameter. The 180-day default applies only when both dates are null.
			val intent = Intent(context, TradeRecordActivity::class.java)
			intent.putExtra("queryTypes", queryTypes)
			intent.putExtra("startDate", startDate)
			intent.putExtra("endDate", endDate)
			if (UserUtil.checkLogin(context, intent)) {
				context.startActivity(intent)
			}
		}

		/**
		 * 按交易类型、设备号、卡号及时间范围查询。
		 */
		fun startActivity(
			context: Context,
			queryType: Int,
			deviceNo: String?,
			cardNo: String?,
			startDate: String?,
			endDate: String?
		) {
			// With both dates null and no device or card, initData falls back to the 180-day
			// range.
			val intent = Intent(context, TradeRecordActivity::class.java)
			intent.putExtra("deviceNo", deviceNo)
			intent.putExtra("cardNo", cardNo)
			intent.putExtra("queryType", queryType)
			intent.putExtra("startDate", startDate)
			intent.putExtra("endDate", endDate)
			if (UserUtil.checkLogin(context, intent)) {
				context.startActivity(intent)
			}
		}

		@Deprecated("参数unlimitedDate弃用，查询时间范围最多31天，不再支持无限")
		fun startActivity(
			context: Context,
			queryType: Int,
			deviceNo: String?,
			cardNo: String?,
			unlimitedDate: Boolean
		) {
			// No dates are passed, so an empty device and card lead to the 180-day default, and
			// false here turns on the month-start fallback in getHttpParams.
			val intent = Intent(context, TradeRecordActivity::class.java)
			intent.putExtra("deviceNo", deviceNo)
			intent.putExtra("cardNo", cardNo)
			intent.putExtra("queryType", queryType)
			intent.putExtra("unlimitedDate", unlimitedDate)
			if (UserUtil.checkLogin(context, intent)) {
				context.startActivity(intent)
			}
		}

		/**
		 * 按子账号查询其交易记录。
		 */
		fun startActivityForSubAchievement(context: Context, subAccountId: String, subAccountName: String) {
			// No dates, device or card are passed, so the 180-day default range applies. The name
			// shown in the title is set here as well.
			val intent = Intent(context, TradeRecordActivity::class.java)
			intent.putExtra("subAccountId", subAccountId)
			intent.putExtra("subAccountName", subAccountName)
			if (UserUtil.checkLogin(context, intent)) {
				context.startActivity(intent)
			}
		}
	}
}
