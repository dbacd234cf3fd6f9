/*
 * Activity base whose onCreate gets the binding from the subclass, makes its root the content
 * view, then calls the base onCreate. Here binding is public, and it throws if read before
 * onCreate.
 */
package com.cynelio.waterer.operator.ui.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB : ViewBinding>: BaseActivity() {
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
