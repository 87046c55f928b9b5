/*
 * Draws an image clipped to a rounded outline whose four corner radii, in pixels, are resolved
 * once from XML attributes. onLayout caches the view size into width and height, and onDraw builds
 * the clip path from those cached values before the image is drawn. Until the first layout the
 * cached size is zero, so no clip is applied.
 */
package com.welvivio.core.weight

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import com.welvivio.core.R
import kotlin.math.max

/**
 * @Description 圆角的 ImageView
 */
class FilletImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context,attrs) {

    /**
     * Corner radii in pixels; a radius of 0 gives a square corner because its curve shrinks to a
     * point.
     */
    private var leftTopRadius = 0 //设置左上角圆角半径
    private var rightTopRadius = 0 //设置右上角圆角半径
    private var rightBottomRadius = 0 //设置右下角圆角半径
    private var leftBottomRadius = 0 //设置左下角圆角半径
    internal var width = 0f //图片宽
    internal var height =0f//图片高

    init {
        //当Theme中指定的主题，Style中的显示样式，View自身设定的参数三者同时存在的时候，它的优先级是：View自身设定的参数>Style中的显示样式>Theme中指定的主题。

        val ta = context.obtainStyledAttributes(attrs, R.styleable.FilletImageView)
        //获取 dp单位 的 5，并转换成像素
        val d_5 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt()
        val radius = ta.getDimensionPixelOffset(R.styleable.FilletImageView_radius, d_5)                         //获取全部圆角半径
        leftTopRadius = ta.getDimensionPixelOffset(R.styleable.FilletImageView_left_top_radius, d_5)      //获取左上角圆角半径
        rightTopRadius = ta.getDimensionPixelOffset(R.styleable.FilletImageView_right_top_radius, d_5)     //获取右上角圆角半径
        rightBottomRadius = ta.getDimensionPixelOffset(R.styleable.FilletImageView_right_bottom_radius, d_5)   //获取右下角圆角半径
        leftBottomRadius = ta.getDimensionPixelOffset(R.styleable.FilletImageView_left_bottom_radius, d_5)  //获取左下角圆角半径
        val zhen = leftBottomRadius // 左下角圆角半径的原值
        // A corner read with the 5dp default takes radius when it equals 5dp, whether it was unset
        // or set to 5dp. For example, radius 12dp with only left_top_radius 20dp gives 20dp at the
        // top left and 12dp at the other three corners.
        if (d_5 == leftTopRadius) leftTopRadius = radius //圆角半径如果为默认值的话，就表示用户没有设置。就表示用户是用 radius 给他设置了一个全局的
        if (d_5 == rightTopRadius) rightTopRadius = radius
        if (d_5 == rightBottomRadius) rightBottomRadius = radius
        if (d_5 == zhen) leftBottomRadius = radius
        ta.recycle()
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        width = getWidth().toFloat() //宽
        height = getHeight().toFloat() //高
    }

    override fun onDraw(canvas: Canvas) {
        val topRadius = max(leftTopRadius, leftBottomRadius)      //左上角和左下角中的最大值
        val bottomRadius = max(rightTopRadius, rightBottomRadius)   //右上角和右下角中的最大值
        // widthMin adds the larger left radius to the larger right radius, and heightMin adds the
        // larger top radius to the larger bottom one. With left top 10, left bottom 30, right top
        // 20 and right bottom 5, widthMin is 30+20=50 and heightMin is 20+30=50.
        val widthMin = topRadius + bottomRadius //按照上下中最大的值 为 图片的最小边 成正比
        val leftRadius = max(leftTopRadius, rightTopRadius)    //左上角和右上角中的最大值
        val rightRadius = max(leftBottomRadius, rightBottomRadius)   //左下角和右下角中的最大值
        val heightMin = leftRadius + rightRadius //按照左右中最大的值 为 图片的最小边 成正比。
        //上面判断的条件是如果图片的宽比圆角半径宽还短。则不继续执行剪切，防止因为图片经过缩放然后会出现过度剪切。
        if (width >= widthMin && height >heightMin) {
            val path = Path() //图片经过变形以后的样式
            // The outline runs clockwise from the end of the top left curve. Each quadTo uses the
            // true corner as its control point, so the curve bends from one edge to the next.
            path.moveTo(leftTopRadius.toFloat(), 0f) // 从 (leftTopRadius,0) 的位置开始绘制
            path.lineTo(width - rightTopRadius, 0f) // 由上向右划线
            path.quadTo(width, 0f, width, rightTopRadius.toFloat()) //使用二阶贝塞尔曲线完成切角。
            path.lineTo(width, height - rightBottomRadius) // 由右向下划线
            path.quadTo(width, height, width - rightBottomRadius, height) // 使用二阶贝塞尔曲线完成切角。
            path.lineTo(leftBottomRadius.toFloat(), height) // 由下向左划线
            path.quadTo(0f, height, 0f, height - leftBottomRadius) // 使用二阶贝塞尔曲线完成切角。
            path.lineTo(0f, leftTopRadius.toFloat()) // 由左向上划线
            path.quadTo(0f, 0f, leftTopRadius.toFloat(), 0f) // 使用二阶贝塞尔曲线完成切角。
            // Clipping before super.onDraw keeps the image drawing inside the path, and a fresh
            // Path is built on every draw.
            canvas.clipPath(path)
        }
        super.onDraw(canvas) //画作完成
    }
}
