/*
 * Renders one topic detail entry: an image from its picture URL, a remarks text and a name text.
 * setVariable stores the bean and sets bit 0x1, and invalidateAll sets 0x2. Either bit makes
 * executeBindings refresh all three views together from the current bean.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvivio.core.weight.FilletImageView;
import com.qw.lvd.bean.TopicDetail;

import binding.ImageBindingAdapter;

public class TopicDetailsItemBindingImpl extends TopicDetailsItemBinding  {

    @NonNull
    public final FilletImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public TopicDetailsItemBindingImpl(@NonNull View root,
                                       @Nullable DataBindingComponent bindingComponent) {
        // Four slots: 0 the root layout, 1 the image, 2 and 3 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private TopicDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (FilletImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 2 returns false. The bean is not registered for field changes, so
        // edits to its fields appear only after another setVariable or invalidateAll.
        if (2 == variableId) {
            this.mTopicDetail = (TopicDetail) variable;
            synchronized(this) {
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark a bit.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String topicDetailVodName = null;
        String topicDetailVodRemarks = null;
        TopicDetail topicDetail = mTopicDetail;
        String topicDetailVodPic = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all three strings stay null, so both texts are cleared and
                // loadImage receives a null URL.
                if (topicDetail != null) {
                    // read topicDetail.vod_pic
                    topicDetailVodPic = topicDetail.getVod_pic();
                    // read topicDetail.vod_name
                    topicDetailVodName = topicDetail.getVod_name();
                    // read topicDetail.vod_remarks
                    topicDetailVodRemarks = topicDetail.getVod_remarks();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 2 shows the remarks and slot 3 shows the name.
            ImageBindingAdapter.loadImage(this.mboundView1, topicDetailVodPic, 0, true);
            TextViewBindingAdapter.setText(this.mboundView2, topicDetailVodRemarks);
            TextViewBindingAdapter.setText(this.mboundView3, topicDetailVodName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
