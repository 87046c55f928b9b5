/*
 * Implements the classify screen binding: it locates the views by index, shows type in typeText
 * and routes taps on typeText to the click handler. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. A tap arrives through onIndexClick and
 * expands the activity's app bar when a handler is set.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.errpbc.bvh.R;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;

import app.ui.click.ViewClickBinder;

import app.listener.IndexClickListener;

public class ActivityClassifyBindingImpl extends ActivityClassifyBinding implements IndexClickListener.OnIndexClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view IDs to slots in the array built by mapBindings. Slot 0 is the root and
        // slot 1 is typeText, both found without an entry here, so only slots 2 to 7 come from
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.state_classify, 3);
        sViewsWithIds.put(R.id.app_bar_classify, 4);
        sViewsWithIds.put(R.id.ll_classify, 5);
        sViewsWithIds.put(R.id.refresh_content, 6);
        sViewsWithIds.put(R.id.recycler_content, 7);
    }
    @Nullable
    public final IndexClickListener mCallback1;

    public ActivityClassifyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 is the size of the bindings array, one slot per indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (PageRefreshLayout) bindings[6]
            , (StateLayout) bindings[3]
            , (TitleBar) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // Callback ID 1 comes back as the index in onIndexClick. The callback is created before
        // invalidateAll so the first executeBindings pass has a listener to attach.
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit, replacing the all-ones start value, so the next
                // pass both attaches the click listener and sets the text.
                mDirtyFlags = 0x4L;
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
        // 59 and 8 are the variable IDs of type and classifyItem. Any other ID returns false,
        // which tells the caller the variable does not belong to this layout.
        if (59 == variableId) {
            setType((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setClassifyItem((com.qw.lvd.ui.classify.ClassifyActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setType(@Nullable java.lang.String Type) {
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public final void setClassifyItem(@Nullable com.qw.lvd.ui.classify.ClassifyActivity.ClickHandler classifyItem) {
        this.classifyItem = classifyItem;
        synchronized(this) {
            // No bit test in executeBindings covers 0x2, so setting classifyItem updates no view;
            // its value only matters when onIndexClick reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during the pass sets
        // fresh bits for the next rebind instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String type = this.type;

        // Only invalidateAll sets this bit, so the listener is bound once rather than on every
        // text change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewClickBinder.bindClick(mCallback1, this.typeText);
        }
        // 0x5 covers type (0x1) or invalidateAll (0x4). After setType alone, the flags are 0x1:
        // the click step is skipped because 0x1 & 0x4 = 0, while 0x1 & 0x5 = 1 reaches setText.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, type);
        }
    }
    @Override
    public final void onIndexClick(int index) {
        // Reading the field once means the null check and the call use the same handler; when no
        // handler is set, a tap does nothing.
        com.qw.lvd.ui.classify.ClassifyActivity.ClickHandler classifyItem = this.classifyItem;
        // classifyItem != null
        boolean classifyItemJavaLangObjectNull = false;



        classifyItemJavaLangObjectNull = (classifyItem) != (null);
        if (classifyItemJavaLangObjectNull) {



            classifyItem.activity.getBinding().appBar.setExpanded(true);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x4 before the first
     * pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): classifyItem
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
