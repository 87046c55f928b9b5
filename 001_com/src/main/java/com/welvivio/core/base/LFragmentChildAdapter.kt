/*
 * Same as LFragmentAdapter but built from a LazyBaseFragment, so pages live in that fragment's
 * child fragment manager and follow its lifecycle.
 */
package com.welvivio.core.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class LFragmentChildAdapter(fragment: LazyBaseFragment<*>) :
    FragmentStateAdapter(fragment) {

    var fragments: List<Fragment> = arrayListOf()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
