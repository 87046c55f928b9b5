/*
 * Empty view model for the home screen that adds nothing to LBaseViewModel.
 */
package com.qw.lvd.ui.home

import android.app.Application
import com.welvivio.core.base.LBaseViewModel

class HomeViewModel(application: Application) : LBaseViewModel(application) {

}
