package binding

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.errpbc.bvh.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import util.DimensionUtils

object ImageBindingAdapter {

    /**
     * 通用图片加载 Adapter
     * 用于绑定网络图片或资源 ID
     *
     * @param view      ImageView 控件
     * @param url       图片地址（优先使用）
     * @param resId     本地资源 ID（url 为空时使用）
     * @param useLandBg 是否使用横屏默认背景
     */
    @JvmStatic
    @BindingAdapter(
        value = ["L_url", "L_imgId", "L_isLand"],
        requireAll = false
    )
    /**
     * With requireAll = false any attribute may be omitted, and omitted ones arrive as null, 0 or
     * false.
     */
    fun loadImage(
        view: AppCompatImageView?,
        url: String?,
        resId: Int,
        useLandBg: Boolean
    ) {
        // 1. 空判空，防止崩溃
        val imageView = view ?: return

        // 2. 构建默认占位图
        val placeholderRes = if (resId == 0) {
            // A resId of 0 means none was bound, so the default background is picked by
            // orientation.
            if (useLandBg) R.mipmap.def_land_back else R.mipmap.def_back
        } else {
            resId
        }

        val requestOptions = RequestOptions()
            .placeholder(placeholderRes)

        // 3. 优先判断 URL 是否为空
        if (url.isNullOrEmpty()) {
            // URL 为空，使用资源 ID
            if (resId > 0) {
                // A local resource is loaded only for a positive resId, so an empty url with no
                // resId leaves the current image untouched.
                Glide.with(imageView.context)
                    .load(resId)
                    .apply(requestOptions)
                    .into(imageView)
            }
        } else {
            // URL 有效，加载网络图片
            Glide.with(imageView.context)
                .load(url)
                .apply(requestOptions)
                .into(imageView)
        }
    }

    /**
     * 图片加载 Adapter，可设置圆角、跳过缓存和失败图片
     *
     * @param v       ImageView 控件
     * @param url     图片地址，为 null 时先清空图片
     * @param isLand  是否使用横屏默认背景
     * @param corner  圆角大小（dp）
     * @param clear   不为 null 时跳过缓存
     * @param errorId 加载失败时显示的图片
     */
    @JvmStatic
    @BindingAdapter(
        value = ["img", "land", "corner", "clear", "errorId"],
        requireAll = false
    )
    fun loadImg(
        v: AppCompatImageView,
        url: String?,
        isLand: Boolean,
        corner: Int?,
        clear: Boolean?,
        errorId: Drawable?
    ) {
        // A null url clears the previous image first, and the request below still runs with the
        // null url.
        if (url == null) {
            v.setImageDrawable(null)
        }
        val context = v.context
        var requestBuilder = Glide.with(context)
            .asDrawable()
            .load(url)
            .placeholder(if (isLand) R.mipmap.def_land_back else R.mipmap.def_back)

        // The error drawable is added only when one is bound.
        if (errorId != null) {
            requestBuilder = requestBuilder.error(errorId)
        }

        // Any non-null value, false included, takes this branch.
        if (clear != null) {
            requestBuilder = requestBuilder.apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true)
        }

        // corner is given in dp and goes through DimensionUtils.dpToPx before RoundedCorners uses
        // it.
        if (corner != null) {
            requestBuilder = requestBuilder.transform(
                MultiTransformation(CenterCrop(), RoundedCorners(DimensionUtils.dpToPx(corner)))
            )
        }

        requestBuilder.into(v)
    }
}
