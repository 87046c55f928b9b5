/*
 * Binds a DmColorItem to the item layout by marking the outer frame selected when the item's
 * select flag is true. setVariable registers the item in observable slot 0, so its change
 * callbacks come back through onFieldChange. That path sets bit 1 for a whole-object change or bit
 * 2 for field 45; setVariable itself sets bit 1, and invalidateAll sets bit 4. executeBindings
 * clears the flags under the lock and, when any of the three bits is set, reads getSelect and
 * passes the result to ViewClickBinder.setSelected.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.welvivio.vd.bean.DmColorItem;

import app.ui.click.ViewClickBinder;

public class DmColorItemBindingImpl extends DmColorItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Only the image view is located by id, in slot 1; the root frame is slot 0.
        viewIdMap.put(R.id.iv_dm, 1);
    }

    public DmColorItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
    }

    // Takes the views found in the inflated layout.
    private DmColorItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ShapeImageView) bindings[1], (ShapeFrameLayout) bindings[0]);
        this.outLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        boolean hasBg;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DmColorItem colorItem = this.mColorItem;
        long j = dirtyFlags & 7;
        if (j != 0) {
            // A null item counts as not selected, so the frame receives false rather than keeping
            // its last state.
            hasBg = colorItem != null ? colorItem.getSelect() : false;
        } else {
            hasBg = false;
        }
        if (j != 0) {
            ViewClickBinder.setSelected(this.outLayout, hasBg);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, holding the color item.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeColorItem((DmColorItem) object, fieldId);
    }

    private boolean onChangeColorItem(DmColorItem colorItem, int fieldId) {
        // Field id 0 signals that the whole object changed and 45 a single property; either sets a
        // bit inside mask 7, so the selection is read again, while other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 != variableId) {
            return false;
        }
        DmColorItem colorItem = (DmColorItem) variable;
        // Registering before the field is stored moves the listener from any previous item to the
        // new one, so an old item's changes stop reaching this binding.
        updateRegistration(0, colorItem);
        this.mColorItem = colorItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
        return true;
    }
}
