/*
 * Keeps a casting control's text label, seek-bar maximum and seek-bar progress in step with an
 * observable TimePosBean. setTimePos registers the bean in observable slot 0 and marks it dirty,
 * and later property changes arrive through onFieldChange, which sets one bit per handled field.
 * executeBindings snapshots and clears the flags under a lock, reads only the properties whose
 * bits are set, and updates only the matching views, so a single changed field causes a single
 * view update.
 */
package com.welvivio.vd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvivio.vd.R;
import com.welvivio.vd.bean.TimePosBean;

public class LayoutCastViewBindingImpl extends LayoutCastViewBinding {

    /**
     * Maps view ids to slots 3 to 10. Slots 0 to 2 are not in the map: they hold the root layout
     * and the two expression-bound views, castNet and mProgress, as the constructor's casts show.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cast_tv, 3);
        sViewsWithIds.put(R.id.tv_cast_title, 4);
        sViewsWithIds.put(R.id.tv_cast_net, 5);
        sViewsWithIds.put(R.id.cast_play, 6);
        sViewsWithIds.put(R.id.cast_full_next, 7);
        sViewsWithIds.put(R.id.cast_change_source, 8);
        sViewsWithIds.put(R.id.cast_close, 9);
        sViewsWithIds.put(R.id.cast_change_root, 10);
    }

    public LayoutCastViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 11 must be one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutCastViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are chosen by slot number, so this list, the map above and the base
        // constructor's parameter order must change together.
        super(bindingComponent, root
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.view.ShapeImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears binding tags on the three expression-bound views (castNet, the root layout and
        // mProgress), freeing their tags.
        this.castNet.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask in executeBindings includes it, so a
                // full pass rewrites all three view properties.
                mDirtyFlags = 0x10L;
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
        if (2 == variableId) {
            // Goes through setTimePos so the bean is also registered for field changes, not just
            // stored.
            setTimePos((TimePosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTimePos(@Nullable TimePosBean TimePos) {
        // Registering before storing moves the listener from the old bean to the new one. Passing
        // null only drops the old registration.
        updateRegistration(0, TimePos);
        this.mTimePos = TimePos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTimePos((TimePosBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind. Field ids not listed here return
     * false, so changes to other bean properties leave these views untouched.
     */
    private boolean onChangeTimePos(TimePosBean TimePos, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // timePos text
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // duration
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // current time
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
        // Copies and clears under the lock, so changes made during the pass set fresh bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the bean is null: duration and current time become 0 and the
        // text becomes null.
        int timePosDuration = 0;
        TimePosBean timePos = mTimePos;
        java.lang.String timePosTimePos = null;
        int timePosCurTime = 0;

        // 0x1f is the union of all five bits. The inner masks narrow each read to the views that
        // need it, each combining its own field bit with the whole-object bit and the
        // invalidate-all bit.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {
                    if (timePos != null) {
                        // read timePos.timePos
                        timePosTimePos = timePos.getTimePos();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (timePos != null) {
                        // read timePos.curTime
                        timePosCurTime = timePos.getCurTime();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (timePos != null) {
                        // read timePos.duration
                        timePosDuration = timePos.getDuration();
                    }
            }
        }
        // Example: a current-time change sets only 0x8. Both 0x13 & 0x8 and 0x15 & 0x8 are 0,
        // while 0x19 & 0x8 is not, so only setProgress runs.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.castNet, timePosTimePos);
        }
        // setMax runs before setProgress. When both are dirty, the new progress is clamped against
        // the new maximum rather than the old one.
        if ((dirtyFlags & 0x15L) != 0) {
            this.mProgress.setMax(timePosDuration);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mProgress, timePosCurTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timePos
        flag 1 (0x2L): timePos.timePos
        flag 2 (0x4L): timePos.duration
        flag 3 (0x8L): timePos.curTime
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
