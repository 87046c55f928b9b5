/*
 * Binds one record row from an observable SearchRuleData: image, source name, title and a
 * read-position text, plus a check view whose visibility follows showCheck and whose selected
 * state follows checked. setVariable registers the data in observable slot 0, so its property
 * changes come back through onFieldChange, which maps the whole object to bit 0x1, showCheck to
 * 0x2 and checked to 0x4. executeBindings reads only the values whose bits are set and touches
 * only the matching views. invalidateAll's bit 0x8 sits in every mask and so forces all of them.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.errpbc.bvh.R;
import com.qw.lvd.bean.SearchRuleData;

import binding.ImageBindingAdapter;
import ui.VisibilityBinder;

public class RecordNcItemBindingImpl extends RecordNcItemBinding  {

    // views
    @NonNull
    public final TextView sourceNameView;
    @NonNull
    public final TextView chapterView;
    @NonNull
    public final TextView checkView;

    public RecordNcItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots found by binding tags alone: 0 is the root, 1 the image, 2 the source name, 3
        // the title, 4 the chapter and 5 the check view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private RecordNcItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.sourceNameView = (TextView) bindings[2];
        this.sourceNameView.setTag(null);
        this.chapterView = (TextView) bindings[4];
        this.chapterView.setTag(null);
        this.checkView = (TextView) bindings[5];
        this.checkView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask (0x9, 0xb, 0xd and 0xf), so this redraws every view.
                mDirtyFlags = 0x8L;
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
        // 2 is the binding id of the data variable
        if (2 == variableId) {
            SearchRuleData Data = (SearchRuleData) variable;
            // Moves the observer from the previous data to this one, so later property changes on
            // it arrive as local field 0.
            updateRegistration(0, Data);
            this.data = Data;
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
        // Slot 0 is the only registered observable; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((SearchRuleData) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the ids it maps to a bit, which tells the framework a rebind is
     * needed; other property ids return false and leave the views alone.
     */
    private boolean onChangeData(SearchRuleData Data, int fieldId) {
        // 0: whole object, 50: showCheck, 7: checked
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        int dataChapterPos = 0;
        String readComicPosText = null;
        boolean showCheck = false;
        boolean dataChecked = false;
        String dataSourceName = null;
        SearchRuleData data = this.data;
        String dataImg = null;

        // 0xf covers all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means new data or a full invalidate; title, position, image and source name are
            // read together.
            if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.chapterPos
                    dataChapterPos = data.getChapterPos();
                    // read data.img
                    dataImg = data.getImg();
                    // read data.sourceName
                    dataSourceName = data.getSourceName();
                }
                // chapter positions are shown starting at 1
                readComicPosText = chapterView.getResources().getString(R.string.read_comic_pos, Integer.valueOf(dataChapterPos + 1));
            }
            // 0xb adds the showCheck bit. For example, a showCheck change alone sets 0x2: 0x2 &
            // 0x9 = 0, so the text views are skipped, while 0x2 & 0xb = 2, so showCheck is
            // reloaded.
            if ((dirtyFlags & 0xbL) != 0 && data != null) {
                // read data.getShowCheck()
                showCheck = data.getShowCheck();
            }
            // 0xd adds the checked bit, so toggling checked (0x4) refreshes only the selected
            // state.
            if ((dirtyFlags & 0xdL) != 0 && data != null) {
                // read data.getChecked()
                dataChecked = data.getChecked();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ImageBindingAdapter.bindImage(this.imageView, dataImg, false, 4, null, null);
            TextViewBindingAdapter.setText(this.sourceNameView, dataSourceName);
            // With null data chapterPos stays 0, so the chapter view still shows the format filled
            // with 1.
            TextViewBindingAdapter.setText(this.chapterView, readComicPosText);
            TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With null data showCheck stays false, so the check view is bound as not visible.
            VisibilityBinder.bindVisible(this.checkView, showCheck);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The checked flag drives only the view's selected state; its text is never set here.
            this.checkView.setSelected(dataChecked);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.showCheck
        flag 2 (0x4L): data.checked
        flag 3 (0x8L): null
    flag mapping end*/
}
