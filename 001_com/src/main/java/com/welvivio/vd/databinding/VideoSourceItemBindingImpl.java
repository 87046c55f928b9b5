/*
 * Binds a PlayBean.SourceBean into a row that shows its name, a count of its series urls and a
 * selected state. Three flag bits divide the work: 0x1 when the bean is replaced or reports field
 * id 0, 0x2 when it reports field id 6, and 0x4 from invalidateAll. executeBindings recomputes the
 * selected state when any bit in 0x7 is set, but rebuilds the name and count only for bits in 0x5.
 * A bean that reports field 6 therefore skips the list read and the string formatting.
 */
package com.welvivio.vd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.view.ShapeTextView;
import com.welvivio.vd.R;
import com.welvivio.vd.bean.PlayBean;

import java.util.List;

import adapter.ViewAttrAdapter;

public class VideoSourceItemBindingImpl extends VideoSourceItemBinding  {

    @NonNull
    public final AppCompatTextView mboundView2;

    public VideoSourceItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No views are looked up by id, so all three slots come from tags: 0 the root, 1 the
        // source name and 2 the count text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private VideoSourceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (ShapeTextView) bindings[1]
            );
        this.root.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sourceNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x7 and the 0x5 masks, so a full invalidate refreshes every
                // view.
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
        if (2 == variableId) {
            PlayBean.SourceBean Source = (PlayBean.SourceBean) variable;
            // Slot 0 routes the bean's change callbacks to onFieldChange with localFieldId 0, and
            // registering a new bean drops the old bean's callbacks.
            updateRegistration(0, Source);
            this.source = Source;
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
        // Field ids other than 0 and 6 return false and leave the flags unchanged.
        switch (localFieldId) {
            case 0 :
                switch (fieldId) {
                    case 0: {
                        synchronized(this) {
                                mDirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                    // property 6 only refreshes the selected state
                    case 6: {
                        synchronized(this) {
                                mDirtyFlags |= 0x2L;
                        }
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so a change that arrives during
            // this pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayBean.SourceBean source = this.source;
        int sourceSeriesUrlsSize = 0;
        String sourceSeriesUrlsSizeMboundView2AndroidStringSeriesCountSPrefixSeriesUrlsSizeSuffix = null;
        boolean checkSource = false;
        List<PlayBean.SourceBean.UrlBean> sourceSeriesUrls = null;
        String sourceSourceName = null;

        // Example: with only bit 0x2 set, 0x2 & 0x7 is 0x2, so checkSource is read again, but 0x2
        // & 0x5 is 0, so the name and count are not touched.
        if ((dirtyFlags & 0x7L) != 0) {
                if (source != null) {
                    // read source.checkSource
                    checkSource = source.getCheckSource();
                }

                // This nested check works because every bit in 0x5 is also in 0x7, so the outer
                // test never hides a text update.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (source != null) {
                        // read source.sourceName
                        sourceSourceName = source.getSourceName();
                        // read source.seriesUrls
                        sourceSeriesUrls = source.getSeriesUrls();
                    }
                    // A null bean or a null list leaves the size at 0, so the count text is
                    // formatted with 0 instead of failing.
                    if (sourceSeriesUrls != null) {
                        // read source.seriesUrls.size()
                        sourceSeriesUrlsSize = sourceSeriesUrls.size();
                    }
                    // The series_count resource serves as a format string that takes the list size
                    // as an Integer.
                    sourceSeriesUrlsSizeMboundView2AndroidStringSeriesCountSPrefixSeriesUrlsSizeSuffix = String.format(this.mboundView2.getResources().getString(R.string.series_count), Integer.valueOf(sourceSeriesUrlsSize));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, sourceSeriesUrlsSizeMboundView2AndroidStringSeriesCountSPrefixSeriesUrlsSizeSuffix);
            TextViewBindingAdapter.setText(this.sourceNameView, sourceSourceName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The selected state is applied whenever any bit is set, and with a null bean it
            // receives false.
            ViewAttrAdapter.setSelectedSource(this.sourceNameView, checkSource);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
