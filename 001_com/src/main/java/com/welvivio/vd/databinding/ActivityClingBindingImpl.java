/*
 * Copies a TimePosBean onto the layout: its timePos text into castNet, its duration into
 * castSeek's maximum and its curTime into castSeek's progress. Setting the bean, or a change event
 * from it, only sets bits in mDirtyFlags and requests a rebind. executeBindings later takes those
 * bits and refreshes only the views whose mask they hit. The bean is watched as local field 0, so
 * its events come back through onFieldChange.
 */
package com.welvivio.vd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.welvivio.vd.R;
import com.welvivio.vd.bean.TimePosBean;

public class ActivityClingBindingImpl extends ActivityClingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 10 come from layout ids. Slots 0 to 2 hold the root, castNet and castSeek, as
        // the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_cast_title, 4);
        sViewsWithIds.put(R.id.tv_cast_net, 5);
        sViewsWithIds.put(R.id.cast_mute, 6);
        sViewsWithIds.put(R.id.cast_close, 7);
        sViewsWithIds.put(R.id.cast_change_root, 8);
        sViewsWithIds.put(R.id.cast_play, 9);
        sViewsWithIds.put(R.id.cast_full_next, 10);
    }

    public ActivityClingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 is the array size, one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityClingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.view.ShapeImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.view.ShapeImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.SeekBar) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // the view is only type-checked, the binding keeps no field for it
        AppCompatImageView castFullNext = (AppCompatImageView) bindings[10];
        this.castNet.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.castSeek.setTag(null);
        setRootTag(root);
        // Field initializers ran after super, so this replaces the all-ones start value with 0x10.
        // That bit is in each mask (0x13, 0x15, 0x19), so the first pass refreshes all three
        // views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setTimePos((com.welvivio.vd.bean.TimePosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTimePos(@Nullable TimePosBean TimePos) {
        // Registers the new bean as observed field 0 before storing it, so that its property
        // changes reach onFieldChange.
        updateRegistration(0, TimePos);
        this.timePos = TimePos;
        synchronized(this) {
            // 0x1 is in every mask, so a new bean refreshes the text, the maximum and the progress
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimePos((com.welvivio.vd.bean.TimePosBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean property id to one dirty bit: 0 (all properties) marks 0x1, 55 marks the text,
     * 26 the duration and 20 the curTime. For 20 the flags become 0x8, which only the 0x19 mask
     * hits, so just the progress is reread and set. Other ids return false and request no rebind.
     */
    private boolean onChangeTimePos(com.welvivio.vd.bean.TimePosBean TimePos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a change that arrives mid-update
            // is kept as fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timePosTimePos = null;
        int curTime = 0;
        int duration = 0;
        TimePosBean timePos = this.timePos;

        if ((dirtyFlags & 0x13L) != 0) {

                // With a null bean the locals keep their defaults: null text, maximum 0 and
                // progress 0.
                if (timePos != null) {
                    // read timePos.timePos
                    timePosTimePos = timePos.getTimePos();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (timePos != null) {
                    // read timePos.curTime
                    curTime = timePos.getCurTime();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (timePos != null) {
                    // read timePos.duration
                    duration = timePos.getDuration();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.castNet, timePosTimePos);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The maximum is set before the progress because SeekBar clamps progress to its
            // maximum. With an old maximum of 100, a duration of 300 and a curTime of 200, the
            // reverse order would leave the progress at 100.
            this.castSeek.setMax(duration);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.castSeek, curTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timePos
        flag 1 (0x2L): timePos.timePos
        flag 2 (0x4L): timePos.duration
        flag 3 (0x8L): timePos.curTime
        flag 4 (0x10L): null
    flag mapping end*/
}
