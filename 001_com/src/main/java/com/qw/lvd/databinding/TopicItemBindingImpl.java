/*
 * Renders a topic card: an image from its URL, the topic name, and the count formatted through the
 * topic_count string resource. Bit 0x1 comes from setVariable and bit 0x2 from invalidateAll.
 * Either bit makes executeBindings recompute all three values and set them on the views.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.errpbc.bvh.R;
import com.google.android.material.card.MaterialCardView;
import com.qw.lvd.bean.Topic;

import binding.ImageBindingAdapter;

public class TopicItemBindingImpl extends TopicItemBinding  {

    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public TopicItemBindingImpl(@NonNull View root,
                                @Nullable DataBindingComponent bindingComponent) {
        // Four slots: 0 the card, 1 the image, 2 the name text, 3 the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private TopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[0]
            );
        this.cardView.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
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
        // Any id other than 2 returns false. The topic's fields are not observed, so a field
        // change appears only after the topic is set again or invalidateAll runs.
        if (2 == variableId) {
            this.mTopic = (Topic) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Topic topic = mTopic;
        String topicUrl = null;
        String topicTopicName = null;
        String mboundView3AndroidStringTopicCountTopicCount = null;
        int topicCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null topic leaves the URL and name null and the count at 0, so the count view
                // still shows the format applied to 0.
                if (topic != null) {
                    // read topic.count
                    topicCount = topic.getCount();
                    // read topic.topic_name
                    topicTopicName = topic.getTopic_name();
                    // read topic.url
                    topicUrl = topic.getUrl();
                }

                // format R.string.topic_count with the count
                mboundView3AndroidStringTopicCountTopicCount = String.format(mboundView3.getResources().getString(R.string.topic_count), topicCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView1, topicUrl, 0, true);
            TextViewBindingAdapter.setText(this.mboundView2, topicTopicName);
            // The format string is fetched from the count view's resources on every pass, and
            // String.format uses the default locale.
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringTopicCountTopicCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
