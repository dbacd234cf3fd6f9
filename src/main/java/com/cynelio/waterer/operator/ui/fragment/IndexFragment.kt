/*
 * Drives the operator's home dashboard. It shows device counts, today's income figures,
 * sub-account statistics, up to three shop ad images, a ticker of expired devices, a grid of
 * quick-access functions and the opened advanced services. loadData asks IndexViewModel for every
 * data set, and the observers registered in initView write each result into the binding or an
 * adapter. EventBus events for login/logout, theme change, finished maintenance and card batch
 * operations re-run the matching parts of that load. The "hide_index_data" preference and
 * functionList are shared by several methods. A login also starts a pay-token request that chains
 * into merchant wallet lookups.
 */
package com.cynelio.waterer.operator.ui.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.api.WalletApi
import com.cynelio.waterer.operator.biz.MerchantManager
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.event.CommonEvent
import com.cynelio.waterer.operator.biz.event.LoginOrOutEvent
import com.cynelio.waterer.operator.biz.event.RefreshIndexApp
import com.cynelio.waterer.operator.biz.event.card.CardBatchEvent
import com.cynelio.waterer.operator.biz.event.device.DeviceMaintCompleteEvent
import com.cynelio.waterer.operator.databinding.FragmentIndexBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.IndexFunctionInfo
import com.cynelio.waterer.operator.model.ShopTip
import com.cynelio.waterer.operator.model.advanced.AdvancedServ
import com.cynelio.waterer.operator.model.wallet.MerchantRegisterInfo
import com.cynelio.waterer.operator.model.wallet.WalletAccount
import com.cynelio.waterer.operator.ui.activity.adv.AdvancedIndexActivity
import com.cynelio.waterer.operator.ui.activity.adv.bindCard.BindCardMgtActivity
import com.cynelio.waterer.operator.ui.activity.adv.card.CardAdvQueryActivity
import com.cynelio.waterer.operator.ui.activity.adv.ecard.EcardIndexActivity
import com.cynelio.waterer.operator.ui.activity.adv.expireDate.CardExpireDateIndexActivity
import com.cynelio.waterer.operator.ui.activity.adv.marketing.MarketingIndexActivity
import com.cynelio.waterer.operator.ui.activity.adv.partner.PartnerIndexActivity
import com.cynelio.waterer.operator.ui.activity.adv.payByQuantity.DeviceList4PayByQuantityActivity
import com.cynelio.waterer.operator.ui.activity.adv.promote.PromoteSaleActivity
import com.cynelio.waterer.operator.ui.activity.adv.sub.SubAccountIndexActivity
import com.cynelio.waterer.operator.ui.activity.adv.vip.VipComboListActivity
import com.cynelio.waterer.operator.ui.activity.card.CardListActivity
import com.cynelio.waterer.operator.ui.activity.device.DeviceListActivity
import com.cynelio.waterer.operator.ui.activity.device.pay.DeviceRenewListActivity
import com.cynelio.waterer.operator.ui.activity.main.WebActivity
import com.cynelio.waterer.operator.ui.activity.mine.LoginActivity
import com.cynelio.waterer.operator.ui.activity.record.TradeRecordActivity
import com.cynelio.waterer.operator.ui.activity.record.WaterRecordActivity
import com.cynelio.waterer.operator.ui.adapter.IndexExpiredDeviceListAdapter
import com.cynelio.waterer.operator.ui.adapter.adv.AdvancedServiceAdapter
import com.cynelio.waterer.operator.ui.adapter.index.IndexFunctionModelAdapter
import com.cynelio.waterer.operator.ui.base.BaseViewBindingFragment
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.device.DeviceMaintRemindDialog
import com.cynelio.waterer.operator.ui.widget.CountMsgView
import com.cynelio.waterer.operator.ui.widget.rv.GridDividerItemDecoration
import com.cynelio.waterer.operator.ui.widget.rv.MyScaleLayoutManager
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2YMD
import com.cynelio.waterer.operator.util.PreferencesUtils
import com.cynelio.waterer.operator.util.UserUtil
import com.cynelio.waterer.operator.vm.IndexViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

