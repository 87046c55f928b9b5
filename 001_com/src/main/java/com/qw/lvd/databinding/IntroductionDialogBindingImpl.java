/*
 * Fills the introduction dialog from a DetailsBean.Detail: title, director, actor, class tag,
 * area, year and an HTML body. setDetail registers the Detail in observable slot 0, stores it and
 * sets dirty bit 0x1. A whole-object change notification reaches onChangeDetail through
 * onFieldChange and sets the same bit. executeBindings takes and clears the flags under the
 * instance lock, reads every field once, shows or hides each optional line depending on whether
 * its text is non-empty, and renders the body as HTML.
 */
package com.qw.lvd.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.errpbc.bvh.R;
import com.qw.lvd.bean.DetailsBean;

import app.ui.click.ViewClickBinder;

public class IntroductionDialogBindingImpl extends IntroductionDialogBinding {

    /**
     * Maps the close icon id to slot 8, so mapBindings returns that view even though no expression
     * binds it. It becomes closeButton in the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 8);
    }

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView directorText;
    @NonNull
    public final TextView actorText;
    @NonNull
    public final TextView classTagText;
    @NonNull
    public final TextView areaView;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final TextView contentText;
    /**
     * Bit 0x1 is set when the Detail or its contents change, and bit 0x2 forces a full rebind.
     * invalidateAll replaces the initial -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public IntroductionDialogBindingImpl(@NonNull View _root, @Nullable DataBindingComponent bindingComponent
    ) {
        // Nine slots: 0 is the root LinearLayout, 1 to 7 are the bound text views and 8 is the
        // close icon found through sViewsWithIds.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 9, null, sViewsWithIds));
    }

    private IntroductionDialogBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // The close icon is handed to the superclass constructor because closeButton is a final
        // field assigned there.
        super(bindingComponent, _root, (AppCompatImageView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        titleText = (AppCompatTextView) bindings[1];
        titleText.setTag(null);
        directorText = (TextView) bindings[2];
        directorText.setTag(null);
        actorText = (TextView) bindings[3];
        actorText.setTag(null);
        classTagText = (TextView) bindings[4];
        classTagText.setTag(null);
        areaView = (TextView) bindings[5];
        areaView.setTag(null);
        yearText = (TextView) bindings[6];
        yearText.setTag(null);
        contentText = (TextView) bindings[7];
        contentText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the Detail registered in setDetail. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDetail((DetailsBean.Detail) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 goes through setDetail, so the observer registration also happens for this path.
        // Other ids return false.
        if (2 == variableId) {
            setDetail((DetailsBean.Detail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDetail(@Nullable DetailsBean.Detail Detail) {
        // Moves the observer from the previous Detail to this one, so changes to an old object no
        // longer mark this binding dirty. A null Detail just drops the registration.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private boolean onChangeDetail(DetailsBean.Detail Detail, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Returning false for a single-field notification leaves the flags untouched, so only
        // whole-object notifications lead to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailDirector = null;
        java.lang.String detailYear = null;
        java.lang.String detailClassTag = null;
        java.lang.String detailVodName = null;
        java.lang.String detailArea = null;
        java.lang.String detailActor = null;
        java.lang.String detailVodContent = null;
        DetailsBean.Detail detail = mDetail;
        boolean hasDirector = false;
        boolean hasYear = false;
        boolean hasClassTag = false;
        boolean hasArea = false;
        boolean hasActor = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (detail != null) {
                detailDirector = detail.getDirector();
                detailYear = detail.getYear();
                detailClassTag = detail.getClassTag();
                detailVodName = detail.getVod_name();
                detailArea = detail.getArea();
                detailActor = detail.getActor();
                detailVodContent = detail.getVod_content();
            }

            // Example: director "Ann" has length 3 and its line becomes visible. An empty string,
            // or a null Detail, gives length 0 and hides the line.
            hasDirector = (detailDirector != null ? detailDirector.length() : 0) > 0;
            hasYear = (detailYear != null ? detailYear.length() : 0) > 0;
            hasClassTag = (detailClassTag != null ? detailClassTag.length() : 0) > 0;
            hasArea = (detailArea != null ? detailArea.length() : 0) > 0;
            hasActor = (detailActor != null ? detailActor.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The title is written unconditionally, even when null. Each optional line below gets
            // its visibility set before its text.
            TextViewBindingAdapter.setText(this.titleText, detailVodName);
            ViewClickBinder.setVisible(this.directorText, hasDirector);
            TextViewBindingAdapter.setText(this.directorText, detailDirector);
            ViewClickBinder.setVisible(this.actorText, hasActor);
            TextViewBindingAdapter.setText(this.actorText, detailActor);
            ViewClickBinder.setVisible(this.classTagText, hasClassTag);
            TextViewBindingAdapter.setText(this.classTagText, detailClassTag);
            ViewClickBinder.setVisible(this.areaView, hasArea);
            TextViewBindingAdapter.setText(this.areaView, detailArea);
            ViewClickBinder.setVisible(this.yearText, hasYear);
            TextViewBindingAdapter.setText(this.yearText, detailYear);
            TextView contentText = this.contentText;
            // A null body leaves whatever text the view already shows. Html.fromHtml turns the
            // markup into styled text.
            if (contentText != null && detailVodContent != null) {
                contentText.setText(Html.fromHtml(detailVodContent));
            }
        }
    }
}
