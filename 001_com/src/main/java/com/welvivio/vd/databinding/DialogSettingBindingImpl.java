/*
 * Locates the views of a layout rooted in a NestedScrollView and passes them to
 * DialogSettingBinding's constructor. There are no binding expressions, so a rebind pass only
 * clears mDirtyFlags. The static id map gives each of 29 layout ids a fixed slot from 1 to 29.
 * mapBindings fills those slots, and the constructor casts each slot to its expected view type.
 * Three image views are found and type-checked but not kept.
 */
package com.welvivio.vd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.welvivio.vd.R;

public class DialogSettingBindingImpl extends DialogSettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indexes read in the constructor below. Changing one
        // without the other hands over the wrong view or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_collect, 1);
        sViewsWithIds.put(R.id.small_collect, 2);
        sViewsWithIds.put(R.id.ll_down, 3);
        sViewsWithIds.put(R.id.small_down, 4);
        sViewsWithIds.put(R.id.ll_tp, 5);
        sViewsWithIds.put(R.id.small_tp, 6);
        sViewsWithIds.put(R.id.ll_window, 7);
        sViewsWithIds.put(R.id.small_window, 8);
        sViewsWithIds.put(R.id.tv_default, 9);
        sViewsWithIds.put(R.id.tv_16_9, 10);
        sViewsWithIds.put(R.id.tv_4_3, 11);
        sViewsWithIds.put(R.id.tv_match, 12);
        sViewsWithIds.put(R.id.tv_original, 13);
        sViewsWithIds.put(R.id.tv_center, 14);
        sViewsWithIds.put(R.id.tv_no_close, 15);
        sViewsWithIds.put(R.id.tv_play_now, 16);
        sViewsWithIds.put(R.id.tv_play_two, 17);
        sViewsWithIds.put(R.id.tv_play_30, 18);
        sViewsWithIds.put(R.id.tv_play_60, 19);
        sViewsWithIds.put(R.id.tv_play_90, 20);
        sViewsWithIds.put(R.id.tv_play_hard, 21);
        sViewsWithIds.put(R.id.tv_play_soft, 22);
        sViewsWithIds.put(R.id.tv_proxy, 23);
        sViewsWithIds.put(R.id.tv_proxy_close, 24);
        sViewsWithIds.put(R.id.tv_proxy_open, 25);
        sViewsWithIds.put(R.id.tv_skip_t, 26);
        sViewsWithIds.put(R.id.seek_t, 27);
        sViewsWithIds.put(R.id.tv_skip_w, 28);
        sViewsWithIds.put(R.id.seek_w, 29);
    }

    public DialogSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 30 slots: the 29 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private DialogSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The SeekBars
        // from slots 27 and 29 come fifth and sixth, and the TextViews from slots 9 to 26 are
        // interleaved, for example slot 10 before slot 9. Reordering these lines swaps which field
        // gets which view, with no compile error, since many of them share the TextView type.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.SeekBar) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            );
        // these views are only type-checked, the binding keeps no fields for them
        AppCompatImageView smallDown = (AppCompatImageView) bindings[4];
        AppCompatImageView smallTp = (AppCompatImageView) bindings[6];
        AppCompatImageView smallWindow = (AppCompatImageView) bindings[8];
        ((NestedScrollView) bindings[0]).setTag(null);
        // setRootTag ties the root view to this binding after its layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only records a pending pass. With nothing to bind, executeBindings
                // resets it to 0, and hasPendingBindings then reports false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id reports success without storing a value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
