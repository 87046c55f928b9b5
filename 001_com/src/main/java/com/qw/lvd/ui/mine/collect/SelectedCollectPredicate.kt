/*
 * Tests whether a favourite's rid, as a string, is in the activity's selectedIds list.
 */
package com.qw.lvd.ui.mine.collect

import com.qw.lvd.bean.VideoCollectBean

//判断收藏是否在待删除的rid集合中
class SelectedCollectPredicate(val activity: CollectActivity): (VideoCollectBean.Collect) -> Boolean {
    override fun invoke(selectedCollect: VideoCollectBean.Collect): Boolean {
        return activity.selectedIds.contains(selectedCollect.ulog_rid.toString())
    }
}
