/*
 * Declares what a search input must expose: its EditText, key and focus listeners, focus and
 * clearing, enabled state, and text selection.
 */
package app.focus

import android.view.View
import android.widget.EditText

/**
 * 输入框行为抽象接口，定义焦点控制、输入状态管理和事件监听的扩展点。
 * 为外部调用提供输入框操作API。
 */
interface InputActionHandler {
    fun getEditText(): EditText
    fun setKeyListener(listener: View.OnKeyListener)
    fun setInputListener(listener: View.OnFocusChangeListener)
    fun requestInputFocus()
    fun clearInput()
    fun hasFocusOrInput(): Boolean
    fun setInputEnabled(enabled: Boolean, clearText: Boolean)
    fun setSelectionRange(start: Int, end: Int, notify: Boolean)
}
