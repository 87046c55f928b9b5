/*
 * Shows one of four fixed texts in a page with a title bar: privacy policy, user agreement, user
 * convention or disclaimer. A code passed in the launching intent picks the text. The code is read
 * lazily on first use in initView, and the title and body text are set together for the matched
 * code.
 */
package com.welvivio.core.ui

import android.app.Activity
import android.os.Parcelable
import com.welvivio.core.R
import com.welvivio.core.base.BaseActivity
import com.welvivio.core.databinding.ActivityPrivacyBinding
import com.drake.serialize.delegate.LazyField
import app.privacy.ActivityFinisher
import kotlin.reflect.KProperty

class PrivacyActivity : BaseActivity<ActivityPrivacyBinding>(R.layout.activity_privacy) {

    // 按属性名从启动Intent中读取，缺省为"MZSM"
    private val type: String by LazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        // String does not implement Parcelable, so this check is false and the extra is read with
        // getSerializableExtra under the key "type", the property's name.
        val value: String? = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? String
        } else {
            activity?.intent?.getSerializableExtra(name) as? String
        }
        value ?: "MZSM"
    }

    override fun initView() {
        applyTitleBarStyle(this, binding.titleBar)
        binding.titleBar.setOnTitleBarListener(ActivityFinisher(this))
        // A missing or non-String extra falls back to "MZSM" and shows the disclaimer; an unknown
        // code matches no branch and leaves the layout's own title and text.
        when (type) {
            //隐私政策
            "YSZC" -> {
                binding.titleBar.setTitle("隐私政策")
                binding.tvContent.text = resources.getString(R.string.string_ysxy)
            }
             //用户协议
            "YHXY" -> {
                binding.titleBar.setTitle("用户协议")
                binding.tvContent.text = resources.getString(R.string.string_yhxy)
            }
             //用户公约
            "YHGY" -> {
                binding.titleBar.setTitle("用户公约")
                binding.tvContent.text = resources.getString(R.string.string_yhgy)
            }
            //免责声明
            "MZSM" -> {
                binding.titleBar.setTitle("免责声明")
                binding.tvContent.text = resources.getString(R.string.string_mzsm)
            }
        }
    }
}
