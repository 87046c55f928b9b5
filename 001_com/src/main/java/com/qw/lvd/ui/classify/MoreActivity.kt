/*
 * Screen listing more videos for a type, with typeId and hotvod taken from the launching intent's
 * extras. initView styles the title bar, sends its events to MoreActivityCallback, and gives the
 * recycler a linear layout, a divider and its item setup. initData registers a refresh handler
 * that runs MoreVodLoader with this activity, the refresh layout and the binding, then shows the
 * loading state.
 */
package com.qw.lvd.ui.classify

import android.app.Activity
import android.os.Parcelable
import com.drake.brv.PageRefreshLayout
import com.errpbc.bvh.R
import com.welvivio.core.base.BaseActivity
import com.qw.lvd.base.LBaseActivity
import com.qw.lvd.databinding.ActivityMoreBinding
import classify.adapters.DividerDecorationInit
import classify.adapters.MoreActivityCallback
import classify.adapters.MoreActivitySetup
import kotlin.reflect.KProperty
import com.drake.brv.utils.setup
import com.drake.brv.utils.linear
import com.drake.brv.utils.divider
import com.drake.net.utils.scope
import com.drake.serialize.delegate.LazyField

class MoreActivity : LBaseActivity<ActivityMoreBinding>(R.layout.activity_more) {

    // Read from the launching intent's extras under the property name, "" when absent
    val typeId: String by LazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        // String does not implement Parcelable, so this check is false and the extra is read with
        // getSerializableExtra; a value that is not a String becomes null through the safe cast.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? String
        } else {
            activity?.intent?.getSerializableExtra(name) as? String
        }
        value ?: ""
    }

    // Read from the launching intent's extras under the property name, 0 when absent
    val hotvod: Int by LazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        // Integer is not Parcelable either, so the serializable branch is used here too.
        val value = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? Int
        } else {
            activity?.intent?.getSerializableExtra(name) as? Int
        }
        value ?: 0
    }

    override fun initData() {
        binding.run {
            refresh.apply {
                onRefresh {
                    // The loader runs in a scope created from the refresh layout, started each
                    // time the layout refreshes.
                    this.scope { MoreVodLoader(this@MoreActivity, this@apply, binding).load(this) }
                }
                this.showLoading()
            }
        }
    }

    override fun initView() {
        binding.run {
            BaseActivity.applyKeyboardTitleBarStyle(this@MoreActivity, titleBar)

            titleBar.setOnTitleBarListener(MoreActivityCallback(this@MoreActivity))

            recycler.run {
                linear()

                divider(DividerDecorationInit)

                this.setup(MoreActivitySetup(this@MoreActivity))
            }
        }
    }
}