class IndexFragment : BaseViewBindingFragment<FragmentIndexBinding>() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment. The lazy instance is first
     * created in initView, when it is added as a lifecycle observer.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[IndexViewModel::class.java]
    }

    private val openedServiceAdapter = AdvancedServiceAdapter()
    private val expiredDeviceAdapter = IndexExpiredDeviceListAdapter()

    /**
     * Lazy because the binding views exist only after inflation; the first access happens in
     * hideData. Only these ten figures are masked by the eye toggle, so the cmvSub* sub-account
     * figures always stay readable.
     */
    private val supportHideDataViewList: ArrayList<CountMsgView> by lazy {
        arrayListOf(
            binding.cmvDeviceOnline,
            binding.cmvDeviceOffline,
            binding.cmvDeviceError,
            binding.cmvCardTotal,
            binding.cmvTodayIncome,
            binding.cmvTodayRecharge,
            binding.cmvTodayGetWater,
            binding.cmvTodayScan,
            binding.cmvTodayCreateCard,
            binding.cmvCardTotalMoney
        )
    }

    /**
     * setQuickAccessArea clears and refills this same list instead of reassigning it, then
     * notifies functionModelAdapter, which was built around it.
     */
    private val functionList = mutableListOf<IndexFunctionInfo>()
    private val functionModelAdapter = IndexFunctionModelAdapter(functionList)
    /**
     * Stays false until the first onResume, so that resume skips loadUserInfo; refresh() in
     * initView has already requested it.
     */
    private var isCreated = false

    init {
        // Registration happens at construction, so the subscriber methods below are bound before
        // any view is inflated.
        EventBus.getDefault().register(this)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentIndexBinding {
        return FragmentIndexBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        this.initHeader("")
        header.setBackground(R.mipmap.index_header_bg)
        header.setTxtLeftVisible(false)

        // Vertical, one visible item and minScale 1 make the list behave like a one-line ticker
        // with no shrinking of neighbours.
        val layoutManager = MyScaleLayoutManager(mContext, 10, true)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.setMaxVisibleItemCount(1)
        layoutManager.minScale = 1f
        layoutManager.isEnableBringCenterToFront = false
        layoutManager.setMoveSpeed(0.5f)
        binding.rvExpired.layoutManager = layoutManager
        binding.rvExpired.adapter = expiredDeviceAdapter

        lifecycle.addObserver(viewModel)
        // This observer is the only place that ends the pull-to-refresh, so the spinner stops when
        // device counts arrive, whatever the state of the other loads.
        viewModel.mldDeviceNum.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            binding.cmvDeviceOnline.setTxtCount(it.onlineNum.toString())
            binding.cmvDeviceOffline.setTxtCount(it.offlineNum.toString())
            binding.cmvDeviceError.setTxtCount(it.errorNum.toString())

            // A logged-in account that is neither super nor finance and lacks "card__all" is shown
            // totalCardNum. For example, a super account gets cardNum, and so does a logged-out
            // user.
            if (UserUtil.isLogin(context) && !UserManager.getInstance().isSuper()
                && !UserManager.getInstance().isFinanceAccount()
                && !UserManager.getInstance().hasPermission("card__all")
            ) {
                binding.cmvCardTotal.setTxtCount(it.totalCardNum.toString())
            } else {
                binding.cmvCardTotal.setTxtCount(it.cardNum.toString())
            }
        }
        viewModel.mldIncome.observe(this) {
            // A null result resets every income figure to zero text rather than leaving the
            // previous day's numbers.
            if (it != null) {
                binding.cmvTodayIncome.setTxtCount(fen2yuan(it.trade4Today.newCash))
                binding.cmvTodayRecharge.setTxtCount(fen2yuan(it.trade4Today.chargeTotal))
                // Water volume is divided by 1000 before display; fen2yuan converts fen amounts to
                // yuan text for the money figures.
                binding.cmvTodayGetWater.setTxtCount((it.water4Today.newVolume / 1000).toString())
                // The scan figure is the sum of two cash fields, added in fen before conversion.
                binding.cmvTodayScan.setTxtCount(fen2yuan(it.trade4Today.newCash2 + it.trade4Today.newCash6))
                binding.cmvCardTotalMoney.setTxtCount(fen2yuan(it.cardSurplusCash))
                binding.cmvTodayCreateCard.setTxtCount(it.reportCard.newNum.toString())
            } else {
                binding.cmvTodayIncome.setTxtCount("0.00")
                binding.cmvTodayRecharge.setTxtCount("0.00")
                binding.cmvTodayGetWater.setTxtCount("0")
                binding.cmvTodayScan.setTxtCount("0.00")
                binding.cmvCardTotalMoney.setTxtCount("0.00")
                binding.cmvTodayCreateCard.setTxtCount("0")
            }
        }
        viewModel.mldShopAd.observe(this) {
            // Positions 1 to 3 start as "missing". Each valid tip renders its slot and removes its
            // position, and whatever remains is hidden. For example, valid tips at 1 and 3 leave
            // slot 2 hidden. Invalid tips, or tips with another position, remove nothing.
            val listNotExist: MutableList<Int> = ArrayList()
            listNotExist.add(1)
            listNotExist.add(2)
            listNotExist.add(3)
            it.forEach { shopTip ->
                if (shopTip.valid == 1) {
                    renderShopAd(shopTip)
                    listNotExist.remove(shopTip.tipPos)
                }
            }
            listNotExist.forEach { index ->
                when (index) {
                    1 -> binding.imgShopAd1.visibility = View.GONE
                    2 -> binding.imgShopAd2.visibility = View.GONE
                    3 -> binding.imgShopAd3.visibility = View.GONE
                }
            }
        }
        viewModel.ldAdvService.observe(this) { serviceList ->
            dispatchAdvServiceData(serviceList)
        }
        viewModel.ldExpiredDevice.observe(this) {
            // The renew badge gets the total even when no device list comes back.
            functionModelAdapter.setDeviceRenewCount(it.total)

            // A non-empty list shows the ticker, switches it to infinite looping and starts
            // scrolling; an empty or null list hides it.
            if (it.deviceMsgList != null && it.deviceMsgList.size > 0) {
                binding.rvExpired.visibility = View.VISIBLE
                expiredDeviceAdapter.setNewInstance(it.deviceMsgList)
                layoutManager.setInfinite(true)
                binding.rvExpired.start()
            } else {
                binding.rvExpired.visibility = View.GONE
            }
        }
        viewModel.ldPerson.observe(this) {
            refreshPersonInfo()
        }
        viewModel.mldMaintDeviceCount.observe(this) {
            // The pair's second value is the count for the badge. The reminder dialog needs the
            // first value to be true and a count above zero, so a true flag with count 0 shows
            // nothing.
            functionModelAdapter.setDeviceMaintCount(it.second)
            if (it.first && it.second > 0) {
                DeviceMaintRemindDialog(mContext).show()
            }
        }
        viewModel.ldSubAccountData.observe(this) {
            binding.cmvSubTodayCards.setTxtCount(it.cardNum.toString())
            binding.cmvSubTodayRecharge.setTxtCount(fen2yuan(it.chargeIncome))
            val coin = it.authorizedCash
            // An authorizedCash of -1 is shown as the "no limit" text instead of an amount.
            if (coin == -1) {
                binding.cmvSubRemainAmount.setTxtCount(getString(R.string.no_limit))
            } else {
                binding.cmvSubRemainAmount.setTxtCount(fen2yuan(coin))
            }
        }

        // Restores the eye icon from the stored flag. Masking is applied only when logged in,
        // since logged-out users get unmasked zeros in refreshPersonInfo.
        if (PreferencesUtils.getBoolean(context, "hide_index_data")) {
            binding.iconTxtHideData.setText(R.string.icon_font_eye_close)
            hideData(UserUtil.isLogin(context))
        } else {
            binding.iconTxtHideData.setText(R.string.icon_font_eye_open)
        }

        // Listeners are attached before refresh() so that results arriving from the first load can
        // already be clicked.
        setListener()
        refresh()
    }

    override fun initData() {
        // Quick-access functions are laid out four per row.
        binding.rvFunction.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvFunction.adapter = functionModelAdapter
        binding.rvFunction.addItemDecoration(GridDividerItemDecoration(context))
        // The pay token is fetched only here and after a login event. Both calls to
        // getCynelioPayToken return early when no user is logged in.
        getCynelioPayToken()
    }

    private fun setListener() {
        // The title opens the login screen only when logged out. Returning true marks the click as
        // handled in both cases.
        header?.setTitleClickListener {
            if (!UserUtil.isLogin(context)) {
                val intent = Intent(context, LoginActivity::class.java)
                startActivity(intent)
            }
            true
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            loadData()
        }
        binding.iconTxtHideData.setOnClickListener { v: View? ->
            val isOpen = PreferencesUtils.getBoolean(context, "hide_index_data")
            hideData(!isOpen)
            binding.iconTxtHideData.setText(if (isOpen) R.string.icon_font_eye_open else R.string.icon_font_eye_close)
            PreferencesUtils.putBoolean(
                context, "hide_index_data",
                !isOpen
            )
        }
        // Any ticker item opens the renew list, gated by the login check in startTargetActivity.
        expiredDeviceAdapter.setOnItemClickListener { adapter, view, position ->
            val intent2 = Intent(context, DeviceRenewListActivity::class.java)
            startTargetActivity(intent2)
        }
        functionModelAdapter.setOnItemClickListener { adapter, view, position ->
            IndexFunctionInfo.onItemClick(
                requireActivity(),
                functionModelAdapter.data[position].id
            )
        }
        openedServiceAdapter.setOnItemClickListener { adapter, view, position ->
            jumpServiceDetail(openedServiceAdapter.data[position].id, position)
        }
        // The online and offline cards open the same device list detail action, differing only in
        // the isOnline extra (1 or 0). The abnormal card passes isAbnormal without an action.
        binding.cmvDeviceOnline.setRootOnClick {
            if (UserUtil.isLogin(mContext)) {
                val intent = Intent(activity, DeviceListActivity::class.java)
                intent.putExtra("action", DeviceListActivity.ACTION_DEVICE_LIST_DETAIL)
                intent.putExtra("isOnline", 1)
                startTargetActivity(intent)
            }
        }
        binding.cmvDeviceOffline.setRootOnClick {
            if (UserUtil.isLogin(mContext)) {
                val intent = Intent(activity, DeviceListActivity::class.java)
                intent.putExtra("action", DeviceListActivity.ACTION_DEVICE_LIST_DETAIL)
                intent.putExtra("isOnline", 0)
                startTargetActivity(intent)
            }
        }
        binding.cmvDeviceError.setRootOnClick {
            if (UserUtil.isLogin(mContext)) {
                val intent = Intent(activity, DeviceListActivity::class.java)
                intent.putExtra("isAbnormal", true)
                startTargetActivity(intent)
            }
        }
        binding.cmvCardTotal.setRootOnClick {
            if (UserUtil.isLogin(mContext)) {
                val intent = Intent(activity, CardListActivity::class.java)
                intent.putExtra("isAll", true)
                startTargetActivity(intent)
            }
        }
        // Builds today's 00:00 to 23:59 range. Seconds are left as they are, but the
        // minute-precision format drops them. These record screens are opened directly, without
        // the startTargetActivity login check.
        binding.cmvTodayIncome.setRootOnClick {
            //今日0点到24点
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            val timeStart = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            val timeEnd = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            TradeRecordActivity.startActivity(requireActivity(), 0, null, null, timeStart, timeEnd)
        }
        binding.cmvTodayScan.setRootOnClick {
            //今日0点到24点
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            val timeStart = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            val timeEnd = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            // Same range as the income card, with 3 passed where the income card passes 0.
            TradeRecordActivity.startActivity(requireActivity(), 3, null, null, timeStart, timeEnd)
        }
        binding.cmvTodayRecharge.setRootOnClick {
            //今日0点到24点
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            val timeStart = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            val timeEnd = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            // Recharge passes the pair of types 1 and 4 through a different startActivity
            // overload.
            TradeRecordActivity.startActivity(requireActivity(), intArrayOf(1, 4), timeStart, timeEnd)
        }
        binding.cmvTodayGetWater.setRootOnClick {
            //今日0点到24点
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            val timeStart = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            val timeEnd = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            WaterRecordActivity.startActivity(requireActivity(), 0, null, null, null, timeStart, timeEnd)
        }
        // Newly created cards are listed by passing today's range as startDate and endDate extras.
        binding.cmvTodayCreateCard.setRootOnClick {
            //今日0点到24点
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            val timeStart = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            val timeEnd = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            val intent = Intent(activity, CardListActivity::class.java)
            intent.putExtra("startDate", timeStart)
            intent.putExtra("endDate", timeEnd)
            startTargetActivity(intent)
        }
        binding.cmvCardTotalMoney.setRootOnClick {
            val intent = Intent(activity, CardListActivity::class.java)
            intent.putExtra("isShowTotalBalance", true)
            startTargetActivity(intent)
        }
    }

    /**
     * When the fragment is shown again through a hide/show switch, everything is reloaded. Hiding
     * it does nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            loadData()
        }
    }

    /**
     * Fires all seven view-model loads. Each result reaches the matching observer in initView
     * independently, in whatever order the loads complete.
     */
    private fun loadData() {
        viewModel.loadDeviceNumData()
        viewModel.loadUserInfo()
        viewModel.loadIncomeStatistics()
        viewModel.loadShopAd()
        viewModel.loadAdvancedServeList()
        viewModel.loadExpireDevice()
        viewModel.loadMaintDeviceList()
    }

    /**
     * Later resumes refresh only the user info; ldPerson's observer then re-renders the header and
     * the quick-access tiles.
     */
    override fun onResume() {
        super.onResume()
        if (isCreated) {
            viewModel.loadUserInfo()
        }
        isCreated = true
    }

    private fun hideData(isHidden: Boolean) {
        supportHideDataViewList.forEach {
            it.hideData(isHidden)
        }
    }

    /**
     * The intent starts only when UserUtil.checkLogin returns true for it.
     */
    private fun startTargetActivity(intent: Intent) {
        if (UserUtil.checkLogin(activity, intent)) {
            startActivity(intent)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginOrOutEvent) {
        refresh()
        if (event.isLogin) {
            getCynelioPayToken()
        } else {
            MerchantManager.getInstance().clear()
        }
    }

    /**
     * Person info is rendered from the cached user first, and then fresh data is requested.
     */
    private fun refresh() {
        refreshPersonInfo()
        loadData()
    }

    /**
     * Super and finance accounts see the income block. Other logged-in accounts see the
     * sub-account block instead, and the expired ticker is hidden. Logged out, the header shows
     * the login text, the eye icon is hidden and the figures are unmasked.
     */
    private fun refreshPersonInfo() {
        if (UserUtil.isLogin(context)) {
            val personInfo = UserManager.getInstance().getPersonInfo()
            this.initHeader(personInfo?.operator?.operatorName)
            binding.txtUserName.text =
                personInfo?.member?.nickname + " | " + personInfo.member.mobile
            if (UserManager.getInstance().isSuper() || UserManager.getInstance()
                    .isFinanceAccount()
            ) {
                binding.clIncome.visibility = View.VISIBLE
                binding.clSubStatistics.visibility = View.GONE
            } else {
                binding.rvExpired.visibility = View.GONE
                binding.clIncome.visibility = View.GONE
                binding.clSubStatistics.visibility = View.VISIBLE
            }
            binding.iconTxtHideData.visibility = View.VISIBLE
            hideData(PreferencesUtils.getBoolean(context, "hide_index_data"))
        } else {
            this.initHeader(R.string.login)
            binding.txtUserName.text = ""
            binding.iconTxtHideData.visibility = View.GONE
            hideData(false)
        }

        setQuickAccessArea()
    }

    /**
     * A null showAppsArr gives the full default set. Otherwise each id is parsed and passed to
     * generate, and null results are dropped, so unknown ids vanish. The "more" tile with id 0 is
     * always appended last.
     */
    private fun setQuickAccessArea() {
        val personInfo = UserManager.getInstance().getPersonInfo()
        val appArr = personInfo?.showAppsArr
        functionList.clear()
        if (appArr == null) {
            functionList.addAll(IndexFunctionInfo.getAll())
        } else {
            val list = appArr.map { IndexFunctionInfo.generate(it.toInt()) }
                .filterNotNull()
            functionList.addAll(list)
        }
        functionList.add(IndexFunctionInfo(0, R.attr.index_more, R.string.more))
        functionModelAdapter.notifyDataSetChanged()
    }

    /**
     * Keeps only services opened for the operator, then appends a sentinel with id -1 as the last
     * tile. A null list therefore yields just that tile, which jumpServiceDetail maps to the full
     * service page.
     */
    private fun dispatchAdvServiceData(serviceList: List<AdvancedServ>?) {
        val list: MutableList<AdvancedServ> = ArrayList()
        serviceList?.forEach {
            if (isOpen(it)) {
                list.add(it)
            }
        }
        val serv = AdvancedServ()
        serv.id = -1
        list.add(serv)
        openedServiceAdapter.setNewInstance(list)
        binding.inclAdv.rvOpened.adapter = openedServiceAdapter
    }

    private fun isOpen(advService: AdvancedServ): Boolean {
        // advancedServes is a comma-separated id list compared as strings. For example, "1,3,10"
        // opens ids 1, 3 and 10. Entries with spaces around them would not match. A list that
        // arrives after logout (the cached one, when its request is refused) opens none.
        val operator = UserManager.getInstance().getPersonInfo()?.operator ?: return false
        val advIds = operator.advancedServes
        val servIds = advIds.split(",")
        for (id in servIds) {
            if (id == advService.id.toString()) {
                return true
            }
        }
        return false
    }

    /**
     * Routes a tapped service by id. Ids outside -1 and 1 to 11 do nothing. Ids 1 and 7 also read
     * the tapped item's name (and content for 1) by position from the adapter's data.
     */
    private fun jumpServiceDetail(serviceId: Int, position: Int) {
        when (serviceId) {
            -1 -> {
                //显示更多 跳转更多高级服务页
                startActivity(Intent(context, AdvancedIndexActivity::class.java))
            }
            1 -> {
                //充值有优惠
                val title = openedServiceAdapter.data[position].name
                val content = openedServiceAdapter.data[position].content
                showOperationDialog(title, content)
            }
            2 -> {
                //持卡人查询
                startActivity(Intent(context, CardAdvQueryActivity::class.java))
            }
            3 -> {
                startActivity(Intent(context, EcardIndexActivity::class.java))
            }
            4 -> {
                //分账户管理
                startActivity(Intent(context, SubAccountIndexActivity::class.java))
            }
            5 -> {
                //按量计费
                startActivity(Intent(context, DeviceList4PayByQuantityActivity::class.java))
            }
            6 -> {
                //绑卡服务管理
                startActivity(Intent(context, BindCardMgtActivity::class.java))
            }
            7 -> {
                val intent = Intent(context, CardExpireDateIndexActivity::class.java)
                intent.putExtra("title", openedServiceAdapter.data[position].name)
                startActivity(intent)
            }
            8 -> {
                //畅饮促销
                startActivity(Intent(context, PromoteSaleActivity::class.java))
            }
            9 -> {
                //定向营销
                startActivity(Intent(context, MarketingIndexActivity::class.java))
            }
            10 -> {
                //合作伙伴
                startActivity(Intent(context, PartnerIndexActivity::class.java))
            }
            11 -> {
                //vip会员
                startActivity(Intent(context, VipComboListActivity::class.java))
            }
        }
    }

    /**
     * An information-only dialog: the negative button is hidden and the confirm click just
     * dismisses it.
     */
    private fun showOperationDialog(title: String, content: String) {
        val dialog = ConfirmDialog(mContext)
        dialog.show()
        dialog.setTitle(title)
        dialog.addContent(content)
        dialog.setPositiveTxt(R.string.confirm)
        dialog.hideNegativeBtn()
        dialog.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Picks the image slot by tipPos, and any other position is ignored. Glide loads the image at
     * original size with full disk caching. The custom target sets the drawable when ready and
     * hides the slot if loading fails or the resource is cleared.
     */
    private fun renderShopAd(shopTip: ShopTip) {
        val tipPos = shopTip.tipPos
        var imgShopAd: RoundedImageView? = null
        when (tipPos) {
            1 -> imgShopAd = binding.imgShopAd1
            2 -> imgShopAd = binding.imgShopAd2
            3 -> imgShopAd = binding.imgShopAd3
        }
        if (imgShopAd != null) {
            imgShopAd.visibility = View.VISIBLE
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            options.override(SIZE_ORIGINAL)
            Glide.with(imgShopAd.context).load(shopTip.imageUrl).apply(options).into(
                object : CustomViewTarget<ImageView, Drawable>(imgShopAd) {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        imgShopAd.setImageDrawable(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        imgShopAd.visibility = View.GONE
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        imgShopAd.visibility = View.GONE
                    }
                }
            )
            setImgShopAdClick(imgShopAd, shopTip)
        }
    }

    private fun setImgShopAdClick(imgShopAd: ImageView, shopTip: ShopTip) {
        // The operator id is read at click time and sent as a parameter to the web page, which
        // uses tipName as its title and linkurl as its address.
        imgShopAd.setOnClickListener { view: View? ->
            val params: MutableMap<String, Any> = LinkedHashMap()
            val operatorId = UserManager.getInstance().getOperator().id
            params["operatorId"] = operatorId
            WebActivity.start(mContext, shopTip.tipName, shopTip.linkurl, params)
        }
    }

    /**
     * The request carries no parameters. On success the token result is stored first, and only
     * then are merchant ids read from MerchantManager for the wallet calls. The partner wallet is
     * fetched only when the partner merchant id is above zero. Failures are ignored, leaving the
     * previous merchant state in place.
     */
    private fun getCynelioPayToken() {
        if (!UserUtil.isLogin(mContext)) {
            return
        }
        val params: Map<String, String> = HashMap()
        HttpManager.getInstance()
            .get(
                "/operator/cynelio_pay/get_ap_token",
                params,
                object : RequestCallback<MerchantRegisterInfo?>() {
                    override fun onSuccess(result: MerchantRegisterInfo?) {
                        MerchantManager.getInstance().setToken(result)
                        getMerchantInfo()
                        if (MerchantManager.getInstance().getPartnerMerchantId() > 0) {
                            getPartnerMerchantInfo()
                        }
                        MerchantManager.getInstance().refreshUnHandleComplaintCount(mContext)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    }
                })
    }

    private fun getMerchantInfo(){
        // Uses the http2 client rather than the HttpManager of the token request. A returned
        // account replaces the stored wallet account, and failures are ignored.
        com.cynelio.waterer.operator.http2.HttpManager.getInstance().createApi(WalletApi::class.java)
            .getAccount(MerchantManager.getInstance().getMerchantId())
            .enqueue(object : com.cynelio.waterer.operator.http2.RequestCallback<WalletAccount>(context) {
                override fun onSucceed(t: WalletAccount) {
                    MerchantManager.getInstance().setWalletAccount(t)
                }

                override fun onFailed(errorCode: String?, message: String?) {

                }
            })
    }

    private fun getPartnerMerchantInfo(){
        // Same call shape as getMerchantInfo, for the partner merchant id checked in
        // getCynelioPayToken.
        com.cynelio.waterer.operator.http2.HttpManager.getInstance().createApi(WalletApi::class.java)
            .getPartnerAccount(MerchantManager.getInstance().getPartnerMerchantId())
            .enqueue(object : com.cynelio.waterer.operator.http2.RequestCallback<WalletAccount>(context) {
                override fun onSucceed(t: WalletAccount) {
                    MerchantManager.getInstance().setPartnerWalletAccount(t)
                }

                override fun onFailed(errorCode: String?, message: String?) {

                }
            })
    }

    @Subscribe
    fun refreshFunctionModel(event: RefreshIndexApp) {
        setQuickAccessArea()
    }

    @Subscribe
    fun changeTheme(event: CommonEvent.ChangeTheme) {
        // Style 1 selects the classic theme, and any other value selects the other one. Notifying
        // the adapter rebinds the tiles so they are drawn again after the switch.
        if (event.style == 1) {
            activity?.setTheme(R.style.ThemeClassic)
        } else {
            activity?.setTheme(R.style.ThemeQingXin)
        }
        functionModelAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceMaintComplete(event: DeviceMaintCompleteEvent) {
        // Reloads only the maintenance count. A true flag in the result can show the reminder
        // dialog again.
        viewModel.loadMaintDeviceList()
    }

    @Subscribe
    fun onCardBatchRecharge(event: CardBatchEvent.Recharge) {
        viewModel.loadIncomeStatistics()
    }

    @Subscribe
    fun onCardBatchCreate(event: CardBatchEvent.Create) {
        viewModel.loadIncomeStatistics()
    }

    override fun onDestroy() {
        // The ticker started in the expired-device observer is paused before the fragment is torn
        // down.
        binding.rvExpired.pause()
        super.onDestroy()
    }
}
