/*
 * Shows a balance report for one reportDate: physical card balance, e-card balance and unsynced
 * cash. The request result is drawn as a three-bar chart in yuan, and the three amounts are summed
 * into a total. The total starts at zero in initView, and the server response replaces it.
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
import com.cynelio.waterer.operator.model.statistics.ReportBalance
import com.cynelio.waterer.operator.util.BarCharsUtil
import com.cynelio.waterer.operator.util.fen2yuan

class BalanceStatFragment : AbsStateChartFragment<FragmentStatIncomeBinding>() {
    companion object {
        /**
         * A null reportDate leaves the arguments empty, so the base initData sends no request
         * until refresh is called.
         */
        fun newInstance(reportDate: String?) = BalanceStatFragment().apply {
            arguments = Bundle().apply {
                reportDate?.let { putString("reportDate", it) }
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStatIncomeBinding {
        return FragmentStatIncomeBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View?) {
        binding.linBalance.visibility = View.VISIBLE
        // Shows a zero total while the request is in flight, or if it fails.
        renderTotal(0, 0, 0)
    }

    override fun loadData(timeParams: Map<String, String>) {
        HttpManager.getInstance()
            .get(
                "/operator/statistics/report_balance",
                timeParams,
                object : RequestCallback<ReportBalance>() {
                    override fun onSuccess(result: ReportBalance?) {
                        // The chart is drawn even for a null result, with every bar at 0, but the
                        // total is only replaced when a result exists.
                        renderBarChart(result)
                        result?.apply {
                            renderTotal(cardBalance, ecardBalance, unsyncCash)
                        }
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        handleHttpFail(httpCode, result)
                    }
                })
    }

    private fun renderBarChart(report: ReportBalance?) {
        val xValues = mutableListOf<String>().apply {
            add(getString(R.string.entity_card_balance))
            add(getString(R.string.ecard_balance))
            add(getString(R.string.unsync_balance))
        }
        // The order must match xValues: card balance, e-card balance, then unsynced cash, each
        // converted from fen before becoming a Float.
        val yValues = mutableListOf<Float>().apply {
            add(fen2yuan(report?.cardBalance ?: 0).toFloat())
            add(fen2yuan(report?.ecardBalance ?: 0).toFloat())
            add(fen2yuan(report?.unsyncCash ?: 0).toFloat())
        }
        BarCharsUtil.setOneBarChart(
            context!!,
            binding.chart,
            xValues,
            yValues,
            getString(R.string.balance)
        )
    }

    /**
     * The sum is taken in fen before one fen2yuan call, so the parts are not rounded separately;
     * e.g. 100, 250 and 50 fen are formatted as a single 400.
     */
    private fun renderTotal(cardBalance: Long, eCardBalance: Long, unSyncBalance: Long) {
        binding.txtBalanceTotal.text = getString(
            R.string.money_format,
            fen2yuan(cardBalance + eCardBalance + unSyncBalance)
        )
    }
}
