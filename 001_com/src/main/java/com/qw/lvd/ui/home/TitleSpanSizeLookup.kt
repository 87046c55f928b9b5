/*
 * Sets span sizes for the four-column novel grid. It reads each position's view type from the BRV
 * adapter and gives full-row width to the two title-style layouts.
 */
package com.qw.lvd.ui.home

import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.databinding.FragmentNovelBinding

class TitleSpanSizeLookup(private val binding: FragmentNovelBinding) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // A negative position gets 0 spans.
        if (position < 0) {
            return 0
        }
        return when (binding.recyclerView.bindingAdapter
            .getItemViewType(position)) {
            R.layout.ng_land_item,
            R.layout.novel_title_item, -> 4 //横向一个;
            else -> 1
        }
    }
}
