/*
 * One object plays two roles through its untyped target. As a jsoup NodeVisitor, it collects text
 * into a StringBuilder target. As a banner click listener with a TypeFragment target, it opens
 * PlayerActivity for a video or opens a custom ad's URL. The casts happen at call time, so each
 * instance must only be used in the role that matches its target.
 */
package app.home

import android.content.Intent
import app.ui.click.AppUtils
import bundle.putIntentExtras
import com.qw.lvd.bean.Banner
import com.qw.lvd.bean.ConfigBean
import com.qw.lvd.ui.home.TypeFragment
import com.qw.lvd.ui.player.PlayerActivity
import com.youth.banner.listener.OnBannerListener

/**
 * Shared listener: [target] is a TypeFragment for banner clicks and a StringBuilder for node visits.
 */
class BannerClickListener(
    val target: Any?
) : OnBannerListener<Any?>, org.jsoup.select.NodeVisitor
{
    override fun head(node: org.jsoup.nodes.Node, depth: Int)
    {
        // Text nodes are appended whole and br elements become newlines, both in document order on
        // entry. No other element adds separators.
        if (node is org.jsoup.nodes.TextNode) (target as StringBuilder).append(node.wholeText) else if (node.nameIs("br")) (target as StringBuilder).append("\n")
    }

    override fun tail(node: org.jsoup.nodes.Node, depth: Int)
    {
    }

    override fun OnBannerClick(data: Any?, position: Int)
    {
        val fragment = target as TypeFragment
        val banner = data as Banner
        val vodId = banner.vod_id
        
        // A vod_id above zero opens the player. Zero or below falls through to the ad branch. For
        // example, vod_id 0 with a CustomAd whose jump_url is non-empty opens that URL.
        if (vodId > 0)
        {
            val pairs = arrayOf<Pair<String, Any?>>("vodId" to vodId)
            val context = fragment.context
            val intent =
                    if (context != null)
                    {
                        Intent(context, PlayerActivity::class.java).apply {
                            if (pairs.isNotEmpty())
                            {
                                putIntentExtras(*pairs)
                            }
                        }
                    }
                    else
                    {
                        Intent()
                    }
            
            fragment.startActivity(intent)
            
        }
        else
        {
            val ad = banner.ad
            
            if (ad != null && ad is ConfigBean.CustomAd)
            {
                if (ad.jump_url.isNotEmpty())
                {
                    val context = fragment.requireContext()
                    AppUtils.openUrl(context, ad.jump_url)
                }
            }
        }
    }
}
