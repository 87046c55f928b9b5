/*
 * Builds the game screen binding. The static table gives each of eight view ids a slot from 1 to
 * 8, and mapBindings fills a nine-slot array with slot 0 as the root layout. The private
 * constructor casts each slot to its view type and passes them in the parent's parameter order. No
 * variables are bound, so the dirty flags only track a pending full rebind.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.errpbc.bvh.R;
import com.hjq.shape.view.ShapeEditText;
import com.welvivio.core.weight.kdtablelayout.KDTabLayout;

public class ActivityGameBindingImpl extends ActivityGameBinding {

    /**
     * A slot number here must agree with the index cast in the constructor; for example
     * R.id.pager_game is slot 6 and is read as bindings[6] for the ViewPager2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_game, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.tv_search_game, 4);
        sViewsWithIds.put(R.id.tab_game, 5);
        sViewsWithIds.put(R.id.pager_game, 6);
        sViewsWithIds.put(R.id.state_game_home, 7);
        sViewsWithIds.put(R.id.recycler_game_home, 8);
    }

    public ActivityGameBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * A cast that does not match the view type found in a slot throws ClassCastException here, at
     * construction time.
     */
    private ActivityGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeEditText) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (ViewPager2) bindings[6]
            , (RecyclerView) bindings[8]
            , (StateLayout) bindings[7]
            , (KDTabLayout) bindings[5]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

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

    /**
     * Only resets the flags to zero; nothing is read or written to the views, because no variable
     * or observed field exists.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
