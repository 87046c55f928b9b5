package listener

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.qw.lvd.databinding.ActivityMainBinding

/** The main screen's bottom navigation: the n-th item shows the n-th page of the pager. */
class NavListener(private val binding: ActivityMainBinding) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val menu = binding.navigation.menu
        for (i in 0 until menu.size()) {
            if (menu.getItem(i) == item) binding.pager.setCurrentItem(i, false)
        }
        return true
    }
}
