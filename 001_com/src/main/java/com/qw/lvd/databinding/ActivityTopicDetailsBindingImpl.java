/*
 * Binds the topic details layout to a Topic. setTopic, or setVariable with id 2, stores the topic,
 * sets dirty bit 0x1, notifies listeners and requests a rebind. executeBindings then takes and
 * clears the flags under the object lock, reads the topic's picture and blurb strings, and writes
 * them to the image view in slot 1 and the text view in slot 2. invalidateAll sets bit 0x2, so the
 * same pass runs without a new topic.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;
import com.qw.lvd.bean.Topic;

import binding.ImageBindingAdapter;

public class ActivityTopicDetailsBindingImpl extends ActivityTopicDetailsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 7 hold the ID'd views, and slots 1 and 2 are reached through their binding
        // tags. collBar in slot 4 is located but kept in no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_topic, 3);
        sViewsWithIds.put(R.id.collBar, 4);
        sViewsWithIds.put(R.id.detail_toolbar, 5);
        sViewsWithIds.put(R.id.refresh_topic_details, 6);
        sViewsWithIds.put(R.id.recycler_topic_details, 7);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityTopicDetailsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityTopicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.drake.brv.PageRefreshLayout) bindings[6]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // executeBindings loads the picture into the view in slot 1 and sets the blurb text on the
        // view in slot 2.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. Bit 0x2 alone still passes the 0x3 mask, so
                // the first pass writes both views.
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
        // Id 2 goes through setTopic so that the flag, the notification and the rebind happen the
        // same way. A value that is not a Topic throws ClassCastException, while null is accepted.
        if (2 == variableId) {
            setTopic((Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTopic(@Nullable Topic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 as setVariable, so property listeners see one id for this variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The topic is not registered as an observable, so changes inside it appear only after
        // setTopic is called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qw.lvd.bean.Topic topic = mTopic;
        // Both strings stay null when topic is null, so after setTopic(null) the views are still
        // updated, with null values.
        java.lang.String topicTopicPicSlide = null;
        java.lang.String topicTopicBlurb = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (topic != null) {
                    // read topic.topic_pic_slide
                    topicTopicPicSlide = topic.getTopic_pic_slide();
                    // read topic.topic_blurb
                    topicTopicBlurb = topic.getTopic_blurb();
                }
        }
        // Uses the same mask as above: flags of 0x1 after setTopic or 0x2 after invalidateAll both
        // give a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView1, topicTopicPicSlide, 0, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topicTopicBlurb);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
