/*
 * Fragment base that inflates its view through a subclass-provided view binding in onCreateView,
 * then stores that root in mRootView and returns it.
 */
package com.cynelio.waterer.operator.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<T : ViewBinding> : BaseFragment() {
    private lateinit var _binding: T
    protected val binding get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A fresh binding replaces the previous one each time the view is created.
        _binding = getViewBinding(inflater, container)
        mRootView = binding.root
        return mRootView
    }

    override fun attachLayoutId(): Int = 0

    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T
}
