/*
 * Binds a settings dialog layout of text views, seek bars, image views, an edit text and a
 * scroll-view root. The constructor looks up twenty views by id into an array, passes them to the
 * base class as final fields, attaches the binding to the root and schedules a first pass. The
 * layout has no variables or expressions, so the dirty flags only record whether that first pass
 * is still pending.
 */
package com.welvivio.vd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvivio.vd.R;

public class DmSettingDialogBindingImpl extends DmSettingDialogBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not in the map; it holds the
     * root scroll view, as the constructor's cast shows. Slots 1 to 19 follow the puts below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.danmu_size_tv, 1);
        sViewsWithIds.put(R.id.danmu_size_sb, 2);
        sViewsWithIds.put(R.id.danmu_speed_tv, 3);
        sViewsWithIds.put(R.id.danmu_speed_sb, 4);
        sViewsWithIds.put(R.id.danmu_alpha_tv, 5);
        sViewsWithIds.put(R.id.danmu_alpha_sb, 6);
        sViewsWithIds.put(R.id.danmu_stoke_tv, 7);
        sViewsWithIds.put(R.id.danmu_stoke_sb, 8);
        sViewsWithIds.put(R.id.danmu_line_tv, 9);
        sViewsWithIds.put(R.id.danmu_line_sb, 10);
        sViewsWithIds.put(R.id.keyword_block_tv, 11);
        sViewsWithIds.put(R.id.mobile_danmu_iv, 12);
        sViewsWithIds.put(R.id.bottom_danmu_iv, 13);
        sViewsWithIds.put(R.id.top_danmu_iv, 14);
        sViewsWithIds.put(R.id.number_limit_rl, 15);
        sViewsWithIds.put(R.id.number_no_limit_tv, 16);
        sViewsWithIds.put(R.id.number_auto_limit_tv, 17);
        sViewsWithIds.put(R.id.number_input_limit_et, 18);
        sViewsWithIds.put(R.id.tv_reset_dm, 19);
    }

    public DmSettingDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 20 must cover the highest mapped slot, 19, plus the root at slot 0. Growing
        // the map without raising it would leave a slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * Each cast picks its slot from the map, not from the parameter order. For example,
     * bottom_danmu_iv is slot 13 and becomes the first view argument. The map, these casts and the
     * base constructor's parameter list must therefore change together.
     */
    private DmSettingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[13]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag that marked the root for binding lookup, which leaves the view's tag free
        // for other use.
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, after all fields are set, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the initial all-ones value with the single invalidate-all bit 0x1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to clear the flags, so it never sees
        // a half-updated value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to write, clearing the flags is the whole pass; afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
