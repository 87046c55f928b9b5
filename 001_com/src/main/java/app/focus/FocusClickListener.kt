/*
 * Calls holder.clickListener when holder.enabled is true, and otherwise moves focus to the owner's
 * EditText. When the listener is null, an enabled click does nothing.
 */
package app.focus

import android.view.View

/**
 * 点击监听器包装：启用时调用原始点击监听器，否则请求输入框获取焦点。
 */
class FocusClickListener(
    private val holder: LoadHotSearch.RequestSetup,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (holder.enabled) {
            holder.clickListener?.onClick(view)
        } else {
            holder.owner.getEditText().requestFocus()
        }
    }
}
