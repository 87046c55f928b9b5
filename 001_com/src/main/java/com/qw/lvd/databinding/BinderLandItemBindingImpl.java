/*
 * Binds a LandList to a list item. The content block shows only when the list has lands, and the
 * icon shows and loads only when the icon string is non-empty. setVariable stores the LandList and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. Both request a rebind, and executeBindings
 * later reads and clears the bits under a lock and pushes values to the views. The RecyclerView
 * and ad container go to the base class constructor and are not bound here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.qw.lvd.bean.Land;
import com.qw.lvd.bean.LandList;

import java.util.List;

import binding.ImageBindingAdapter;
import app.ui.click.ViewClickBinder;

public class BinderLandItemBindingImpl extends BinderLandItemBinding  {

    /**
     * Maps the two views that take no bound value to their slots in the array mapBindings fills.
     * Slots 0 to 2 are filled from the views' binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rec_home_item, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
    }
    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatImageView iconView;

    public BinderLandItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots in all: the root at 0, the content layout at 1 and the icon at 2, then the
        // list at 3 and the ad container at 4 as sViewsWithIds places them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BinderLandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Each mapped view has the tag it was found by cleared once it is stored.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x2, so the first pass runs even before a LandList is set and
        // treats it as null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: bit 0x2 alone already selects every
                // binding in executeBindings, so earlier bits add nothing.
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
        // Only variable id 2 is stored. Any other id is ignored and reported as false.
        if (2 == variableId) {
            this.mLandList = (LandList) variable;
            synchronized(this) {
                // Set under the same lock executeBindings uses to take and clear the flags, so a
                // change made during a pass is kept for the next one.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): landList
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the LandList do not rebind;
        // setVariable must be called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so hasPendingBindings turns false
            // as soon as a pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LandList landList = mLandList;
        String landListIcon = null;
        boolean hasIcon = false;
        boolean hasLands = false;

        // Bit 0x1 (LandList set) or bit 0x2 (full invalidate) recomputes everything. For example,
        // after setVariable the flags are 0x1, and 0x1 & 0x3 = 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                List<Land> landListLands = null;

                if (landList != null) {
                    // read landList.icon
                    landListIcon = landList.getIcon();
                    // read landList.lands
                    landListLands = landList.getLands();
                }

                // A null LandList or null fields count as length 0, so both views are hidden
                // rather than throwing. For example, a three-character icon gives 3 > 0 and shows
                // the icon.
                int iconLength = landListIcon != null ? landListIcon.length() : 0;
                int landsSize = landListLands != null ? landListLands.size() : 0;

                hasIcon = iconLength > 0;
                hasLands = landsSize > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.setVisible(this.contentLayout, hasLands);
            ViewClickBinder.setVisible(this.iconView, hasIcon);
            // The image load runs even when hasIcon is false.
            ImageBindingAdapter.loadImage(this.iconView, landListIcon, 0, false);
        }
    }
}
