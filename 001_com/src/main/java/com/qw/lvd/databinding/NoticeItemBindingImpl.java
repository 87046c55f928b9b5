/*
 * Wraps a notice row whose root layout holds a title, a content text and a time text, all located
 * by id. It binds no data: its only dirty bit is set by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reports whether that bit is set. Anything shown in the
 * three texts has to be written directly to those views.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.errpbc.bvh.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public class NoticeItemBindingImpl extends NoticeItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map the title, content and time texts to slots 1, 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }

    public NoticeItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root layout takes slot 0 and the three id-mapped texts fill the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This base class takes no view arguments, so the texts reach only constructor locals
        // here.
        super(bindingComponent, root);
        TextView contentText = (TextView) bindings[2];
        TextView timeText = (TextView) bindings[3];
        TextView titleText = (TextView) bindings[1];
        ((ShapeLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, and it stands for a full refresh.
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
        // With no observable fields registered, this is never a reason to rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // nothing is bound here; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
