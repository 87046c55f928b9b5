/*
 * Base fragment that inflates a data-binding layout, scopes its coroutines to a Job on the main
 * dispatcher and calls initView, initData and initListener once the view exists. The Job is
 * replaced each time a view is created, which cancels the previous one, and is cancelled again in
 * onDestroy.
 */
package com.welvivio.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment<BD : ViewDataBinding>(@LayoutRes val layoutId: Int = 0) : Fragment(),
    CoroutineScope {

    /**
     * Read on every launch, so a coroutine joins whichever job is current at that moment.
     */
    final override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    lateinit var job: Job
    lateinit var mBinding: BD
    val binding: BD get() = mBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Uses viewLifecycleOwner rather than the fragment, so bound LiveData stops updating when
        // the view is destroyed even if the fragment survives.
        mBinding.lifecycleOwner = viewLifecycleOwner
        if (::job.isInitialized) job.cancel()
        job = Job()
        return mBinding.root
    }

    override fun onDestroy() {
        // Coroutines are cancelled in onDestroy, and when a new view replaces the job.
        job.cancel()
        super.onDestroy()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks are skipped if the fragment is not attached to an activity.
        if (this@BaseFragment.isAdded) {
            initView()
            initData()
            initListener()
        }

    }

    abstract fun initView()

    abstract fun initData()

    open fun initListener() = Unit
}
