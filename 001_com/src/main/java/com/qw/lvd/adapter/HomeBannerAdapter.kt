/*
 * Fills the home banner carousel with three kinds of page, chosen by each Banner's type. Type 1
 * shows the slide picture through Glide, type 2 loads an express ad from AdLoader into a
 * container, and any other value shows a custom ad's cover image. getItemViewType passes that type
 * to onCreateHolder, which inflates the shared banner_home layout into the matching holder.
 * onBindView then casts the holder back by the same type and sets vod_name as every page's title.
 */
package com.qw.lvd.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfig
import app.ads.AdLoader
import com.bumptech.glide.Glide
import com.qw.lvd.R
import com.qw.lvd.bean.Banner
import com.qw.lvd.bean.ConfigBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class HomeBannerAdapter(
    val activity: FragmentActivity,
    dataList: List<Banner>
) : BannerAdapter<Banner, RecyclerView.ViewHolder>(dataList) {

    /**
     * The position is mapped back through getRealData, so the view type is the data item's own
     * type value, which both onCreateHolder and onBindView switch on.
     */
    override fun getItemViewType(position: Int): Int {
        return (getRealData(position) as Banner).type
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Every branch inflates banner_home, so that one layout must hold iv_banner, tv_title and
        // fr_container. Any type other than 1 or 2, such as 0 or 3, falls to ComADHolder.
        return when (viewType) {
            1 -> {
                ImageHolder(BannerUtils.getView(parent!!, R.layout.banner_home))
            }
            2 -> {
                AdHolder(BannerUtils.getView(parent!!, R.layout.banner_home))
            }
            else -> {
                ComADHolder(BannerUtils.getView(parent!!, R.layout.banner_home))
            }
        }
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: Banner?,
        position: Int,
        size: Int
    ) {
        if (holder != null && data != null) {
            when (holder.itemViewType) {
                1 -> {
                    holder.let {
                        // This cast holds because itemViewType 1 was built as an ImageHolder by
                        // onCreateHolder.
                        holder as ImageHolder
                        Glide.with(holder.image).load(data.vod_pic_slide).into(holder.image)
                        holder.title.text = data.vod_name
                    }
                }
                2 -> {
                    holder.let {
                        holder as AdHolder
                        holder.title.text = data.vod_name
                        // Only an AdLoader instance is loaded into the container; a null ad or one
                        // of another class leaves the page showing just the title.
                        data.ad?.let { ad ->
                            if (ad is AdLoader) {
                                AdLoader.loadExpressAd(ad, AdConfig.nativeId, holder.container)
                            }
                        }
                    }
                }
                else -> {
                    holder.let {
                        holder as ComADHolder
                        holder.title.text = data.vod_name
                        data.ad?.let {
                            // As with type 2, the cover is only loaded when the ad is a
                            // ConfigBean.CustomAd.
                            if (it is ConfigBean.CustomAd) {
                                Glide.with(holder.image).load(it.cover_image).into(holder.image)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The !! makes a layout lacking these ids fail when the holder is created, not when it is
     * bound.
     */
    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.iv_banner)!!
        val title: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_title)!!
    }

    class ComADHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.iv_banner)!!
        val title: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_title)!!
    }

    class AdHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: FrameLayout = view.findViewById<FrameLayout>(R.id.fr_container)!!
        val title: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_title)!!
    }
}
