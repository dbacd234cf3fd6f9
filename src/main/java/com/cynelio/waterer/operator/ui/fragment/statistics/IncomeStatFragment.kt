/*
 * Shows income for a date range as either recharge income or other income, chosen by the type
 * argument. initData reads type before the base class loads data, and onSuccess renders the chart
 * and total for that type. Recharge income is drawn as two series per payment channel, and other
 * income as one series. The detail link opens the trade records filtered by type and by the
 * current httpParams range.
 */
package com.cynelio.waterer.operator.ui.fragment.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.FragmentStatIncomeBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.statistics.StatisticsIndex.ReportTrade
import com.cynelio.waterer.operator.ui.activity.record.TradeRecordActivity
import com.cynelio.waterer.operator.ui.activity.statistics.IncomeStatActivity
import com.cynelio.waterer.operator.util.BarCharsUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.utc82Local

class IncomeStatFragment : AbsStateChartFragment<FragmentStatIncomeBinding>() {
    // 100: recharge income, 101: other income
    private var type = 0

    companion object {
        fun newInstance(startDate: String?, endDate: String?, type: Int) =
            IncomeStatFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    startDate?.let { putString("startDate", it) }
                    endDate?.let { putString("endDate", it) }
                }
            }
    }

    /**
     * type is read before super.initData, which may start the request whose result is rendered
     * according to type.
     */
    override fun initData() {
        arguments?.run {
            type = getInt("type")
        }
        super.initData()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStatIncomeBinding {
        return FragmentStatIncomeBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View?) {
        binding.linIncome.visibility = View.VISIBLE
        // Only the title changes for other income; the recharge title comes from the layout.
        if (type == IncomeStatActivity.TYPE_OTHER_INCOME) {
            binding.txtIncomeTotalTitle.setText(R.string.other_income_total_c)
        }
        binding.txtIncomeTotal.text = getString(R.string.money_format, "0")

        binding.txtIncomeDetail.setOnClickListener {
            // Recharge income lists trade types 1 and 4, and any other type lists 2 and 3.
            val types = if (type == IncomeStatActivity.TYPE_RECHARGE_INCOME) {
                intArrayOf(1, 4)
            } else {
                intArrayOf(2, 3)
            }
            // The dates come from httpParams at click time, so they follow the latest refresh; a
            // missing key passes null.
            TradeRecordActivity.startActivity(
                requireActivity(), types,
                httpParams["startDate"]?.utc82Local(),
                httpParams["endDate"]?.utc82Local()
            )
        }
    }

    override fun loadData(timeParams: Map<String, String>) {
        HttpManager.getInstance()
            .get(
                "/operator/statistics/report_trade_statistics",
                timeParams,
                object : RequestCallback<ReportTrade>() {
                    override fun onSuccess(result: ReportTrade?) {
                        // A type matching neither constant leaves the chart and total unchanged.
                        if (type == IncomeStatActivity.TYPE_RECHARGE_INCOME) {
                            renderRechargeBar(result)
                            renderRechargeTotal(result)
                        } else if (type == IncomeStatActivity.TYPE_OTHER_INCOME) {
                            renderOtherIncomeBar(result)
                            renderOtherIncomeTotal(result)
                        }
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        handleHttpFail(httpCode, result)
                    }
                })
    }

    private fun renderRechargeBar(trade: ReportTrade?) {
        val xValues = mutableListOf<String>().apply {
            add(getString(R.string.we_chat))
            add(getString(R.string.ali_pay))
            add(getString(R.string.offline_charge))
        }
        // The first series is per channel in xValues order (newCash1, newCash5, newCash3), and
        // yValues2 pairs newCash7, newCash8, newCash9 with the same channels.
        val yValues1 = mutableListOf<Float>().apply {
            add(fen2yuan(trade?.newCash1 ?: 0).toFloat())
            add(fen2yuan(trade?.newCash5 ?: 0).toFloat())
            add(fen2yuan(trade?.newCash3 ?: 0).toFloat())
        }
        val yValues2 = mutableListOf<Float>().apply {
            add(fen2yuan(trade?.newCash7 ?: 0).toFloat())
            add(fen2yuan(trade?.newCash8 ?: 0).toFloat())
            add(fen2yuan(trade?.newCash9 ?: 0).toFloat())
        }
        // Two series share the x labels: the first is labeled as promoted channel card, the second
        // as electronic card.
        BarCharsUtil.setTwoBarChart(
            binding.chart,
            xValues,
            yValues1,
            yValues2,
            getString(R.string.promote_channel_card),
            getString(R.string.electronic_card)
        )
    }

    private fun renderOtherIncomeBar(trade: ReportTrade?) {
        val xValues = mutableListOf<String>().apply {
            add(getString(R.string.wx_scan))
            add(getString(R.string.ali_scan))
            add(getString(R.string.water_by_slot))
        }
        // The order must match the labels: newCash2 for WeChat scan, newCash6 for Alipay scan,
        // newCash4 for the slot.
        val yValues1 = mutableListOf<Float>().apply {
            add(fen2yuan(trade?.newCash2 ?: 0).toFloat())
            add(fen2yuan(trade?.newCash6 ?: 0).toFloat())
            add(fen2yuan(trade?.newCash4 ?: 0).toFloat())
        }
        BarCharsUtil.setOneBarChart(
            context!!,
            binding.chart,
            xValues,
            yValues1,
            getString(R.string.money_amount_with_unit)
        )
    }

    private fun renderRechargeTotal(trade: ReportTrade?) {
        // Adds all six recharge fields in fen, the same six the bar chart shows; a null result
        // gives 0. E.g. 500 from newCash1 and 300 from newCash7 give 800 before conversion.
        val total = trade?.run {
            newCash1 + newCash3 + newCash5 + newCash7 + newCash8 + newCash9
        } ?: 0
        binding.txtIncomeTotal.text = getString(R.string.money_format, fen2yuan(total))
    }

    private fun renderOtherIncomeTotal(trade: ReportTrade?) {
        // Covers the same three fields as renderOtherIncomeBar, so the total equals the sum of its
        // bars.
        val total = trade?.run {
            newCash2 + newCash6 + newCash4
        } ?: 0
        binding.txtIncomeTotal.text = getString(R.string.money_format, fen2yuan(total))
    }
}
