/*
 * Shows one category's videos in a three-column grid inside a state layout, with its title,
 * category id and filter values read from the launching intent. One PostClassifyContent holds the
 * current filters. initView seeds its type id and rank, and initData starts loading through
 * ClassifyTypeLoader, which is given the activity itself. updateSummary rebuilds the bound summary
 * text from the filter's fields.
 */
package com.qw.lvd.ui.classify

import android.app.Activity
import android.os.Parcelable
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.qw.lvd.base.LBaseActivity
import com.qw.lvd.bean.ClassifyContent
import com.qw.lvd.bean.PostClassifyContent
import com.qw.lvd.databinding.ActivityClassifyBinding
import classify.adapters.ActivityTypeClickHandler
import app.ui.scroll.AppBarOffsetListener
import classify.adapters.VideoLayoutProvider
import classify.adapters.YearLayoutThree
import com.drake.serialize.delegate.LazyField
import java.lang.reflect.Modifier
import kotlin.reflect.KProperty
import kotlin.reflect.typeOf
import com.drake.net.utils.scope

class ClassifyActivity : LBaseActivity<ActivityClassifyBinding>(R.layout.activity_classify) {
    /**
     * Reads the extra whose key is the property name, "name". String does not implement
     * Parcelable, so the check is false and getSerializableExtra is used. A missing or non-String
     * extra falls back to the default title.
     */
    val name: String by LazyField { activity: Activity?, property: KProperty<*> ->
        val result = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(property.name) as? String
        } else {
            activity?.intent?.getSerializableExtra(property.name) as? String
        }
        result ?: "分类"
    }
    /**
     * Same lookup with key "typeId". The boxed Integer is not Parcelable either, so the value is
     * read as a Serializable and defaults to 0.
     */
    val typeId: Int by LazyField { activity: Activity?, property: KProperty<*> ->
        val result = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(property.name) as? Int
        } else {
            activity?.intent?.getSerializableExtra(property.name) as? Int
        }
        result ?: 0
    }

    /**
     * areaName and className use the same lookup, each defaulting to an empty string.
     */
    val areaName: String by LazyField { activity: Activity?, property: KProperty<*> ->
        val result = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(property.name) as? String
        } else {
            activity?.intent?.getSerializableExtra(property.name) as? String
        }
        result ?: ""
    }
    val className: String by LazyField { activity: Activity?, property: KProperty<*> ->
        val result = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(property.name) as? String
        } else {
            activity?.intent?.getSerializableExtra(property.name) as? String
        }
        result ?: ""
    }

    /**
     * Filter state, created on first use; initView seeds it and updateSummary reads it.
     */
    val content by lazy { PostClassifyContent() }

    override fun initData() {
        // Each refresh runs the loader in a scope tied to the state layout, and showLoading then
        // fires this callback for the first load.
        binding.stateClassify.onRefresh {
            this.scope(block = ClassifyTypeLoader(this@ClassifyActivity))
        }.showLoading()
    }

    override fun initListener() {
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(binding))
        binding.recyclerContent.grid(3)
            .divider {
                setDivider(10, true)
                includeVisible = true
                orientation = DividerOrientation.GRID
            }
            .setup {
                // Registers the layout in interfacePool when ClassifyContent.Video is an interface
                // and in typePool otherwise.
                if (Modifier.isInterface(ClassifyContent.Video::class.java.modifiers)) {
                    interfacePool[typeOf<ClassifyContent.Video>()] = VideoLayoutProvider()
                } else typePool[typeOf<ClassifyContent.Video>()] = YearLayoutThree()

                onClick(R.id.item, ActivityVideoClick(this@ClassifyActivity))
            }
    }

    /**
     * Exposes the activity as a plain Java field so the layout binding, which gets an instance as
     * classifyItem, can reach it.
     */
    inner class ClickHandler { @JvmField val activity = this@ClassifyActivity }

    override fun initView() {
        content.type_id = typeId
        content.rank = "按上新"
        binding.apply {
            applyKeyboardTitleBarStyle(this@ClassifyActivity, titleBar)
            titleBar.setTitle(name)
            classifyItem = ClickHandler()
            titleBar.setOnTitleBarListener(ActivityTypeClickHandler(this@ClassifyActivity))
        }
    }

    fun updateSummary() {
        binding.apply {
            // Joins five filter values with a middle dot. With type "A", area "B", lang "C", year
            // "D" and the default rank, the text reads "A·B·C·D·按上新".
            type= "${content.type}·${content.area}·${content.lang}·${content.year}·${content.rank}"
        }
    }
}
