/*
 * Binds a DmCommentData to a single image view: its select flag picks a blue or black background
 * tint, and its drawable id picks the background. setVariable registers the data in observable
 * slot 0 and sets bit 1. onChangeFinder sets bit 1 for a whole-object change or bit 2 for field
 * 45, and invalidateAll sets bit 4. executeBindings reapplies the tint on any of those bits but
 * reloads the background only on bits 1 or 4, so a field-45 change alone updates the tint and
 * leaves the drawable as it was.
 */
package com.qw.lvd.databinding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.welvivio.vd.bean.DmCommentData;

public class DmCommentItemBindingImpl extends DmCommentItemBinding {
    public long dirtyFlags = -1;

    public DmCommentItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout has one bound view and no ids, so slot 0 of the mapped array is the root
        // image view itself.
        super(component, view, (AppCompatImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        int strokeColor;
        int bg;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DmCommentData data = this.mFinder;
        // bg stays 0 when the data is null or when only bit 2 is set.
        bg = 0;
        boolean hasBg = false;
        long j = 7 & dirtyFlags;
        if (j != 0) {
            if (data != null) {
                hasBg = data.getSelect();
            }
            if (j != 0) {
                if (hasBg) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Example: a selected item gets the color_blue resource as its tint, while an
            // unselected or null item gets black.
            if (hasBg) {
                strokeColor = getColorFromResource(this.mboundView0, R.color.color_blue);
            } else {
                strokeColor = getColorFromResource(this.mboundView0, com.errpbc.bvh.R.color.black);
            }
            // Mask 5 is bits 1 and 4, meaning a new data object or a full refresh.
            if ((dirtyFlags & 5) != 0 && data != null) {
                bg = data.getDrawableId();
            }
        } else {
            strokeColor = 0;
        }
        if ((7 & dirtyFlags) != 0) {
            View view = this.mboundView0;
            Number back = strokeColor;
            // The tint may be given as a color string or as a color int.
            view.setBackgroundTintList(ColorStateList.valueOf((Object) back instanceof String
                    ? Color.parseColor((String) (Object) back) : back.intValue()));
        }
        if ((dirtyFlags & 5) != 0) {
            // A negative drawable id removes the background; 0 or above goes to
            // setBackgroundResource, where Android treats 0 as no background.
            if (bg > -1) {
                this.mboundView0.setBackgroundResource(bg);
            } else {
                this.mboundView0.setBackground(null);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the comment data registered in setVariable, and no other slots exist.
        switch (localFieldId) {
            case 0:
                return onChangeFinder((DmCommentData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFinder(DmCommentData DmCommentData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 is the only one this layout accepts.
        if (2 != variableId) {
            return false;
        }
        DmCommentData data = (DmCommentData) variable;
        // updateRegistration moves the change listener from any earlier data object to this one
        // before the field is replaced.
        updateRegistration(0, data);
        this.mFinder = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
        return true;
    }
}
