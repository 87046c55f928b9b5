/*
 * Fills the popup_send_dm binding: a tree scan puts the root in slot 0 and seven views in slots 1
 * to 7. The private constructor reorders those slots into the parent's parameter order. It then
 * clears the root's tag, attaches itself to the root and marks itself dirty. With no variables,
 * executeBindings only clears the flags.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.hjq.shape.view.ShapeEditText;

public class PopupSendDmBindingImpl extends PopupSendDmBinding {

    /**
     * Slot numbers follow the layout order, for example recycler_size 5, recycler_pos 6 and
     * recycler_color 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_dm_sel, 1);
        sViewsWithIds.put(R.id.edit_dm, 2);
        sViewsWithIds.put(R.id.iv_send, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.recycler_size, 5);
        sViewsWithIds.put(R.id.recycler_pos, 6);
        sViewsWithIds.put(R.id.recycler_color, 7);
    }

    public PopupSendDmBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PopupSendDmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, so the three lists arrive as 7, 6 and 5 for color,
        // position and size. Swapping two of them would put a list under the wrong field with no
        // cast error, since all three are RecyclerView.
        super(bindingComponent, root
            , (ShapeEditText) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves exactly one dirty bit, so hasPendingBindings stays true until the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
