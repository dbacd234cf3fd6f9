/*
 * Base for list activities whose content view comes from a view binding. onCreate stores the
 * subclass's binding and sets its root before calling the base onCreate, and reading binding any
 * earlier throws.
 */
package com.cynelio.waterer.operator.ui.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

abstract class BaseListViewBindingActivity<VB : ViewBinding, D>: BaseListActivity<D>() {
    val TAG by lazy { javaClass.simpleName }

    private lateinit var _binding: VB
    val binding: VB get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        _binding = getViewBinding()
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun attachLayoutId(): Int = 0

    protected abstract fun getViewBinding(): VB
}
