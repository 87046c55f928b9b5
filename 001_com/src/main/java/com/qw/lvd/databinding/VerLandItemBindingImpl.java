/*
 * Shows a VerLand item's type name in a single text view. setVariable sets bit 0x1 and
 * invalidateAll sets 0x2. Either bit makes executeBindings read the name again; the name stays
 * null for a null bean, which clears the text.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qw.lvd.bean.VerLand;

public class VerLandItemBindingImpl extends VerLandItemBinding  {

    @NonNull
    public final TextView mboundView1;

    public VerLandItemBindingImpl(@NonNull View root,
                                  @Nullable DataBindingComponent bindingComponent) {
        // Two slots: 0 the root frame, 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private VerLandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than 2 returns false. The bean's fields are not observed, so besides
        // invalidateAll, replacing the bean is the only way to refresh the text.
        if (2 == variableId) {
            this.mVerLand = (VerLand) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String verLandTypeName = null;
        VerLand verLand = mVerLand;

        // Mask 0x3 matches either a bean change or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                if (verLand != null) {
                    // read verLand.type_name
                    verLandTypeName = verLand.getType_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, verLandTypeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
