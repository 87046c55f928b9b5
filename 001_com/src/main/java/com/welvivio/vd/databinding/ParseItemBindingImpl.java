/*
 * Shows a Parse entry's name and check state on one shape text view. setVariable registers the
 * Parse in observable slot 0 and marks it dirty, and onChangeParse turns later property
 * notifications into flag bits. executeBindings snapshots and clears the flags under a lock, then
 * passes the check state to ViewClickBinder.setCheck and the name to the text, each only when its
 * mask matches.
 */
package com.welvivio.vd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvivio.core.bean.Parse;

import app.ui.click.ViewClickBinder;

public class ParseItemBindingImpl extends ParseItemBinding {

    public ParseItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot only: the root text view at index 0, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ParseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.hjq.shape.view.ShapeTextView) bindings[0]
            );
        this.parseName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x4 lies in both masks, 0x7 and 0x5, so a full pass sets
                // both the check state and the name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id stores nothing and returns false.
        if (2 == variableId) {
            Parse parse = (Parse) variable;
            // Registering before storing moves observation from the old Parse to the new one. A
            // null Parse only drops the old registration.
            updateRegistration(0, parse);
            this.mParse = parse;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParse((Parse) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes and field id 5 are handled. A change to the name alone returns
     * false, so the text keeps its old value until the object is set again or fully invalidated.
     */
    private boolean onChangeParse(Parse Parse, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // check state
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change made during the pass is kept for a
            // later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null Parse, the check state stays false and the name stays null.
        boolean parseCheck = false;
        Parse parse = mParse;
        java.lang.String parseParseName = null;

        // The outer mask and the first inner mask are both 0x7, so the check state is read on
        // every pass that has any dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                    if (parse != null) {
                        // read parse.check
                        parseCheck = parse.getCheck();
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                    if (parse != null) {
                        // read parse.parse_name
                        parseParseName = parse.getParse_name();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a check-state change sets 0x2. Since 0x7 & 0x2 is non-zero, setCheck runs;
            // since 0x5 & 0x2 is zero, the name is not set again.
            ViewClickBinder.setCheck(this.parseName, parseCheck);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parseName, parseParseName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parse
        flag 1 (0x2L): parse.check
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
