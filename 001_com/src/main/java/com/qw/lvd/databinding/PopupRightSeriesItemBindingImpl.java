/*
 * Drives one series row from a UrlBean. setVariable stores the bean and starts observing it,
 * onFieldChange turns its change notices into dirty bits, and executeBindings reads the bean and
 * updates the views. Bit 0x1 means the bean was replaced, 0x2 that field 23 changed, and 0x4 that
 * everything was invalidated. The download icon refreshes on any of the three bits; the title
 * refreshes only on 0x1 or 0x4.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.welvivio.vd.bean.PlayBean;

import app.ui.click.ViewClickBinder;

import binding.ImageBindingAdapter;

public class PopupRightSeriesItemBindingImpl extends PopupRightSeriesItemBinding {

    /**
     * The parent does not declare this view; it is taken from slot 2 of the scan.
     */
    @NonNull
    public final AppCompatImageView downloadIcon;

    public PopupRightSeriesItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // With a null id map, all three slots are filled from the views' binding tags rather than
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private PopupRightSeriesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeFrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Each of the three located views has its tag cleared before the binding attaches itself
        // to the root.
        this.container.setTag(null);
        this.downloadIcon = (AppCompatImageView) bindings[2];
        this.downloadIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; with it, executeBindings refreshes both the icon
                // and the title.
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
        // 2 is the id of the url variable
        if (2 == variableId) {
            PlayBean.SourceBean.UrlBean url = (PlayBean.SourceBean.UrlBean) variable;
            // Observes the new bean at local index 0, so its later property changes reach
            // onFieldChange case 0.
            updateRegistration(0, url);
            this.mUrl = url;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells this binding's own observers that the url variable changed, then schedules a
            // rebind.
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            // Any other id is declined, so the caller can tell the variable was not used.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local index 0 is ever registered, for the bean passed to setVariable.
        switch (localFieldId) {
            case 0 :
                return onChangeUrl((PlayBean.SourceBean.UrlBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUrl(PlayBean.SourceBean.UrlBean Url, int fieldId) {
        // 0: the whole bound object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 23: a property that only the download icon depends on
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int downImgIdUrl = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean downImgIdUrlGreaterThanZero = false;
        String seriesTitleUrl = null;
        // A local copy keeps the whole pass on one bean.
        PlayBean.SourceBean.UrlBean url = mUrl;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null bean, downImgIdUrl stays 0, so the icon is hidden and the loader
                // gets 0; seriesTitleUrl stays null.
                if (url != null) {
                    // read url.downImgId
                    downImgIdUrl = url.getDownImgId();
                }


                // read url.downImgId > 0
                downImgIdUrlGreaterThanZero = (downImgIdUrl) > (0);
            // Example: after only a field-23 change, dirtyFlags is 0x2. Since 0x2 & 0x7 is
            // nonzero, the icon is redone. Since 0x2 & 0x5 is zero, the title is neither read nor
            // set.
            if((dirtyFlags & 0x5L) != 0) {
                if(url != null) {
                    // read url.seriesTitle
                    seriesTitleUrl = url.getSeriesTitle();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility follows downImgId > 0, so 5 shows the icon and 0 hides it; either way,
            // the id is still passed to the loader.
            ViewClickBinder.setVisible(this.downloadIcon, downImgIdUrlGreaterThanZero);
            ImageBindingAdapter.loadImage(this.downloadIcon, null, downImgIdUrl, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only when the title was read above, since both checks use mask 0x5.
            TextViewBindingAdapter.setText(this.titleText, seriesTitleUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
