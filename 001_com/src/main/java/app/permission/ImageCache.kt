package app.permission

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Input helper of the login and register screens. */
class ImageCache {
    /** Takes the focus from [edit] and hides the soft keyboard it opened (before a request, on pause). */
    fun clear(edit: EditText) {
        edit.clearFocus()
        (edit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(edit.windowToken, 0)
    }

    companion object {
        @JvmStatic
        val instance = ImageCache()
    }
}
