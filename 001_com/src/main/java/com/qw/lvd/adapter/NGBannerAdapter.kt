/*
 * Fills a banner carousel from NGBean.Banner items with two kinds of page: type 1 shows the
 * picture at pic through Glide, and any other type loads an express ad from AdLoader into a
 * container. getItemViewType passes each item's type to onCreateHolder, which inflates banner_home
 * into the matching holder. onBindView casts the holder back by that type and sets the item's
 * title on both kinds.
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
import com.qw.lvd.bean.NGBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class NGBannerAdapter(
    val activity: FragmentActivity,
    dataList: ArrayList<NGBean.Banner>
) : BannerAdapter<NGBean.Banner, RecyclerView.ViewHolder>(dataList) {

    /**
     * Only type 1 is singled out here, so a value such as 0, 2 or 3 all produce an AdHolder page.
     */
    override fun getItemViewType(position: Int): Int {
        return (getRealData(position) as NGBean.Banner).type
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // Both holders inflate the same banner_home layout, so it must contain iv_banner,
                // tv_title and fr_container.
                ImageHolder(BannerUtils.getView(parent!!, R.layout.banner_home))
            }
            else -> {
                AdHolder(BannerUtils.getView(parent!!, R.layout.banner_home))
            }
        }
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: NGBean.Banner?,
        position: Int,
        size: Int
    ) {
        if (holder != null && data != null) {
            when (holder.itemViewType) {
                1 -> {
                    holder.let {
                        holder as ImageHolder
                        Glide.with(holder.image).load(data.pic).into(holder.image)
                        holder.title.text = data.title
                    }
                }
                else -> {
                    holder.let {
                        holder as AdHolder
                        holder.title.text = data.title
                        // A non-null ad must be an AdLoader, because any other class makes this
                        // cast throw ClassCastException. A null ad just leaves the container
                        // unfilled.
                        data.ad?.let { ad ->
                            AdLoader.loadExpressAd(ad as AdLoader, AdConfig.nativeId, holder.container)
                        }
                    }
                }
            }
        }
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.iv_banner)!!
        val title: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_title)!!
    }

    class AdHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: FrameLayout = view.findViewById<FrameLayout>(R.id.fr_container)!!
        val title: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_title)!!
    }
}
