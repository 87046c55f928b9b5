package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The owner's ViewModel of the given class (created on first use). */
object FragmentViewModelFactory {
    @JvmStatic
    fun <T : ViewModel> create(owner: ViewModelStoreOwner, cls: Class<T>): T = ViewModelProvider(owner)[cls]
}
