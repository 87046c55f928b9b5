/*
 * Lazy fragment that inflates its layout and sets up no views or data.
 */
package com.qw.lvd.ui.home

import com.errpbc.bvh.R
import com.welvivio.core.base.LazyBaseFragment
import com.qw.lvd.databinding.FragmentShortBinding

class ShortFragment : LazyBaseFragment<FragmentShortBinding>(R.layout.fragment_short) {
    override fun initView() {
    }
}
