package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** ViewModel look-ups through androidx ViewModelProvider. */
object FragmentViewModelFactory {
    /** The instance of cls kept by the fragment's activity, so the activity and its fragments share it. */
    @JvmStatic
    fun <T : ViewModel> fromFragment(fragment: Fragment, cls: Class<T>): T = ViewModelProvider(fragment.requireActivity())[cls]

    /** The owner's instance of cls (created on first use). */
    @JvmStatic
    fun <T : ViewModel> create(owner: ViewModelStoreOwner, cls: Class<T>): T = ViewModelProvider(owner)[cls]
}
