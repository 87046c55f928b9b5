/*
 * Binds the find fragment layout. mapBindings fills nine slots, the eight listed ids at 1 to 8 and
 * the root LinearLayout at 0, and the constructor casts each slot and hands it to the base class.
 * Nothing is bound from data, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear a dirty flag.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.errpbc.bvh.R;
import com.hjq.bar.TitleBar;

public class FragmentFindBindingImpl extends FragmentFindBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here decide which cast the constructor applies: rank_bar at 1 becomes
        // the TitleBar and fr_ad at 8 the FrameLayout. Renumbering entries without changing the
        // constructor breaks the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_bar, 1);
        sViewsWithIds.put(R.id.iv_game, 2);
        sViewsWithIds.put(R.id.iv_novel, 3);
        sViewsWithIds.put(R.id.iv_live, 4);
        sViewsWithIds.put(R.id.iv_comic, 5);
        sViewsWithIds.put(R.id.iv_short, 6);
        sViewsWithIds.put(R.id.iv_wait, 7);
        sViewsWithIds.put(R.id.fr_ad, 8);
    }
    public long mDirtyFlags = -1L;

    public FragmentFindBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in numeric order: comic
        // 5, game 2, live 4, novel 3, short 6, wait 7.
        super(bindingComponent, root
            , (FrameLayout) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (TitleBar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
}
