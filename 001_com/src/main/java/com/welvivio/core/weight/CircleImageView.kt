/*
 * Draws the view's drawable as a circle. The image is turned into a bitmap and wrapped in a
 * BitmapShader whose matrix center-crops it into a square centered inside the padding. It is
 * painted as a filled circle, with an optional background fill, stroked border and centered text
 * on top. Every change that affects geometry (size, padding, border width, overlay, image) goes
 * through setupShader, which recomputes the rectangles, radii and shader matrix that onDraw uses;
 * setup requested before the constructor finishes is deferred through mReady and mSetupPending.
 * With disableCircularTransformation set, drawing falls back to the plain ImageView.
 */
package com.welvivio.core.weight

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.welvivio.core.R
import kotlin.math.pow

class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {
    /** 边框是否覆盖在图像之上 */
    var borderOverlay: Boolean = false
        set(value) {
            // Overlay changes the image rectangle, so the geometry is rebuilt rather than only
            // repainted.
            if (value == field) return
            field = value;
            setupShader()
        }
    private val mBorderRect: RectF = RectF()
    private val mShaderMatrix: Matrix = Matrix()
    private val bitmapPaint: Paint = Paint()
    private val borderPaint: Paint = Paint()
    private val fillPaint: Paint = Paint()
    /**圈的颜色边框*/
    @ColorInt
    var borderColor = Color.BLACK
        set(value) {
            if (value == field) return
            field = value
            // Only the paint changes here, so a repaint is enough; width and overlay changes go
            // through setupShader instead.
            borderPaint.color = value
            invalidate()
        }

    /** 圆框粗细 */
    var borderWidth: Int = 0
        set(value) {
            if (value == field) return
            field = value
            setupShader()
        }

    /*背景色*/
    @ColorInt
    var circleBackgroundColor: Int = 0
        set(value) {
            if (value == field) return
            field = value
            fillPaint.color = value
            invalidate()
        }
    var text: String?=null
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var textColor: Int = 0
        set(@ColorInt value) {
            field = value
            invalidate()
        }

    var textBold: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Source bitmap for the shader; null when there is no drawable, conversion failed or circular
     * drawing is disabled.
     */
    private var bitmap: Bitmap?=null
    private var bitmapShader: BitmapShader?=null
    private var mBitmapWidth: Int = 0
    private var bitmapHeight : Int= 0
    /**
     * Radius of the image circle inside drawableRect; borderRadius is the radius of the border
     * stroke's center line in mBorderRect.
     */
    private var circleRadius: Float = 0.0f
    private var borderRadius: Float = 0.0f
    val drawableRect: RectF = RectF()
    private var colorFilter: ColorFilter? = null
    /**
     * Stays false until init finishes; setupShader calls made before that only set mSetupPending,
     * and the work is done once at the end of init.
     */
    private var mReady: Boolean = false
    private var mSetupPending: Boolean = false
    /** 禁用圆形变换。 */
    var disableCircularTransformation: Boolean = false
        set(value) {
            if (field == value) return
            field = value;
            loadDrawableBitmap()
        }
    init {
        textColor= ContextCompat.getColor(context, R.color.purple)
        super.setScaleType(DEFAULT_SCALE_TYPE)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)

