/*
 * Builds the reading-settings dialog binding from an inflated layout: a static table maps each
 * view id to an array slot, mapBindings fills a 19-slot array from the root view, and the private
 * constructor casts the slots into the parent's fields. The layout carries no binding expressions,
 * so the dirty-flag cycle is minimal: invalidateAll marks flag 0x1 and requests a rebind,
 * executeBindings just clears the flags, and hasPendingBindings reports whether that clearing has
 * happened yet.
 */
package com.qw.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.qw.novel.R;

public class DialogReadSettingBindingImpl extends DialogReadSettingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a layout id with the array slot the constructor reads, e.g.
        // R.id.mSbBrightness lands in slot 2 and becomes brightnessBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvBrightnessMinus, 1);
        sViewsWithIds.put(R.id.mSbBrightness, 2);
        sViewsWithIds.put(R.id.mIvBrightnessPlus, 3);
        sViewsWithIds.put(R.id.mCbBrightnessAuto, 4);
        sViewsWithIds.put(R.id.fontStyle, 5);
        sViewsWithIds.put(R.id.mTvFontMinus, 6);
        sViewsWithIds.put(R.id.mTvFont, 7);
        sViewsWithIds.put(R.id.mTvFontPlus, 8);
        sViewsWithIds.put(R.id.mTvFontDefault, 9);
        sViewsWithIds.put(R.id.readTheme, 10);
        sViewsWithIds.put(R.id.mRvBg, 11);
        sViewsWithIds.put(R.id.mRgPageMode, 12);
        sViewsWithIds.put(R.id.readPage, 13);
        sViewsWithIds.put(R.id.mRbCover, 14);
        sViewsWithIds.put(R.id.mRbSimulation, 15);
        sViewsWithIds.put(R.id.mRbSlide, 16);
        sViewsWithIds.put(R.id.mRbScroll, 17);
        sViewsWithIds.put(R.id.mRbNone, 18);
    }

    public DialogReadSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 19 is the highest slot in sViewsWithIds plus one for the root at slot 0; a new id given
        // slot 19 or above without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * Every cast must match the widget type the layout declares for that slot, or construction
     * fails with a ClassCastException.
     */
    private DialogReadSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (CheckBox) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[16]
            , (RadioGroup) bindings[12]
            , (RecyclerView) bindings[11]
            , (SeekBar) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[10]
            );
        // Clears the tag the layout gave the root for mapping, then setRootTag stores this binding
        // on the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with the flags set to 0x1, so the first rebind pass runs
        // executeBindings once.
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
            // A nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and the result is true for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flags to zero.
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
