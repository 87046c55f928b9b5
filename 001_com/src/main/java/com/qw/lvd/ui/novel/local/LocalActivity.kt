/*
 * Hosts the two local-book pages, the mind list and the system folder browser, in a ViewPager2
 * with tabs whose titles come from string resources. Each page's latest LocalBean is cached from
 * the view model's LiveData, and only the bean of the visible page is bound to the layout. A back
 * press on page 1 while isLocalOnly is true posts to backPressLiveData instead of finishing the
 * activity.
 */
package com.qw.lvd.ui.novel.local

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.welvivio.core.base.LFragmentAdapter
import com.errpbc.bvh.R
import com.qw.lvd.base.LBaseActivity
import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.databinding.ActivityLocalBinding
import novel.local.tasks.LocalActivityCallbacks
import novel.local.tasks.TabTitleConfigurator
import viewmodel.FragmentViewModelFactory

class LocalActivity :
    LBaseActivity<ActivityLocalBinding>(R.layout.activity_local) {

    /**
     * Created lazily on first access, which is the observe call in initListener.
     */
    val viewModel: LocalViewModel by lazy {
        FragmentViewModelFactory.create(this, LocalViewModel::class.java)
    }

    /**
     * Latest bean from currentLive, kept so that swiping back to page 0 can rebind it without a
     * new emission; an empty LocalBean until the first one arrives.
     */
    var mindBean2 = LocalBean()
    var systemBean = LocalBean()
    private val mindFragment: MindFragment by lazy { MindFragment() }
    private val systemFragment: SystemFragment by lazy { SystemFragment() }
    private val adapter by lazy { LFragmentAdapter(this) }
    /**
     * 0 means the mind page and 1 the system page, matching the fragment order set in initView.
     */
    var currentPage = 0

    override fun initListener() {
        // The cache is always updated, but the binding changes only if this page is showing. For
        // example, when readLive emits while page 0 is shown, systemBean changes silently, and
        // onPageSelected(1) binds it later.
        viewModel.currentLive.observe(this) {
            mindBean2 = it
            if (currentPage == 0) binding.bean = mindBean2
        }
        viewModel.readLive.observe(this) {
            systemBean = it
            if (currentPage == 1) binding.bean = systemBean
        }
        binding.localPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                when (position) {
                    0 -> binding.bean = mindBean2
                    1 -> binding.bean = systemBean
                }
            }
        })
    }

    override fun initView() {
        binding.setListener(ClickHandler())
        applyKeyboardTitleBarStyle(this, binding.titleBar)
        binding.titleBar.setOnTitleBarListener(LocalActivityCallbacks(this))

        // This order must match titleList and the meaning of currentPage.
        adapter.fragments = arrayListOf(mindFragment, systemFragment)
        val titleList = ArrayList<String>()
        titleList.add(resources.getString(R.string.mind))
        titleList.add(resources.getString(R.string.system))
        binding.localPager.adapter = adapter
        // The adapter must already be set on localPager, because TabLayoutMediator.attach requires
        // a ViewPager2 adapter.
        TabLayoutMediator(
            binding.localTab, binding.localPager, TabTitleConfigurator(titleList)
        ).attach()
    }

    inner class ClickHandler {
        val activity: LocalActivity get() = this@LocalActivity

    }

    override fun onBackPressed() {
        // isLocalOnly is set by SystemFragment.restoreHistory, so back steps up folders on the
        // system page until it returns to the root.
        if (viewModel.isLocalOnly && currentPage == 1) {
            viewModel.backPressLiveData.postValue(1)
        } else {
            super.onBackPressed()
        }
    }
}
