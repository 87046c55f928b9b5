/*
 * A ViewModel that exposes three untyped LiveData holders, each created lazily on its first
 * access.
 */
package com.qw.lvd.ui.player.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welvivio.core.base.LBaseViewModel

class SendDanMuViewModel(application: Application) : LBaseViewModel(application) {
    val firstLiveData by lazy {
        MutableLiveData<Any>()
    }
    val secondLiveData by lazy {
        MutableLiveData<Any>()
    }

    val textLiveData by lazy {
        MutableLiveData<Any>()
    }
}
