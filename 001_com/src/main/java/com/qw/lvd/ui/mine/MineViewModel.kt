package com.qw.lvd.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welvivio.core.base.LBaseViewModel

/**
 * liveData is created on first access.
 */
class MineViewModel(application: Application) : LBaseViewModel(application) {
    val liveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
}
