/*
 * Shows a paged, keyword-searchable list of card vending devices loaded from the server, in one of
 * two modes set by the "isSaleRecord" extra. In sale-record mode the add button is hidden and taps
 * open the sale records for one device; otherwise taps open the device detail screen. EventBus
 * handlers keep the list current: added devices and manual card puts reload the list, while alias,
 * address and remaining-card changes patch a single row in place. The row for a patch is found by
 * matchDevicePosition, which searches only the rows on screen.
 */
package com.cynelio.waterer.operator.ui.activity.vendingCard

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.ManualPutCardEvent
import com.cynelio.waterer.operator.biz.event.VendingCardSurplusEvent
import com.cynelio.waterer.operator.biz.event.VendingDeviceAddEvent
import com.cynelio.waterer.operator.biz.event.VendingUpdateAliasEvent
import com.cynelio.waterer.operator.biz.event.device.DeviceLocationEvent
import com.cynelio.waterer.operator.databinding.ActivityVendingDeviceListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.vending.VendingCardDevice
import com.cynelio.waterer.operator.ui.adapter.vendingCard.VendingCardDeviceAdapter2
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.vending.AddVendingDeviceDialog
import com.cynelio.waterer.operator.ui.widget.searchview.SearchType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VendingCardDeviceListActivity : BaseListViewBindingActivity<ActivityVendingDeviceListBinding, VendingCardDevice>() {

    /**
     * Read once, on first access, and fixed for the life of the activity; it defaults to false, so
     * an intent without the extra gives the device-management mode.
     */
    private val isSaleRecord by lazy {
        intent.getBooleanExtra("isSaleRecord", false)
    }

    override fun loadData(isRefresh: Boolean) {
        // The keyword is only sent when the search box is non-empty, so an empty search asks the
        // server for the unfiltered page.
        val params = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(binding.searchView.content)) {
            //搜索关键字
            val content = binding.searchView.content
            params["keywords"] = content
        }

        // pageNo is kept by the base list activity, which decides whether this call fetches the
        // first page or the next one.
        params["page"] = pageNo.toString()
        HttpManager.getInstance().get("/operator/card_device/list2", params,
            object : RequestCallback<Page<VendingCardDevice>>() {
                override fun onSuccess(devicePage: Page<VendingCardDevice>) {
                    renderData(devicePage.list, isRefresh)
                    // The header shows the server's total device count, not the number of rows
                    // loaded so far, followed by the localized unit string.
                    binding.txtListSize.text = devicePage.total.toString() + getString(R.string.unit_of_device)

                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.getErrorMsg())
                }

            })
    }

    override fun getViewBinding(): ActivityVendingDeviceListBinding = ActivityVendingDeviceListBinding.inflate(layoutInflater)

    override fun getAdapter(): BaseQuickAdapter<VendingCardDevice, BaseViewHolder> = VendingCardDeviceAdapter2()

    override fun initView() {
        super.initView()
        setStatusPadding(binding.searchView)

        binding.searchView.setSearchType(SearchType.VENDING_CARD, R.string.vending_device_list_search_hint)
        binding.searchView.setOnSearchListener {
            refresh()
        }

        // In sale-record mode the search view's cancel button becomes an "all" action that opens
        // the sale records without a device filter.
        if (isSaleRecord) {
            binding.searchView.setCancelBtnAction(R.string.all) {
                startActivity(Intent(this, SaleCardRecordActivity::class.java))
            }
            binding.txtAddDevice.visibility = View.GONE

        } else {
            binding.txtAddDevice.setOnClickListener {
                startActivity(Intent(this, VendingCardSelectTypeActivity::class.java))
            }
        }

        // Row taps mirror the txtDetail branch in onItemChildClick, so both open the same screen
        // for a given mode.
        mAdapter.setOnItemClickListener { adapter, view, i ->

            if (isSaleRecord) {
                val intent = Intent(this, SaleCardRecordActivity::class.java)
                intent.putExtra("cardDeviceNo", mAdapter.getItem(i).cardDeviceNo)
                startActivity(intent)

            } else {
                //跳转到管理页面
                val intent = Intent(this, VendingCardDeviceDetailActivity::class.java)
                intent.putExtra("vendingDevice", mAdapter.getItem(i))
                startActivity(intent)
            }
        }

    }

    override fun getTitleResId(): Int = 0

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            //注册
            R.id.txtAdd -> {
                // The !! throws NullPointerException if the row has no deviceNo.
                val deviceNo = mAdapter.data[position].deviceNo!!
                val dialog = AddVendingDeviceDialog(this, deviceNo)
                dialog.show()
                // The callback is assigned after show(). It sets RESULT_OK for any caller that
                // started this activity for a result, then reloads the list.
                dialog.addSuccessCallback = {
                    setResult(Activity.RESULT_OK)
                    refresh()
                }
            }

            R.id.txtDetail -> {
                if (isSaleRecord) {
                    val intent = Intent(this, SaleCardRecordActivity::class.java)
                    intent.putExtra("cardDeviceNo", mAdapter.getItem(position).cardDeviceNo)
                    startActivity(intent)

                } else {
                    val intent = Intent(this, VendingCardDeviceDetailActivity::class.java)
                    intent.putExtra("vendingDevice", mAdapter.getItem(position))
                    startActivity(intent)
                }
            }
        }
    }

    @Subscribe
    fun onVendingAdd(event: VendingDeviceAddEvent) {
        //刷新
        refresh()
    }

    /**
     * 本地卡余额发生变化（出卡了）
     */
    @Subscribe
    fun onSurplusCountChange(event: VendingCardSurplusEvent) {
        // The event carries the new count, so only the matching visible row changes and no request
        // is sent.
        refreshSurplusCount(event.cardDeviceNo, event.surplusCount)
    }

    /**
     * 账户改变后（手工出卡），list需要刷新
     */
    @Subscribe
    fun onSurplusCountChange(event: ManualPutCardEvent) {
        refresh()
    }

    /**
     * 更新设备别名
     */
    @Subscribe
    fun onUpdateAlias(event: VendingUpdateAliasEvent) {
        val matchDevicePosition = matchDevicePosition(event.cardDeviceNo)
        // A negative position means the device is not on screen, and the event is then dropped for
        // this list.
        if (matchDevicePosition >= 0) {
            mAdapter.data[matchDevicePosition].cardDeviceAlias = event.alias
            mAdapter.notifyItemChanged(matchDevicePosition)
        }
    }

    /**
     * 更新设备地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(updateAddress: DeviceLocationEvent.UpdateAddress) {
        // Only updates whose deviceType is 1 are applied; every other type is ignored.
        if (updateAddress.deviceType == 1) {
            val matchDevicePosition = matchDevicePosition(updateAddress.deviceNo)
            if (matchDevicePosition >= 0) {
                mAdapter.data[matchDevicePosition].address = updateAddress.address
                mAdapter.notifyItemChanged(matchDevicePosition)
            }
        }
    }

    private fun refreshSurplusCount(cardDeviceNo: String, surplusCount: Int) {
        val matchDevicePosition = matchDevicePosition(cardDeviceNo)
        if (matchDevicePosition >= 0) {
            mAdapter.data[matchDevicePosition].remainCard = surplusCount
            mAdapter.notifyItemChanged(matchDevicePosition)
        }
    }

    private fun matchDevicePosition(cardDeviceNo: String): Int {
        // Both casts assume rvList uses a LinearLayoutManager, and they throw ClassCastException
        // otherwise.
        val firstVisibleItemPosition: Int = (rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisibleItemPosition: Int = (rvList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        // Rows are searched only when the last visible position is at most the data size. A last
        // position equal to the size, such as a footer after 5 rows at position 5, still passes
        // and is skipped by getOrNull.
        if (mAdapter.data.size >= lastVisibleItemPosition) {
            // With first 2 and last 6 the loop checks positions 2 to 6 inclusive. With nothing
            // visible both are -1, so only -1 is checked, it yields null, and the method returns
            // -1.
            for (i in firstVisibleItemPosition until lastVisibleItemPosition + 1) {
                // visible positions may be -1 or lie past the data (e.g. a footer)
                val item = mAdapter.data.getOrNull(i)
                if (item?.cardDeviceNo == cardDeviceNo) {
                    return i
                }
            }

        }

        return -1
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null
}
