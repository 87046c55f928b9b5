/*
 * Base activity that inflates a data-binding layout from layoutId, keeps itself in AppExit.stack
 * for its lifetime and drives subclass setup through fixed hooks. onCreate sets the content view
 * and lifecycle owner first, then calls initView, initListener, initData and initObserver in that
 * order, so every hook can use binding. Coroutines launched on the activity run in a MainScope
 * that onDestroy cancels. Resources always come from a default Configuration, and the companion
 * helpers apply a shared ImmersionBar style to title bars.
 */
package com.welvivio.core.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alley.openssl.util.JniManager
import com.gyf.immersionbar.ImmersionBar
import com.welvivio.core.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import app.lifecycle.AppExit

abstract class BaseActivity<BD : ViewDataBinding>(@LayoutRes val layoutId: Int = 0) :
    AppCompatActivity(), CoroutineScope by MainScope() {

    lateinit var binding: BD

    /**
     * A fresh default Configuration (font scale 1) is built on every call, so text and dimensions
     * ignore the device's display settings; each call also creates a new configuration context.
     */
    override fun getResources(): Resources {
        val configuration = Configuration().apply { setToDefaults() }
        val configurationContext = createConfigurationContext(configuration)
        return configurationContext.resources
    }

    /**
     * Passing true moves the whole task back even when this activity is not the task root; final
     * so subclasses keep this behaviour.
     */
    final override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        return super.moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppExit.stack.add(this)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        // When JniManager.verifyApk returns false the activity is asked to finish; the init hooks
        // below are still called in this same onCreate.
        if (!JniManager.verifyApk(this)) {
            finish()
        }
        initView()
        initListener()
        initData()
        initObserver()
    }

    abstract fun initView()

    open fun initListener() {}

    open fun initData() {}

    open fun initObserver() {}

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the add in onCreate; cancel() then stops every coroutine started in this
        // activity's MainScope.
        AppExit.stack.remove(this)
        cancel()
    }

    companion object {

        @JvmStatic
        fun applyTitleBarStyle(activity: BaseActivity<*>, container: ViewGroup) {
            ImmersionBar.with(activity)
                .titleBar(container)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init()
        }

        @JvmStatic
        fun applyKeyboardTitleBarStyle(
            activity: BaseActivity<*>,
            container: ViewGroup
        ) {
            ImmersionBar.with(activity)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .titleBar(container)
                .init()
        }

    }

}
