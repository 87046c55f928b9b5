/*
 * Binds the novel reader layout to the String mProgressText. mapBindings fills a 20-slot array
 * from the inflated tree: the root in slot 0, a tagged text view in slot 1, and id-marked views in
 * slots 2 to 19, which are cast and passed to the superclass. setProgressText records the value,
 * sets bit 0x1 and schedules a rebind. executeBindings takes and clears the bits under the lock
 * and writes the string into the slot-1 view. invalidateAll uses bit 0x2 to force that write.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class ActivityReadNovelBindingImpl extends ActivityReadNovelBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the bindings array. Changing one means changing the matching cast in
        // the constructor, whose type must fit the view with that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_state, 2);
        sViewsWithIds.put(R.id.readPage, 3);
        sViewsWithIds.put(R.id.tv_comic_pro, 4);
        sViewsWithIds.put(R.id.top_menu, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.bottom_menu, 7);
        sViewsWithIds.put(R.id.ll_chapter, 8);
        sViewsWithIds.put(R.id.tv_pre_chapter, 9);
        sViewsWithIds.put(R.id.seek_bar, 10);
        sViewsWithIds.put(R.id.tv_next_chapter, 11);
        sViewsWithIds.put(R.id.ll_light, 12);
        sViewsWithIds.put(R.id.seek_bar_light, 13);
        sViewsWithIds.put(R.id.ll_setting, 14);
        sViewsWithIds.put(R.id.tv_mode, 15);
        sViewsWithIds.put(R.id.sw_bottom, 16);
        sViewsWithIds.put(R.id.tv_category, 17);
        sViewsWithIds.put(R.id.tv_light, 18);
        sViewsWithIds.put(R.id.tv_setting, 19);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ActivityReadNovelBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 20 is one more than the highest slot number, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityReadNovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order. For example, bottom_menu from
        // slot 7 comes first and readPage from slot 3 comes sixth.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.qw.novel.page.PageView) bindings[3]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the tag that let mapBindings find this view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but the 0x3 mask in executeBindings still
                // rewrites the text.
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
        // Id 10 is the same id that setProgressText notifies. Other ids return false.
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
        // Listeners learn of the new value at once, and the text view is updated on the scheduled
        // pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that races this pass
        // sets a fresh bit and triggers another pass. For example, flags 0x2 give 0x2 & 0x3 = 2,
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
