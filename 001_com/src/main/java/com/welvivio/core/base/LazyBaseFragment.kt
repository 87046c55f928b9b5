/*
 * Fragment base that defers most setup until the first resume after each view creation, so a
 * ViewPager2 page loads only when it is shown. onCreateView inflates the binding, replaces the
 * coroutine Job and sets pendingLoad. onViewCreated runs only initListener. onResume then runs
 * initView, initData, initObserver and initData2 once and clears the flag. Coroutines use the
 * current Job on the main dispatcher, and the helpers apply ImmersionBar styles to a status-bar
 * view or a title bar.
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
import com.gyf.immersionbar.ImmersionBar
import com.welvivio.core.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class LazyBaseFragment<BD : ViewDataBinding>(@LayoutRes val layoutId: Int = 0) :
    Fragment(), CoroutineScope {

    final override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    lateinit var job: Job
    lateinit var mBinding: BD
    val binding: BD get() = mBinding

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        // The old view's coroutines are cancelled before the job is replaced, so work from a
        // destroyed view cannot touch the new binding.
        if (::job.isInitialized) job.cancel()
        job = Job()
        pendingLoad = true
        return mBinding.root
    }

    override fun onDestroy() {
        // Coroutines are cancelled with the fragment, and when a new view replaces the job.
        job.cancel()
        super.onDestroy()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this@LazyBaseFragment.isAdded) {
            initListener()
        }
    }

    override fun onResume() {
        super.onResume()
        // pendingLoad is set back to true whenever the view is created, so this runs once per
        // view.
        if (pendingLoad && this@LazyBaseFragment.isAdded) {
            // Example: a new view sets pendingLoad to true, the first onResume runs these four
            // hooks and clears it, a later resume from the background skips them, and a view
            // rebuilt from the back stack sets it to true again.
            initView()
            initData()
            initObserver()
            initData2()
            pendingLoad = false
        }
    }

    abstract fun initView()

    open fun initData() {}

    open fun initData2() {}

    open fun initListener() {}

    open fun initObserver() {}

    // Stays true until the first resume has run the deferred initialisation
    var pendingLoad = true

    fun applyStatusBarView(statusBarView: View?) {
        // A null view makes this a no-op, so a layout without a status-bar placeholder can still
        // call it.
        statusBarView ?: return
        ImmersionBar.with(this)
            .statusBarView(statusBarView)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    fun applyTitleBarStyle(titleBar: View) {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .titleBar(titleBar)
            .navigationBarColor(R.color.white)
            .init()
    }

}
