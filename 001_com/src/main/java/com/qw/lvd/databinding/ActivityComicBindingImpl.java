/*
 * Implements the comic record binding. Each count setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings then formats the changed counts with string resources and
 * writes them into two TextViews. Formatting happens before any text is set, and only for counts
 * whose own bit or the invalidateAll bit is set.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.errpbc.bvh.R;
import com.hjq.bar.TitleBar;

public class ActivityComicBindingImpl extends ActivityComicBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 (root, mboundView1 and delCountText) are found without entries here; slots
        // 3 to 6 come from these view IDs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comic_bar, 3);
        sViewsWithIds.put(R.id.tv_edit, 4);
        sViewsWithIds.put(R.id.record_refresh, 5);
        sViewsWithIds.put(R.id.record_recycler, 6);
    }
    /**
     * The TextView for the collect count; the base class has no public field for it, so this class
     * keeps its own reference.
     */
    @NonNull
    public final TextView mboundView1;

    public ActivityComicBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 7 is the bindings array size, one slot per indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityComicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[6]
            , (PageRefreshLayout) bindings[5]
            , (TitleBar) bindings[3]
            , bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.delCountText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the invalidateAll bit so the first pass fills
        // both texts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // 16 and 21 are the variable IDs for collectCount and delCount; any other ID returns
        // false.
        if (16 == variableId) {
            setCollectCount((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setDelCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCollectCount(@Nullable java.lang.Integer CollectCount) {
        this.collectCount = CollectCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void setDelCount(@Nullable java.lang.Integer DelCount) {
        this.delCount = DelCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer collectCount = this.collectCount;
        java.lang.Integer delCount = this.delCount;
        java.lang.String mboundView1AndroidStringCollectComicCollectCount = null;
        java.lang.String delCountTextAndroidStringVideoDelCountDelCount = null;

        // 0x5 means collectCount (0x1) or invalidateAll (0x4), and 0x6 means delCount (0x2) or
        // invalidateAll. After setDelCount alone the flags are 0x2, and 0x2 & 0x5 = 0, so only the
        // delete count text is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
                // The pattern comes from the view's own resources, and the count is substituted
                // into it.
                mboundView1AndroidStringCollectComicCollectCount = java.lang.String.format(mboundView1.getResources().getString(R.string.collect_comic), collectCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                delCountTextAndroidStringVideoDelCountDelCount = java.lang.String.format(delCountText.getResources().getString(R.string.video_del_count), delCount);
        }
        // A view whose bits are clear keeps its current text, because its formatted string is
        // neither built nor set.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringCollectComicCollectCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delCountText, delCountTextAndroidStringVideoDelCountDelCount);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectCount
        flag 1 (0x2L): delCount
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
