/*
 * Shows water statistics for a date range as a dual bar chart of money and volume per channel,
 * plus two totals. The base class calls loadData with the time parameters, and the response feeds
 * both renderBarChart and renderTotal. initView first shows zero totals so the screen has values
 * before any reply arrives. The detail link opens WaterRecordActivity for the same range, and
 * newInstance passes that range in as fragment arguments.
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
import com.cynelio.waterer.operator.model.statistics.StatisticsIndex
import com.cynelio.waterer.operator.ui.activity.record.WaterRecordActivity
import com.cynelio.waterer.operator.util.BarCharsUtil
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.milli2Litre
import com.cynelio.waterer.operator.util.utc82Local
import com.cynelio.waterer.operator.util.volumeStr

class WaterStatFragment: AbsStateChartFragment<FragmentStatIncomeBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStatIncomeBinding {
        return FragmentStatIncomeBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View?) {
        binding.linWater.visibility = View.VISIBLE
        // Placeholder totals of zero until loadData gets an answer.
        renderTotal(0, 0L)
        binding.txtWaterConsumeDetail.setOnClickListener {
            // Both dates are read from httpParams and passed through utc82Local; a missing key
            // gives null, which is forwarded as is.
            WaterRecordActivity.startActivity(mContext, null, httpParams["startDate"]?.utc82Local(), httpParams["endDate"]?.utc82Local())
        }
    }

    override fun loadData(timeParams: Map<String, String>) {
        HttpManager.getInstance().get("/operator/statistics/report_water_statistics", timeParams, object : RequestCallback<StatisticsIndex.ReportWater?>(){
            override fun onSuccess(result: StatisticsIndex.ReportWater?) {
                renderBarChart(result)
                // A null result still renders, with zero bars and zero totals, because every field
                // falls back to 0 or 0L.
                renderTotal(result?.newCash?:0, result?.newVolume?:0L)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    private fun renderBarChart(water: StatisticsIndex.ReportWater?) {
        val xDatas = ArrayList<String>()
        xDatas.add(getString(R.string.card_water))
        xDatas.add(getString(R.string.scan_water))
        xDatas.add(getString(R.string.ecard_water))
        xDatas.add(getString(R.string.slot_water))
        // Each value index pairs with the label at the same index in xDatas, so the suffixes run
        // 1, 3, 4, 2 rather than in numeric order. Reordering the labels means reordering both
        // value lists the same way.
        val leftDatas = ArrayList<Float>()
        leftDatas.add((water?.newCash1?:0).fen2yuan().toFloat())
        leftDatas.add((water?.newCash3?:0).fen2yuan().toFloat())
        leftDatas.add((water?.newCash4?:0).fen2yuan().toFloat())
        leftDatas.add((water?.newCash2?:0).fen2yuan().toFloat())
        val rightDatas = ArrayList<Float>()
        rightDatas.add((water?.newVolume1?:0L).milli2Litre().toFloat())
        rightDatas.add((water?.newVolume3?:0L).milli2Litre().toFloat())
        rightDatas.add((water?.newVolume4?:0L).milli2Litre().toFloat())
        rightDatas.add((water?.newVolume2?:0L).milli2Litre().toFloat())
        //渲染图形
        BarCharsUtil.setTwoBarChart(binding.chart, xDatas, leftDatas, rightDatas, getString(R.string.consume_money_with_unit), getString(
            R.string.consume_water_with_unit
        ))
    }
    /**
     * cent goes through fen2yuan into money_format, and volume goes through volumeStr with the
     * context; for example, renderTotal(0, 0L) from initView shows both totals at zero.
     */
    private fun renderTotal(cent: Int, volume: Long) {
        binding.txtWaterConsumeTotal.text = getString(R.string.money_format, cent.fen2yuan())
        binding.txtWaterTotal.text = volume.volumeStr(mContext)
    }

    companion object {

        /**
         * Each date is stored only when it is non-null, so a missing date leaves its key absent
         * from the arguments rather than holding null.
         */
        fun newInstance(startDate: String?, endDate: String?): WaterStatFragment {
            val bundle = Bundle()
            startDate?.let {
                bundle.putString("startDate", it)
            }
            endDate?.let {
                bundle.putString("endDate", it)
            }
            val fragment = WaterStatFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
