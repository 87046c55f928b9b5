package app.focus

import android.view.View

/**
 * A search panel's input hook: [RequestSetup] holds whether taps and focus reach [RequestSetup.clickListener]
 * and the panel's input, which takes the focus while they don't.
 */
interface LoadHotSearch {
    class RequestSetup(@JvmField val owner: InputActionHandler) {
        @JvmField var enabled = true
        @JvmField var clickListener: View.OnClickListener? = null
    }
}
