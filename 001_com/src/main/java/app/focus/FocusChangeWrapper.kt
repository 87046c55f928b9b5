/*
 * On focus gain, forwards the event to the delegate when holder.enabled is true, and otherwise
 * moves focus to the owner's EditText. Focus loss is ignored.
 */
package app.focus

import android.view.View

/**
 * 焦点变化装饰器：获得焦点时，启用则转发给原始监听器，否则请求输入框获取焦点。
 */
class FocusChangeWrapper(
    private val holder: LoadHotSearch.RequestSetup,
    private val delegate: View.OnFocusChangeListener,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, gained: Boolean) {
        if (gained) {
            if (holder.enabled) {
                delegate.onFocusChange(view, gained)
            } else {
                holder.owner.getEditText().requestFocus()
            }
        }
    }
}
