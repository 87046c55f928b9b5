/*
 * View model holding a lazily created MutableLiveData of Any and the video records read from
 * DatabaseHelper.
 */
package com.qw.lvd.ui.mine.register

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welvivio.core.base.LBaseViewModel
import database.DatabaseHelper

class RegisterModel(application: Application) : LBaseViewModel(application) {
    val liveData : MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    /**
     * by lazy reads the records on first access and keeps that list, so later database changes are
     * not reflected.
     */
    val records by lazy { DatabaseHelper.getVideoRecords() }
}
