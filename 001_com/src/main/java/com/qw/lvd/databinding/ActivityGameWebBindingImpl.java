/*
 * Binds the web game screen and renders its url string into a text view. setUrl, or setVariable
 * with id 35, stores the string, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock, and it writes the text only if the url bit or the
 * full-rebind bit 0x2 is set.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.errpbc.bvh.R;

public class ActivityGameWebBindingImpl extends ActivityGameWebBinding {

    /**
     * Slots start at 2 because slot 1, the text view, has no id entry here yet is still read from
     * the five-slot array, slots 0 through 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_content, 2);
        sViewsWithIds.put(R.id.pro_game, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
    }
    @NonNull
    public final TextView mboundView1;

    public ActivityGameWebBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityGameWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ProgressBar) bindings[3]
            , (FrameLayout) bindings[2]
            );
        FrameLayout adContainer = (FrameLayout) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, kept apart from the url bit 0x1; both pass the 0x3
                // mask in executeBindings.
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
        // 35 is the same property id that setUrl passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (35 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside the lock keeps bits set by a setUrl call made
        // during the view update for the next pass. For example, after setUrl alone the copy is
        // 0x1, 0x1 & 0x3 is nonzero, and the text is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Url = mUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, Url);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Url
        flag 1 (0x2L): null
    flag mapping end*/
}
