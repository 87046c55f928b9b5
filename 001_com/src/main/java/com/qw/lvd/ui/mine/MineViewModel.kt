package com.qw.lvd.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.collect.delCollect
import app.collect.findCollect
import com.drake.net.utils.scopeNet
import com.welvivio.core.base.LBaseViewModel

/**
 * liveData is created on first access; false is posted once a deletion of collects has gone through.
 */
class MineViewModel(application: Application) : LBaseViewModel(application) {
    val liveData = lazy { MutableLiveData<Boolean>() }

    /** Asks the server whether uid collected the video; the answer is posted to liveData. */
    fun findCollect(uid: String, vodId: String) {
        scopeNet { findCollect(uid, vodId, this@MineViewModel) }
    }

    /** Deletes the user's collects with the given video ids on the server. */
    fun delCollect(uid: String, ids: List<String>) {
        scopeNet { this.delCollect(ids, uid, this@MineViewModel) }
    }
}
