/*
 * Shows a card reissue report for a date range. The amount received and the amount presented are
 * drawn as a two-bar chart. Their sum in fen and the card count are shown as totals. Zeros are
 * shown from initView until a successful response replaces them.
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
import com.cynelio.waterer.operator.model.statistics.ReportCardReissue
import com.cynelio.waterer.operator.util.BarCharsUtil
import com.cynelio.waterer.operator.util.fen2yuan

class ReissueCardStatFragment : AbsStateChartFragment<FragmentStatIncomeBinding>() {
    companion object {
        /**
         * Null dates are left out of the arguments; with both absent, initData sends no request.
         */
        fun newInstance(startDate: String?, endDate: String?) = ReissueCardStatFragment().apply {
            arguments = Bundle().apply {
                startDate?.let { putString("startDate", it) }
                endDate?.let { putString("endDate", it) }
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
        binding.linReissueCard.visibility = View.VISIBLE
        // Starts the money and count fields at zero so the view never shows empty fields before
        // data arrives.
        renderTotal(0, 0)
    }

    override fun loadData(timeParams: Map<String, String>) {
        HttpManager.getInstance()
            .get(
                "/operator/statistics/report_card_reissue",
                timeParams,
                object : RequestCallback<ReportCardReissue>() {
                    override fun onSuccess(result: ReportCardReissue?) {
                        // The chart is drawn even for a null result, with both bars at 0, while
                        // the totals only change when a result exists.
                        renderBarChart(result)
                        result?.apply {
                            // Received and presented cash are added in fen, e.g. 1000 + 200 gives
                            // 1200, before renderTotal converts the sum once.
                            renderTotal(newCash + newPresentCash, cardNum)
                        }
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        handleHttpFail(httpCode, result)
                    }
                })
    }

    private fun renderBarChart(report: ReportCardReissue?) {
        val xValues = mutableListOf<String>().apply {
            add(getString(R.string.reissue_card_receive))
            add(getString(R.string.reissue_card_present))
        }
        val yValues = mutableListOf<Float>().apply {
            add(fen2yuan(report?.newCash ?: 0).toFloat())
            add(fen2yuan(report?.newPresentCash ?: 0).toFloat())
        }
        BarCharsUtil.setOneBarChart(
            context!!,
            binding.chart,
            xValues,
            yValues,
            getString(R.string.money_amount_with_unit)
        )
    }

    /**
     * cash is in fen and is converted with fen2yuan; the count is shown as a plain integer
     * followed by the card unit string.
     */
    private fun renderTotal(cash: Long, cardNum: Int) {
        binding.txtReissueCardRechargeTotal.text = getString(R.string.money_format, fen2yuan(cash))
        binding.txtReissueCardCount.text =
            cardNum.toString() + getString(R.string.unit_of_card)
    }
}
