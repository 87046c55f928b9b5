/*
 * Data-binding adapters that wrap click listeners in DispatchClickListener, set a view's selected
 * flag, and switch visibility between VISIBLE and GONE.
 */
package app.ui.click

import android.view.View

import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

@BindingAdapter("android:onClick")
fun bindOnClick(listener: View.OnClickListener, view: View?) {
    // Each binding gets a new LongRef, so no two views share that state.
    DispatchClickListener(kotlin.jvm.internal.Ref.LongRef(), listener, 0).also { debouncedListener ->
        view?.setOnClickListener(debouncedListener)
    }

}
@BindingAdapter("L_selected")
fun setSelectedState(view: View?, selected: Boolean) {
    view?.isSelected = selected
}

@BindingAdapter("L_visibility")
fun setVisibilityState(view: View?, visibility: Boolean) {
    // A view that already matches is left alone. For example, false on an INVISIBLE view returns
    // here, because isVisible is already false, and the view stays INVISIBLE rather than GONE.
    if(view?.isVisible == visibility){
        return
    }
    view?.visibility = if(visibility) View.VISIBLE else View.GONE
}
