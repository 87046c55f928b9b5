/*
 * Toggles whether the current video is a favourite when its title item is tapped, and sends users
 * without a uid to the login screen instead. Both removing and adding run in a coroutine scope
 * bound to the fragment's mine view model, and that view model is passed along to the call.
 */
package com.qw.lvd.ui.player.fragment

import android.content.Intent
import androidx.lifecycle.scopeLife
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.databinding.DeatilsTitleItemBinding
import com.qw.lvd.ui.mine.register.LoginActivity
import com.qw.lvd.ui.player.PlayModel
import app.download.AppSettings
import app.collect.delCollect
import app.collect.postCollect

class CollectClickListener(private val fragment: PlayerFragment): Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Taps on any other item type are ignored.
        if(holder.getItemViewType() == R.layout.deatils_title_item){
            val binding = holder.getBinding<DeatilsTitleItemBinding>()

            // 获取用户信息
            val userInfo = AppSettings.userInfo
            // An empty uid counts as logged out; if the fragment's launcher is null, nothing is
            // launched.
            if(userInfo.uid.isEmpty()){
                val intent = Intent(fragment.requireActivity(), LoginActivity::class.java)
                fragment.activityLauncher?.launch(intent)
            }else{
                // fragment.favorite picks the direction: true removes the video id, sent as a
                // one-item list, and false adds it for this uid.
                if(fragment.favorite) {
                    // 取消收藏
                    val mineViewModel = fragment.mineViewModel
                    val uid = userInfo.uid
                    val model = fragment.playModel
                    mineViewModel.scopeLife(block = { delCollect(listOf(model.detail.vod_id.toString()), uid, mineViewModel) })
                }else{
                    // 加入收藏
                    val mineViewModel = fragment.mineViewModel
                    val model = fragment.playModel
                    mineViewModel.scopeLife(
                        block = { postCollect(
                            userInfo.uid,
                            model.detail.vod_id.toString(),
                            mineViewModel
                        ) }
                    )
                }
            }
        }
    }
}
