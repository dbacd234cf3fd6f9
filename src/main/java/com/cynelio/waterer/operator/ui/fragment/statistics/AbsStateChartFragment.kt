/*
 * Base for the statistics chart fragments, which keeps the date parameters sent with each report
 * request. initData copies any startDate, endDate or reportDate argument into httpParams,
 * reformatting each one, and calls the subclass's loadData only if at least one was found. refresh
 * swaps in new parameters and reloads, so later reads of httpParams see the latest range.
 */
package com.cynelio.waterer.operator.ui.fragment.statistics

import androidx.viewbinding.ViewBinding

import com.cynelio.waterer.operator.ui.base.BaseViewBindingFragment
import com.cynelio.waterer.operator.util.reFormatDateStr

abstract class AbsStateChartFragment<T : ViewBinding> : BaseViewBindingFragment<T>() {
    protected val httpParams = HashMap<String, String>()

    override fun initData() {
        arguments?.run {
            if (containsKey("startDate")) {
                httpParams.put("startDate", reFormatDateStr(getString("startDate")!!))
            }
            if (containsKey("endDate")) {
                httpParams.put("endDate", reFormatDateStr(getString("endDate")!!))
            }
            // reportDate is reformatted with an explicit yyyy-MM-dd pattern, unlike the range
            // dates.
            if (containsKey("reportDate")) {
                httpParams.put(
                    "reportDate",
                    reFormatDateStr(getString("reportDate")!!, "yyyy-MM-dd")
                )
            }
        }

        if (httpParams.isNotEmpty()) loadData(httpParams)
    }

    protected abstract fun loadData(timeParams: Map<String, String>)

    fun refresh(params: Map<String, String>) {
        // Cleared first so that keys missing from params do not linger from the previous range.
        httpParams.clear()
        httpParams.putAll(params)
        loadData(params)
    }
}