        // Each setter below runs as its attribute is read, and while mReady is false their
        // setupShader calls are only recorded.
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0)
        borderColor = typedArray.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        borderOverlay = typedArray.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
        circleBackgroundColor = typedArray.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT)
        text = typedArray.getString(R.styleable.CircleImageView_text)
        if (typedArray.hasValue(R.styleable.CircleImageView_textColor)){
            textColor = typedArray.getColor(R.styleable.CircleImageView_textColor, ContextCompat.getColor(context,
                R.color.purple))
        }
        typedArray.recycle()

        this.mReady = true
        outlineProvider = CircleOutlineProvider()

        // Runs the deferred setup once; it still returns early if the view has no size yet, and
        // onSizeChanged repeats it after layout.
        if (mSetupPending) {
            setupShader()
            mSetupPending = false
        }
    }

    /** 圆圈Outline提供程序*/
    internal inner class CircleOutlineProvider: ViewOutlineProvider() {
        /**
         * Rounds the border rectangle out to whole pixels and uses half its width as the corner
         * radius, turning the square into a circular outline.
         */
        @RequiresApi(21)
        override fun getOutline(view: View, outline: Outline) {
            val bounds = Rect()
            mBorderRect.roundOut(bounds)
            outline.setRoundRect(bounds, bounds.width() / 2.0f)
        }
    }


    private fun loadDrawableBitmap() {
        var bm : Bitmap?= null
        // With circular drawing disabled the bitmap is cleared, so onDraw falls through to the
        // plain ImageView drawing.
        if (!disableCircularTransformation) {
            val drawable = drawable
            if (drawable != null) {
                bm = if (drawable is BitmapDrawable) {
                    drawable.bitmap
                } else {
                    try {
                        // A ColorDrawable reports no intrinsic size, so it is rendered into a
                        // fixed 2x2 bitmap; other drawables are drawn at their intrinsic size.
                        val bitmap: Bitmap = if (drawable is ColorDrawable) {
                            Bitmap.createBitmap(COLORDRAWABLE_DIMENSION, COLORDRAWABLE_DIMENSION, BITMAP_CONFIG)
                        } else {
                            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, BITMAP_CONFIG)
                        }

                        val canvas = Canvas(bitmap)
                        drawable.setBounds(0, 0, canvas.width, canvas.height)
                        drawable.draw(canvas)
                        bitmap
                    } catch (e: Exception) {
                        null
                    }

                }
            }
        }
        bitmap = bm
        setupShader()
    }
    // 配置着色器，对位图进行居中裁剪，以填充ImageView。
    private fun setupShader() {
        if (!mReady) {
            mSetupPending = true
            return
        }

        // Not laid out yet; onSizeChanged calls back here once the view has a size.
        if (width == 0 && height == 0) {
            return
        }

        // Repaints so a removed image disappears; radii and rectangles keep their last values.
        if (bitmap == null) {
            invalidate()
            return
        }
        bitmapShader = BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        bitmapPaint.isAntiAlias = true
        bitmapPaint.shader = bitmapShader

        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth.toFloat()

        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true
        fillPaint.color = circleBackgroundColor

        bitmapHeight = bitmap!!.height
        mBitmapWidth = bitmap!!.width

        mBorderRect.set(calculateBounds())
        // Radius of the stroke's center line is half the square minus the border width, so the
        // whole stroke stays inside mBorderRect: for a 100 px square and width 4 the radius is 48
        // and the stroke covers 46 to 50 px from the center.
        borderRadius = Math.min((mBorderRect.height() - borderWidth) / 2.0f,
                (mBorderRect.width() - borderWidth) / 2.0f)

        drawableRect.set(mBorderRect)
        // Without overlay the image is inset one pixel less than the border width, so it tucks
        // under the stroke: 100 px with width 4 becomes 94 px, radius 47, against the stroke's
        // inner edge at 46.
        if (!borderOverlay && borderWidth > 0) {
            drawableRect.inset(borderWidth - 1.0f, borderWidth - 1.0f)
        }
        circleRadius = Math.min(drawableRect.height() / 2.0f, drawableRect.width() / 2.0f)

        bitmapPaint.colorFilter = colorFilter
        mShaderMatrix.set(null)

        var dx = 0f
        var dy = 0f

        var scale: Float
        // Center-crop scales by the side needing the larger factor and centers the other: a
        // 200x100 bitmap in a 94 px square gives 200*94 > 94*100, so scale 0.94 and dx = (94 -
        // 188) / 2 = -47, cropping 47 px off each side.
        if (mBitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
            scale = drawableRect.height() / bitmapHeight.toFloat()
            dx = (drawableRect.width() - mBitmapWidth * scale) * 0.5f
        } else {
            scale = drawableRect.width() / mBitmapWidth.toFloat()
            dy = (drawableRect.height() - bitmapHeight * scale) * 0.5f
        }

        mShaderMatrix.setScale(scale, scale)
        // Offsets are rounded to whole pixels and moved to the image rectangle's corner, since the
        // shader is positioned in view coordinates.
        mShaderMatrix.postTranslate((dx + 0.5f).toInt() + drawableRect.left, (dy + 0.5f).toInt() + drawableRect.top)

        bitmapShader!!.setLocalMatrix(mShaderMatrix)

        invalidate()
    }

    /**
     * Largest square that fits inside the padding, centered in the leftover space; a 200x100 view
     * without padding gives a 100 px square at left 50, top 0.
     */
    private fun calculateBounds(): RectF {
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom

        val sideLength = Math.min(availableWidth, availableHeight)

        val left = paddingLeft.toFloat() + (availableWidth - sideLength) / 2f
        val top = paddingTop.toFloat() + (availableHeight - sideLength) / 2f

        return RectF(left, top, left + sideLength, top + sideLength)
    }

    /**
     * Scale is fixed to CENTER_CROP because setupShader does its own center cropping.
     */
    override fun getScaleType(): ScaleType {
        return DEFAULT_SCALE_TYPE
    }

    override fun setScaleType(value: ScaleType) {
        // Any other scale type throws IllegalArgumentException.
        require(value == DEFAULT_SCALE_TYPE) { String.format("ScaleType %s not supported.", value) }
    }

    override fun setAdjustViewBounds(adjustViewBounds: Boolean) {
        // Fitting bounds to the drawable is not supported; passing true throws.
        require(!adjustViewBounds) { "adjustViewBounds not supported." }
    }

    public override fun onDraw(canvas: Canvas) {
        // In this mode the ImageView draws normally, with none of the fill, border or text below.
        if (disableCircularTransformation) {
            super.onDraw(canvas)
            return
        }

        if (bitmap == null) {
            return
        }
        // Layers are painted fill, image, border, then text, so the fill shows through transparent
        // parts of the image.
        if (circleBackgroundColor != Color.TRANSPARENT) {
            canvas.drawCircle(drawableRect.centerX(), drawableRect.centerY(), circleRadius, fillPaint)
        }
        canvas.drawCircle(drawableRect.centerX(), drawableRect.centerY(), circleRadius, bitmapPaint)
        if (borderWidth > 0) {
            canvas.drawCircle(mBorderRect.centerX(), mBorderRect.centerY(), borderRadius, borderPaint)
        }
        if (text != null) {
            textPaint.color = textColor
            textPaint.isFakeBoldText = textBold
            // Fixed 15sp, converted with the system display metrics and truncated to whole pixels
            // on every draw.
            textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, Resources.getSystem().displayMetrics).toInt().toFloat()
            val fm = textPaint.fontMetrics
            // CENTER alignment centers the text horizontally; the baseline centers the font's
            // top-to-bottom box on the view's height.
            canvas.drawText(text!!, width * 0.5f, height * 0.5f + (fm.bottom - fm.top) * 0.5f - fm.bottom, textPaint)
        }
    }

    //获取画笔
    private val textPaint: TextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }
    }

    /**
     * Size changes move the square and rescale the image, so the whole setup is rebuilt; the
     * padding setters below do the same.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setupShader()
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        setupShader()
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(start, top, end, bottom)
        setupShader()
    }

    fun setCircleBackgroundColorResource(@ColorRes circlebBackgroundColorRes: Int) {
        circleBackgroundColor = ContextCompat.getColor(context, circlebBackgroundColorRes)
    }
    override fun getColorFilter(): ColorFilter? {
        return colorFilter
    }
    override fun setColorFilter(cf: ColorFilter) {
        // An identical filter is ignored; a new one is stored and applied straight to the image
        // paint, and setupShader reapplies it on later rebuilds.
        if (cf === colorFilter) {
            return
        }

        colorFilter = cf
        bitmapPaint.colorFilter = colorFilter
        invalidate()
    }

    /**
     * Each image setter lets ImageView update its drawable first, then converts that drawable into
     * the bitmap used for the shader.
     */
    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        loadDrawableBitmap()
    }
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        loadDrawableBitmap()
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        super.setImageResource(resId)
        loadDrawableBitmap()
    }
    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        loadDrawableBitmap()
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y
            val pw: Double =  (x - mBorderRect.centerX()).toDouble().pow(2.0)
            val pw2: Double = (y - mBorderRect.centerY()).toDouble().pow(2.0)
            val pw3: Double = borderRadius.toDouble().pow(2.0)
        }
        return super.onTouchEvent(event)
    }

    companion object {
        /**
         * CENTER_CROP is the only scale type accepted; ARGB_8888 is used for bitmaps rendered from
         * drawables that are not bitmaps.
         */
        private val DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP
        private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888
        private val COLORDRAWABLE_DIMENSION = 2
    }
    fun setInView(inView: Boolean) {

    }
}
