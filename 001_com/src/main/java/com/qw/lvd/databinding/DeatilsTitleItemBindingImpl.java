/*
 * Fills the details title header. The detail's name and type go to two text views, and its source
 * name is formatted into an HTML string resource for the source view. A custom ad's cover image is
 * shown in coverImage, which is hidden when the ad has no image. Setters and change callbacks only
 * OR bits into dirtyFlags and request a rebind. executeBindings then snapshots and clears the bits
 * under the lock and uses a mask per view to redraw only the views tied to what changed; because
 * the detail is registered as an observable, its own change notifications also reach
 * onFieldChange.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.errpbc.bvh.R;
import com.hjq.shape.view.ShapeTextView;
import com.qw.lvd.bean.ConfigBean;
import com.qw.lvd.bean.DetailsBean;

import app.ui.click.ViewClickBinder;

import binding.ImageBindingAdapter;

public class DeatilsTitleItemBindingImpl extends DeatilsTitleItemBinding {

    // 0x1: detail changed, 0x2: customAd changed, 0x4: detail property changed, 0x8: full rebind requested
    public long dirtyFlags = -1;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final ShapeTextView sourceView;

    public DeatilsTitleItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fourteen slots are mapped: 0 to 4 are found through layout tags and 5 to 13 through the
        // sViewsWithIds id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private DeatilsTitleItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives slot 1 as coverImage, slot 11 (small_collect) as iconImage and
        // slot 12 (tv_collect) as titleText.
        super(bindingComponent, view, ((AppCompatImageView) bindings[1]), ((AppCompatImageView) bindings[11]), ((AppCompatTextView) bindings[12]));
        this.coverImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.typeText = (TextView) bindings[3];
        this.typeText.setTag(null);
        this.sourceView = (ShapeTextView) bindings[4];
        this.sourceView.setTag(null);
        final LinearLayout llChange = (LinearLayout) bindings[8];
        final LinearLayout llCollect = (LinearLayout) bindings[10];
        final LinearLayout llDown = (LinearLayout) bindings[9];
        final LinearLayout llIntro = (LinearLayout) bindings[5];
        final LinearLayout llShare = (LinearLayout) bindings[13];
        final ShapeTextView tvUpdate = (ShapeTextView) bindings[6];
        final View viewLine = (View) bindings[7];
        this.setRootTag(view);

        // Starts with the full-rebind bit 0x8 so that the first pass draws every bound view.
        this.invalidateAll();
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        // Maps view ids that carry no binding expression to their slot numbers, so mapBindings can
        // place those views in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_intro, 5);
        sViewsWithIds.put(R.id.tv_update, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.ll_change, 8);
        sViewsWithIds.put(R.id.ll_down, 9);
        sViewsWithIds.put(R.id.ll_collect, 10);
        sViewsWithIds.put(R.id.small_collect, 11);
        sViewsWithIds.put(R.id.tv_collect, 12);
        sViewsWithIds.put(R.id.ll_share, 13);
    }

    @Override
    public final void executeBindings() {
        java.lang.String detailGetVodType = null;
        java.lang.String detailGetVodName = null;
        java.lang.String detailGetSourceName = null;
        java.lang.String customAdGetCoverImage = null;
        java.lang.String coverImageResourcesGetStringSourceDetailGetSourceName = null;

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.qw.lvd.bean.DetailsBean.Detail detail = this.detail;
        com.qw.lvd.bean.ConfigBean.CustomAd customAd = this.customAd;

        // Mask 0x9 means the detail changed or a full rebind is pending. A property-only change
        // (0x4) does not reread the name and type.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (detail != null) {
                    detailGetVodType = detail.getVod_type();
                    detailGetVodName = detail.getVod_name();
                }
            }
        }
        // Mask 0xa means the ad changed or a full rebind is pending, so a new ad alone touches
        // only the cover image.
        if ((dirtyFlags & 0xaL) != 0) {
            if (customAd != null) {
                customAdGetCoverImage = customAd.getCover_image();
            }
        }

        // Mask 0xd accepts a detail change, a detail property change and a full rebind. For
        // example, a field change with id 52 sets 0x4: 0x4 & 0xd = 4, so this text is refreshed,
        // while 0x4 & 0x9 = 0, so the name and type are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (detail != null) {
                detailGetSourceName = detail.getSourceName();
            }


            // The format call runs even when detail is null, in which case the resource is
            // formatted with a null argument.
            coverImageResourcesGetStringSourceDetailGetSourceName = this.sourceView.getResources().getString(R.string.source, detailGetSourceName
            );
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The image is visible only when the URL has at least one character. A null ad, a null
            // URL or a zero-length URL hides it.
            ViewClickBinder.setVisible(this.coverImage, (customAdGetCoverImage != null ? customAdGetCoverImage.length() : 0) > 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ImageBindingAdapter.bindImage(this.coverImage, customAdGetCoverImage, false, null, null,
                    null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, detailGetVodName);

            TextViewBindingAdapter.setText(this.typeText, detailGetVodType);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (this.sourceView != null && coverImageResourcesGetStringSourceDetailGetSourceName != null) {
                // the source string resource contains HTML markup
                this.sourceView.setText(Html.fromHtml(coverImageResourcesGetStringSourceDetailGetSourceName));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the detail and id 1 is the custom ad. Other ids return false without
        // changing anything.
        if (2 == variableId) {
            DetailsBean.Detail detail = (DetailsBean.Detail) variable;
            // Registering the detail in observable slot 0 before storing it makes its change
            // notifications arrive through onFieldChange. Passing a different object moves the
            // listener to that object.
            updateRegistration(0, detail);
            this.detail = detail;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (1 == variableId) {
            // The ad goes through setCustomAd, so setting bit 0x2 and notifying id 1 happen in one
            // place.
            setCustomAd((com.qw.lvd.bean.ConfigBean.CustomAd) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCustomAd(@Nullable com.qw.lvd.bean.ConfigBean.CustomAd customAd) {
        this.customAd = customAd;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // fieldId 0 means the whole observed object changed
    private boolean onChangeDetail(com.qw.lvd.bean.DetailsBean.Detail Detail, int fieldId) {
        // A whole-object change is treated like setting a new detail (0x1), which refreshes every
        // view driven by the detail.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false for any other field id tells the framework that nothing needs rebinding.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observable slot 0 (the detail) is registered, so every other slot falls through to
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeDetail((com.qw.lvd.bean.DetailsBean.Detail) object, fieldId);
        }
        return false;
    }
}
