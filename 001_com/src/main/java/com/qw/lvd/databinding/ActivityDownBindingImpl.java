/*
 * Binds the download screen. A nullable delete count sets both the text and the color of the
 * delete button, and a subtitle string fills the TextView at index 2. Setters store a value, set
 * bit 0x1 for the count or 0x2 for the subtitle, and request a rebind. executeBindings takes and
 * clears mDirtyFlags under the lock, then recomputes only what those bits affect. Bit 0x4 marks a
 * full invalidation and is part of both masks, 0x5 and 0x6.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class ActivityDownBindingImpl extends ActivityDownBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.page_down, 4);
        sViewsWithIds.put(R.id.rv_down, 5);
        sViewsWithIds.put(R.id.down_bom, 6);
        sViewsWithIds.put(R.id.collect_sel, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityDownBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's root-first order. bindings[1] is the delete button, and
        // bindings[2] is the subtitle view.
        super(root
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.drake.brv.PageRefreshLayout) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[3]
            , bindingComponent
            );
        // The delete button is driven by expressions, so its tag is cleared like those of the
        // other bound views.
        this.deleteButton.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x4, so the first pass sets both the
                // button and the subtitle.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 51 match the ids that setDeleteCount and setSubtitle pass to
        // notifyPropertyChanged. Any other id returns false.
        if (16 == variableId) {
            setDeleteCount((java.lang.Integer) variable);
        }
        else if (51 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDeleteCount(@Nullable Integer DeleteCount) {
        this.deleteCount = DeleteCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        this.subtitleText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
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
        java.lang.Integer deleteCount = this.deleteCount;
        java.lang.String subtitle = this.subtitleText;
        java.lang.String deleteVideoDelCountDeleteCount = null;
        int javaLangStringEmptyDeleteButtonAndroidTextColorGray = 0;
        boolean javaLangStringEmptyDeleteCount0 = false;
        int deleteVideoDelCountDeleteCountJavaLangStringEmptyDeleteButtonDeleteButtonAndroidStringVideoDelCountDeleteCountDeleteButtonAndroidStringVideoDel = 0;
        java.lang.String deleteVideoDelCountDeleteCountJavaLangStringEmptyDeleteButtonDeleteButtonAndroidStringVideoDelCountDeleteCountDeleteButtonAndroidStringVideoDel1 = null;

        // 0x5 is count 0x1 plus invalidate 0x4. safeUnbox turns a null count into 0, so a null
        // count follows the zero branch.
        if ((dirtyFlags & 0x5L) != 0) {



                // a count of zero shows the plain delete label in gray
                javaLangStringEmptyDeleteCount0 = safeUnbox(deleteCount) == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangStringEmptyDeleteCount0) {
                        // These branch bits go only into the local copy. Bit 0x8 marks a nonzero
                        // count and gates the formatting below, so the count string is built only
                        // when it will be shown.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // For example, count 0 gives R.color.gray, and count 3 gives R.color.textColor3.
                // getColorFromResource then resolves that id to a color int through the button.
                deleteVideoDelCountDeleteCountJavaLangStringEmptyDeleteButtonDeleteButtonAndroidStringVideoDelCountDeleteCountDeleteButtonAndroidStringVideoDel = javaLangStringEmptyDeleteCount0 ? R.color.gray : R.color.textColor3;
                javaLangStringEmptyDeleteButtonAndroidTextColorGray = getColorFromResource(deleteButton, deleteVideoDelCountDeleteCountJavaLangStringEmptyDeleteButtonDeleteButtonAndroidStringVideoDelCountDeleteCountDeleteButtonAndroidStringVideoDel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Bit 0x8 is set above only for a nonzero count. For example, count 3 fills the
                // video_del_count pattern with 3.
                deleteVideoDelCountDeleteCount = java.lang.String.format(deleteButton.getResources().getString(R.string.video_del_count), deleteCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // A zero count shows the plain video_del label. Any other count shows the
                // formatted string built above.
                deleteVideoDelCountDeleteCountJavaLangStringEmptyDeleteButtonDeleteButtonAndroidStringVideoDelCountDeleteCountDeleteButtonAndroidStringVideoDel1 = javaLangStringEmptyDeleteCount0 ? deleteButton.getResources().getString(R.string.video_del) : deleteVideoDelCountDeleteCount;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteButton, deleteVideoDelCountDeleteCountJavaLangStringEmptyDeleteButtonDeleteButtonAndroidStringVideoDelCountDeleteCountDeleteButtonAndroidStringVideoDel1);
            // Text and color are set together under the same mask, so both always come from the
            // same count.
            this.deleteButton.setTextColor(javaLangStringEmptyDeleteButtonAndroidTextColorGray);
        }
        // 0x6 is subtitle 0x2 plus 0x4, so a setDeleteCount call alone (0x1) leaves mboundView2
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteCount
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): deleteCount != 0
        flag 4 (0x10L): deleteCount == 0
        flag 5 (0x20L): deleteCount != 0
        flag 6 (0x40L): deleteCount == 0
    flag mapping end*/
}
