package app.ui.click

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import app.dpToPx

object ViewStyles {
public fun setGradientBackground(visTopLeft: FrameLayout, StartColor:Int,EndColor:Int,cornerRaduis:Float) {
    val colors = intArrayOf(
        StartColor,
        EndColor,
    )
    val gradientDrawable =  GradientDrawable(
        GradientDrawable.Orientation.TL_BR,
        colors
    )
    gradientDrawable.cornerRadius = cornerRaduis;
    visTopLeft.background = gradientDrawable;
}
fun bindClick(listener: View.OnClickListener, view: View) {
    DebouncedClickListener(runtime.LongHolder(), listener).also { debouncedListener ->
        view.setOnClickListener(debouncedListener)
    }
}
fun styleCheckBox(checkbox: CheckBox, selectedColor: Int, deselectedColor: Int) {
    if(checkbox.isChecked){
        checkbox.setTextColor(selectedColor)
    }else{
        checkbox.setTextColor(deselectedColor)
    }
    val stateListDrawable = StateListDrawable()
    val gradientDrawable = GradientDrawable().apply {
        setStroke(checkbox.context.dpToPx(1f).toInt(), selectedColor) // 设置边框宽度和颜色
        shape = GradientDrawable.RECTANGLE
        cornerRadius = checkbox.context.dpToPx(30f) // 设置圆角半径
    }
    stateListDrawable.addState(
        intArrayOf(android.R.attr.state_checked),
        gradientDrawable
    )
    checkbox.background = stateListDrawable
}

@JvmStatic
fun styleRadioButton(radioButton: RadioButton, selectedColor: Int, deselectedColor: Int) {
    if(radioButton.isChecked){
        radioButton.setTextColor(selectedColor)
    }else{
        radioButton.setTextColor(deselectedColor)
    }
    val stateListDrawable = StateListDrawable()
    val gradientDrawable = GradientDrawable().apply {
        setStroke(radioButton.context.dpToPx(1f).toInt(), selectedColor) // 设置边框宽度和颜色
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radioButton.context.dpToPx(30f) // 设置圆角半径
    }

    stateListDrawable.addState(
        intArrayOf(android.R.attr.state_checked),
        gradientDrawable
    )

    radioButton.background = stateListDrawable
}
// 根据enabled状态设置颜色
fun setTextColorByState(view: TextView, @ColorRes selectedColorRes: Int, @ColorRes deselectedColorRes: Int) {
    if (view.isEnabled) {
        view.setTextColor(ContextCompat.getColor(view.context, selectedColorRes))
    } else {
        view.setTextColor(ContextCompat.getColor(view.context, deselectedColorRes))

    }
}
@SuppressLint("ClickableViewAccessibility")
fun styleImageButton(imageButton: AppCompatImageView, normalColor: Int, pressedColor: Int) {
    imageButton.setColorFilter(
        ContextCompat.getColor(imageButton.context,  normalColor)
    )
    // 创建 StateListDrawable
    val stateListDrawable = StateListDrawable().apply {
        // 非按下时
        addState(
            intArrayOf(-android.R.attr.state_pressed),
            GradientDrawable().apply {
                setStroke(imageButton.context.dpToPx(1f).toInt(), ContextCompat.getColor(imageButton.context,  normalColor)) // 设置边框宽度和颜色
                shape = GradientDrawable.RECTANGLE
                cornerRadius = imageButton.context.dpToPx(30f) // 设置圆角半径
            }
        )
        // 按下时
        addState(
            intArrayOf(android.R.attr.state_pressed),
            GradientDrawable().apply {
                setStroke(imageButton.context.dpToPx(1f).toInt(), ContextCompat.getColor(imageButton.context, pressedColor)) // 设置边框宽度和颜色
                shape = GradientDrawable.RECTANGLE
                cornerRadius = imageButton.context.dpToPx(30f) // 设置圆角半径
            }
        )
    }
    imageButton.background = stateListDrawable
    imageButton.setOnTouchListener(PressColorTouchListener(imageButton, pressedColor,normalColor))
}
fun setTextColorRes(view: TextView, @ColorRes colorRes: Int) {
    view.setTextColor(ContextCompat.getColor(view.context, colorRes))
}
}
