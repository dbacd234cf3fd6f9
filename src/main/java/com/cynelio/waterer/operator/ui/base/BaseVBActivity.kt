/*
 * Base activity that takes its content view from a subclass-provided view binding, which is stored
 * and set in onCreate before the base onCreate runs. attachLayoutId returns 0 because no layout id
 * is used.
 */
package com.cynelio.waterer.operator.ui.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

abstract class BaseVBActivity<VB : ViewBinding> : BaseActivity() {
    val TAG by lazy { javaClass.simpleName }

    private lateinit var _binding: VB
    protected val binding: VB get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        _binding = getViewBinding()
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun attachLayoutId(): Int = 0

    protected abstract fun getViewBinding(): VB
}
