/*
 * Shows a formatted close time in the first TextView and connects both TextViews to a
 * TimedOffDialog.ActionHandler. Each setter stores a value, sets a dirty bit and requests a
 * rebind. executeBindings formats player_close_time with closeTime when bit 0x2 or the full bit
 * 0x4 is set, and attaches the two LoadHotSearch objects only on a full pass. Those objects are
 * built with this binding and source ids 1 and 2. _internalCallbackOnClick turns a source id into
 * a handler action and uses whatever handler is stored at that moment.
 */
package com.welvivio.vd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvivio.vd.R;

import app.ui.click.ViewClickBinder;
import callback.LoadHotSearch;

public class DialogTimedOffBindingImpl extends DialogTimedOffBinding implements LoadHotSearch.LayoutStyle {

    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final LoadHotSearch mCallback2;
    @Nullable
    public final LoadHotSearch mCallback3;

    public DialogTimedOffBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 3 slots: the root in slot 0 and the two TextViews in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DialogTimedOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new LoadHotSearch(this, 1);
        // Created once here and reused on every full bind, so each view keeps the same object. Ids
        // 1 and 2 are the source ids that _internalCallbackOnClick expects.
        mCallback3 = new LoadHotSearch(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both the 0x6 and the 0x4 masks, so the first pass formats the
                // text and also binds both clicks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the handler and 54 the close time; other ids return false.
        if (8 == variableId) {
            setTimedOffOption((com.welvivio.vd.ui.weight.dialog.TimedOffDialog.ActionHandler) variable);
        }
        else if (54 == variableId) {
            setCloseTime((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTimedOffOption(@Nullable com.welvivio.vd.ui.weight.dialog.TimedOffDialog.ActionHandler TimedOffOption) {
        this.callback = TimedOffOption;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings, so a new handler updates no view. It
            // still takes effect, because _internalCallbackOnClick reads the callback field at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setCloseTime(@Nullable java.lang.Long CloseTime) {
        this.closeTime = CloseTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    // Click ids 1 and 2 are the handler's actions 0 (close now) and 1.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        // A click that arrives before any handler is set does nothing.
        if (callback != null) callback.handle(sourceId - 1);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long closeTime = this.closeTime;
        java.lang.String closeTimeJavaLangObjectNullMboundView1AndroidStringPlayerCloseTimeString = null;

        if ((dirtyFlags & 0x6L) != 0) {

            // Formats the string resource with closeTime as its argument. With flags of only 0x2
            // this step runs, but the click binding below, which needs 0x4, is skipped.
            closeTimeJavaLangObjectNullMboundView1AndroidStringPlayerCloseTimeString = String.format(this.mboundView1.getResources().getString(R.string.player_close_time), closeTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached only on a full invalidation, since neither setter sets 0x4.
            ViewClickBinder.bindClick(mCallback2, this.mboundView1);
            ViewClickBinder.bindClick(mCallback3, this.mboundView2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, closeTimeJavaLangObjectNullMboundView1AndroidStringPlayerCloseTimeString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): closeTime
        flag 2 (0x4L): null
    flag mapping end*/
}
