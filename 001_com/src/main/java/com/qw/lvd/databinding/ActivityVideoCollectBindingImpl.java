/*
 * Binds the video-collect screen's layout, with a count label, an action label, a list, a refresh
 * layout and a title bar, to a nullable Integer count and a CollectActivity.ActionHandler
 * presenter. setCount and setPresenter store their value, set a dirty bit and request a rebind;
 * executeBindings later reads and clears those bits and refreshes only the affected views. Clicks
 * on the two labels come back through onIndexClick with a source id, which is turned into a
 * presenter.onAction call. Click listeners are attached only during the first full bind, which
 * invalidateAll schedules from the constructor.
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
import com.qw.lvd.ui.mine.collect.CollectActivity;

import app.ui.click.ViewClickBinder;

import app.listener.IndexClickListener;

public class ActivityVideoCollectBindingImpl extends ActivityVideoCollectBinding implements IndexClickListener.OnIndexClickListener {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Views that carry no binding expression get fixed slots 3 to 6 in the array that
        // mapBindings fills. Slots 0 to 2 hold the root, the action label and the count label,
        // which are found through their layout tags.
        viewIdMap.put(R.id.title_bar, 3);
        viewIdMap.put(R.id.refresh_collect, 4);
        viewIdMap.put(R.id.collect_recycler, 5);
        viewIdMap.put(R.id.collect_bom, 6);
    }
    // listeners
    @Nullable
    public final IndexClickListener actionClickHandler;
    @Nullable
    public final IndexClickListener countClickHandler;

    /**
     * The public constructor lets mapBindings find the 7 views and then hands the filled array to
     * the private constructor.
     */
    public ActivityVideoCollectBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ActivityVideoCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the array slots follows the base constructor's parameters: slot 6 is the
        // bottom bar, 2 the count label, 1 the action label, 5 the list, 4 the refresh layout and
        // 3 the title bar.
        super(root
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (PageRefreshLayout) bindings[4]
            , (TitleBar) bindings[3]
            , bindingComponent
            );
        // Clears the tag markers that mapBindings used to locate these views, so the views' tags
        // are free again after binding.
        this.countText.setTag(null);
        this.actionText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are what onIndexClick receives, so they tell the action label and the
        // count label apart.
        this.actionClickHandler = new IndexClickListener(this, 1);
        this.countClickHandler = new IndexClickListener(this, 2);
        // Field initializers have already run at this point, so this call replaces the all-ones
        // starting value with just the "all" bit 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending count or presenter bits; 0x4
                // forces every branch in executeBindings anyway.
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
        // Each id matches the one the setter passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (16 == variableId) {
            setCount((Integer) variable);
        }
        else if (8 == variableId) {
            setPresenter((CollectActivity.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPresenter(@Nullable CollectActivity.ActionHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view depends on bit 0x2, because the presenter is read only when a click arrives.
            // The bit still makes hasPendingBindings report true until the next bind.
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
            // Copies the field into a local so that a presenter set to null between the check and
            // the call cannot cause a NullPointerException; with no presenter the click is
            // ignored.
            CollectActivity.ActionHandler presenter = mPresenter;
            if (presenter != null) {
                presenter.onAction(2);
            }
        } else if (sourceId == 2) {
            CollectActivity.ActionHandler presenter = mPresenter;
            if (presenter != null) {
                presenter.onAction(3);
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot of the flags and resets them under the lock, so that a setter running
        // during this bind marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = mCount;
        int countTextColor = 0;
        String countTextCount = null;
        boolean countTextVisibilityVisibleGone = false;
        String actionTextCountComAppResourcesString = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // read count == 0
                countTextVisibilityVisibleGone = ViewDataBinding.safeUnbox(count) == 0;
            if((dirtyFlags & 0x5L) != 0) {
                // Marks which branch of count == 0 is in use. For example, count 3 sets 0x8 and
                // 0x20, which enables the formatted-text block below, while count 0 sets 0x10 and
                // 0x40 and skips it.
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
        // Formats the video_del_count string with the count, for example with count 3. This runs
        // only on the non-zero branch, so the format call is skipped when the label shows the
        // plain video_del string.
        if ((dirtyFlags & 0x8L) != 0) {
                // read String.format(countText.getResources().getString(R.string.video_del_count), count)
                actionTextCountComAppResourcesString = String.format(countText.getResources().getString(R.string.video_del_count), count);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read count == 0 ? countText.getResources().getString(R.string.video_del) : formatted count
                countTextCount = countTextVisibilityVisibleGone ? countText.getResources().getString(R.string.video_del) : actionTextCountComAppResourcesString;
        }
        // Listeners are attached only on a full rebind, so later count updates do not attach them
        // again.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewClickBinder.setOnClick(countClickHandler, this.countText);
            ViewClickBinder.setOnClick(actionClickHandler, this.actionText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Text and colour change together: count 0 gives video_del in gray, and any other
            // count gives the formatted string in textColor3.
            TextViewBindingAdapter.setText(this.countText, countTextCount);
            this.countText.setTextColor(countTextColor);
        }
    }
    // dirty flag: 0x1 count, 0x2 presenter, 0x4 all; 0x8 to 0x40 select the count == 0 branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
