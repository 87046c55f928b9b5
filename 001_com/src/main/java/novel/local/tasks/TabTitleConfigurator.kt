package novel.local.tasks

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Titles the local screen's tabs from titles, by position. */
internal class TabTitleConfigurator(private val titles: List<String>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
