/*
 * Binds the player screen's layout to one String, mComment, shown in a text view that has no id.
 * mapBindings fills an array from the inflated tree, and the constructor hands the id-marked views
 * to the superclass and keeps the tagged text view. setComment, called directly or through
 * setVariable, stores the value, sets dirty bit 0x1 and asks for a rebind. executeBindings then
 * takes and clears the bits under the lock and writes the string. invalidateAll sets bit 0x2,
 * which forces the same write with the current value.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
     * the tagged text view, so the id slots begin at 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.tab_player, 4);
        sViewsWithIds.put(R.id.tv_dm, 5);
        sViewsWithIds.put(R.id.fr_dm, 6);
        sViewsWithIds.put(R.id.iv_check, 7);
        sViewsWithIds.put(R.id.player_pager, 8);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ActivityPlayerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size, 9, covers the root, the tagged text view and the id slots 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.view.View) bindings[2]
            , (com.welvivio.core.weight.kdtablelayout.KDTabLayout) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.welvivio.vd.ui.weight.ExoVideoView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clearing the tag that mapBindings used to find this view leaves its tag free for other
        // use.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than OR-ed, so a pending 0x1 is dropped. The 0x2
                // bit alone still passes the 0x3 test in executeBindings.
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
        // Id 11 is the same id that setComment passes to notifyPropertyChanged. Any other id
        // returns false, and a value that is not a String fails the cast.
        if (11 == variableId) {
            setComment((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setComment(@Nullable String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 = 2. The text
        // view is therefore written even while mComment is still null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String comment = mComment;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, comment);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
