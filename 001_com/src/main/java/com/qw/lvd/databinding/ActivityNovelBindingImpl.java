/*
 * Binds the novel list screen and turns two Integer counts into formatted text. Each setter stores
 * its count, sets its own dirty bit, notifies listeners and requests a rebind. executeBindings
 * then takes the flags under the lock and formats only the texts whose bits are set. The flags are
 * 0x1 for collectCount, 0x2 for delCount and 0x4 for a full invalidate. Views in slots 1 and 2
 * carry the text, and slots 3 to 6 come from the id table.
 */
package com.qw.lvd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class ActivityNovelBindingImpl extends ActivityNovelBinding  {

    /**
     * Indexes 1 and 2 are missing from this table. The constructor still reads them as the collect
     * text view and delText.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.novel_bar, 3);
        sViewsWithIds.put(R.id.tv_edit, 4);
        sViewsWithIds.put(R.id.novel_status, 5);
        sViewsWithIds.put(R.id.recycler_novel, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivityNovelBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 7 slots are the root, the two text views that carry counts, and four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityNovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 becomes delText, slot 4 editText, slot 6 the recycler, slot 5 the refresh layout
        // and slot 3 the title bar, in the parent's parameter order.
        super(root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.drake.brv.PageRefreshLayout) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[3]
            , bindingComponent
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Kept as its own field because executeBindings writes the collect text into it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.delText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither count's flag, but both masks 0x5 and 0x6 include it, so a full
                // invalidate reformats both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 21 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (16 == variableId) {
            // A value that is not an Integer throws ClassCastException here.
            setCollectCount((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setDelCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectCount(@Nullable java.lang.Integer CollectCount) {
        this.mCollectCount = CollectCount;
        synchronized(this) {
            // OR keeps other pending bits. Setting both counts before a rebind leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change before the view is rebound.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setDelCount(@Nullable java.lang.Integer DelCount) {
        this.mDelCount = DelCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        // Rebinding is deferred, so several setter calls can share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets a new bit and schedules another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both counts are read once after the flags are taken. The whole pass then uses the same
        // snapshot.
        java.lang.Integer collectCount = mCollectCount;
        java.lang.Integer delCount = mDelCount;
        java.lang.String javaLangStringFormatResourcesGetStringCollectCountMboundView1AndroidStringCollectNovelMboundView1AndroidStringCollectNovelCollectCount = null;
        java.lang.String delCountText = null;

        // 0x5 covers collectCount (0x1) and full invalidate (0x4). After only setCollectCount, 0x1
        // & 0x5 is 1, so this text is formatted, while 0x1 & 0x6 is 0, so delText is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                    // The pattern comes from the collect_novel resource, read through the target
                    // view's own Resources.
                    javaLangStringFormatResourcesGetStringCollectCountMboundView1AndroidStringCollectNovelMboundView1AndroidStringCollectNovelCollectCount = java.lang.String.format(mboundView1.getResources().getString(R.string.collect_novel), collectCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // The pattern is the video_del_count resource, filled with the delete count.
                    delCountText = java.lang.String.format(delText.getResources().getString(R.string.video_del_count), delCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Views are written only after both strings are built, and each uses the same mask as
            // its format step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringFormatResourcesGetStringCollectCountMboundView1AndroidStringCollectNovelMboundView1AndroidStringCollectNovelCollectCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delText, delCountText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectCount
        flag 1 (0x2L): delCount
        flag 2 (0x4L): null
    flag mapping end*/
}
