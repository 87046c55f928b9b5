/*
 * ViewModel base that exposes the Application as context and offers a launch helper passing work
 * to AsyncResultHandler.async in viewModelScope on Dispatchers.IO, so the work is cancelled when
 * the ViewModel is cleared.
 */
package com.welvivio.core.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine2.AsyncResultHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

open class LBaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A Lazy holding the Application; context delegates to it, so the lookup happens on first
     * read.
     */
    val appContext2 = lazy { getApplication<Application>() }
    val context: Context by appContext2

    /** Runs block on IO in viewModelScope. */
    fun <T> launch(block: suspend CoroutineScope.() -> T): AsyncResultHandler<T> = launch(this, block)

    companion object {

        @JvmStatic
        fun <T> launch(
            viewModel: LBaseViewModel,
            block: suspend CoroutineScope.() -> T
        ): AsyncResultHandler<T> =
            AsyncResultHandler.async(viewModel.viewModelScope, Dispatchers.IO) { block() }

    }

}
