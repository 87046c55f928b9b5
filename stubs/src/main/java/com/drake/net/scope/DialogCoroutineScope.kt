// Stand-in for drake Net's DialogCoroutineScope: shows a loading dialog while its coroutine runs, dismisses it at the end and cancels the scope when the dialog is dismissed.
package com.drake.net.scope

import android.app.Dialog
import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Suppress("DEPRECATION")
class DialogCoroutineScope(
    val activity: FragmentActivity,
    var dialog: Dialog? = null,
    val cancelable: Boolean? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(activity, dispatcher = dispatcher) {

    override fun launch(block: suspend CoroutineScope.() -> Unit): DialogCoroutineScope {
        val d = dialog ?: ProgressDialog(activity).apply { setMessage("加载中...") }
        dialog = d
        cancelable?.let { d.setCancelable(it) }
        d.setOnDismissListener { cancel() }
        if (!activity.isFinishing) d.show()
        super.launch(block)
        return this
    }

    override fun finally(e: Throwable?) {
        super.finally(e)
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
    }
}
