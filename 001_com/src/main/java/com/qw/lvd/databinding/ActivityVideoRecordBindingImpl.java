/*
 * Binds the video-record screen's count label, action label, list and refresh layout to a nullable
 * count and a VideoRecordActivity.ActionHandler. Setters store their value, set a dirty bit and
 * request a rebind. executeBindings then takes a snapshot of the bits and updates the count
 * label's text and colour according to whether the count is zero. The two labels report clicks
 * through onIndexClick using source ids 1 and 2, and these are forwarded to the handler as actions
 * 2 and 3. Click listeners are attached only during the full bind that the constructor schedules.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.errpbc.bvh.R;
import com.hjq.bar.TitleBar;
import com.qw.lvd.ui.mine.record.VideoRecordActivity;

import app.ui.click.ViewClickBinder;

import app.listener.IndexClickListener;

public class ActivityVideoRecordBindingImpl extends ActivityVideoRecordBinding implements IndexClickListener.OnIndexClickListener {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Layout ids with no binding expression take array slots 3 to 6. Slots 0 to 2 are the
        // root, the action label and the count label, which mapBindings finds by their tags.
        viewIdMap.put(R.id.title_bar, 3);
        viewIdMap.put(R.id.refresh_record, 4);
        viewIdMap.put(R.id.record_recycler, 5);
        viewIdMap.put(R.id.record_bom, 6);
    }
    // listeners
    @Nullable
    public final IndexClickListener callbackOne;
    @Nullable
    public final IndexClickListener callbackTwo;

    public ActivityVideoRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ActivityVideoRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes the bottom bar, 2 the count label, 1 the action label, 5 the list, 4 the
        // refresh layout and 3 the title bar, in the order of the base constructor's parameters.
        super(root
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (PageRefreshLayout) bindings[4]
            , (TitleBar) bindings[3]
            , bindingComponent
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the tag markers that view lookup relied on.
        this.countText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // The ids given here are the values that onIndexClick later checks; callbackOne goes on
        // the action label and callbackTwo on the count label.
        this.callbackOne = new IndexClickListener(this, 1);
        this.callbackTwo = new IndexClickListener(this, 2);
        // Runs after the field initializer, so the flags end up as exactly 0x4 and the first bind
        // refreshes everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the pending count and handler bits, which is harmless
                // because 0x4 enables every update branch.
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
        // Routes each id to the setter that announces the same id; any other id returns false and
        // changes nothing.
        if (16 == variableId) {
            setCount((Integer) variable);
        }
        else if (8 == variableId) {
            setHandler((VideoRecordActivity.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHandler(@Nullable VideoRecordActivity.ActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No update branch tests 0x2, because the handler is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback 1 belongs to the action text, callback 2 to the count text
    @Override
    public final void onIndexClick(int sourceId) {
        if (sourceId == 1) {
            // A local copy guards against the field being cleared between the null check and the
            // call; a click with no handler does nothing.
            VideoRecordActivity.ActionHandler handler = mHandler;
            if (handler != null) {
                handler.onAction(2);
            }
        } else if (sourceId == 2) {
            VideoRecordActivity.ActionHandler handler = mHandler;
            if (handler != null) {
                handler.onAction(3);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means that changes arriving
            // during the bind set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = mCount;
        int countTextColor = 0;
        String actionTextCountComAppResourcesString = null;
        String countTextCount = null;
        boolean countTextVisibilityVisibleGone = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // read count == 0
                countTextVisibilityVisibleGone = ViewDataBinding.safeUnbox(count) == 0;
            if((dirtyFlags & 0x5L) != 0) {
                // Records which branch was taken. For example, count 7 sets 0x8 and 0x20, and 0x20
                // is the bit that enables the formatting block below.
                if(countTextVisibilityVisibleGone) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read count == 0 ? @color/gray : @color/textColor3
                countTextColor = countTextVisibilityVisibleGone ? getColorFromResource(countText, R.color.gray) : getColorFromResource(countText, R.color.textColor3);
        }
        // On this path the count is non-zero, so the result is video_del_count formatted with the
        // count, for example 7.
        if ((dirtyFlags & 0x20L) != 0) {
                // read String.format(countText.getResources().getString(R.string.video_del_count), count)
                actionTextCountComAppResourcesString = String.format(countText.getResources().getString(R.string.video_del_count), count);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read count == 0 ? countText.getResources().getString(R.string.video_del) : formatted count
                countTextCount = countTextVisibilityVisibleGone ? countText.getResources().getString(R.string.video_del) : actionTextCountComAppResourcesString;
        }
        // Only a full rebind reaches this block, so each listener is attached once per
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewClickBinder.setOnClick(callbackTwo, this.countText);
            ViewClickBinder.setOnClick(callbackOne, this.actionText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Count 0 shows video_del in gray; any other count shows the formatted string in
            // textColor3.
            TextViewBindingAdapter.setText(this.countText, countTextCount);
            this.countText.setTextColor(countTextColor);
        }
    }
    // dirty flag: 0x1 count, 0x2 handler, 0x4 all; 0x8 to 0x40 select the count == 0 branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
