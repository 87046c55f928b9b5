/*
 * Binds the comic reader layout to the String mProgressText. mapBindings walks the inflated tree
 * into a 20-slot array: the root in slot 0, a tagged text view in slot 1, and id-marked views in
 * slots 2 to 19. setProgressText stores the value, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the bits under the lock, then copies the string into the slot-1
 * text view. invalidateAll sets bit 0x2 instead, which forces that copy with whatever value is
 * current.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class ActivityReadComicBindingImpl extends ActivityReadComicBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is an index into the bindings array. The constructor casts each slot to a
        // fixed view type, so the layout view with that id must have that type or construction
        // fails on the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_state, 2);
        sViewsWithIds.put(R.id.state_comic, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.tv_comic_pro, 5);
        sViewsWithIds.put(R.id.top_menu, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.bottom_menu, 8);
        sViewsWithIds.put(R.id.ll_chapter, 9);
        sViewsWithIds.put(R.id.tv_pre_chapter, 10);
        sViewsWithIds.put(R.id.seek_bar, 11);
        sViewsWithIds.put(R.id.tv_next_chapter, 12);
        sViewsWithIds.put(R.id.ll_light, 13);
        sViewsWithIds.put(R.id.seek_bar_light, 14);
        sViewsWithIds.put(R.id.ll_setting, 15);
        sViewsWithIds.put(R.id.sw_bottom, 16);
        sViewsWithIds.put(R.id.tv_category, 17);
        sViewsWithIds.put(R.id.tv_light, 18);
        sViewsWithIds.put(R.id.tv_setting, 19);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ActivityReadComicBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size must stay one above the highest slot number: 20 for slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * The superclass receives the views in its own parameter order, not in slot order; for
     * example, bottom_menu from slot 8 comes first.
     */
    private ActivityReadComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.welvivio.core.weight.ZoomRecyclerView) bindings[4]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[14]
            , (com.drake.statelayout.StateLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the tag that mapBindings used to locate this text view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 discards any pending 0x1, but executeBindings' 0x3
                // mask treats both bits the same way.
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
        // Id 10 matches the id that setProgressText passes to notifyPropertyChanged. Other ids
        // return false and leave the binding unchanged.
        if (10 == variableId) {
            setProgressText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProgressText(@Nullable String ProgressText) {
        this.mProgressText = ProgressText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told at once, while the text view waits for the scheduled
        // executeBindings pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during the
        // pass sets a new bit and gets its own rebind. For example, flags 0x1 give 0x1 & 0x3 = 1,
        // and the text is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String progressText = mProgressText;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, progressText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProgressText
        flag 1 (0x2L): null
    flag mapping end*/
}
