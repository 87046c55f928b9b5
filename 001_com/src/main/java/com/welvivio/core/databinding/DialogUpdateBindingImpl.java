/*
 * Concrete binding for the update dialog. It reads the force flag and the version from the bound
 * UpdateBean and uses them to set the visibility of the image and separator, and both the text and
 * the visibility of the version tip. Dirty bit 1 marks a new bean and bit 2 marks a full rebind;
 * either one makes executeBindings recompute all four views.
 */
package com.welvivio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvivio.core.R;
import com.welvivio.core.bean.UpdateBean;

import app.ui.click.ViewClickBinder;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 to 6 come from these ids. Slot 0 is the root, and the tip text, separator and
        // image in slots 1, 2 and 3 are not listed here.
        sViewsWithIds.put(R.id.fr_web, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.tv_update, 6);
    }

    // views
    @NonNull
    public final TextView tipText;

    @NonNull
    public final View separator;

    /**
     * Holds all bits until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -0x1L;

    public DialogUpdateBindingImpl(@NonNull View root,
        @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, ((FrameLayout) bindings[4]),
            ((AppCompatImageView) bindings[3]), ((ProgressBar) bindings[5]),
            ((TextView) bindings[6]));

        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tipText = (android.widget.TextView) bindings[1];
        this.tipText.setTag(null);
        this.separator = (android.view.View) bindings[2];
        this.separator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UpdateBean updateBean = mUpdateBean;
        String updateBeanVersion = null;
        String tipTextResourcesGetStringLocalizedUpdateVersion = null;
        boolean updateBeanVersionLengthGreaterThan0 = false;
        boolean updateBeanForce = false;
        boolean updateBeanIsForce = false;

        if ((dirtyFlags & 3) != 0) {
            if (updateBean != null) {
                updateBeanForce = updateBean.isForce();
                updateBeanVersion = updateBean.getVersion();
            }
            // Example: a bean with force true and a non-empty version gives false here, so the
            // image and separator get false while the tip gets true. A null bean gives true for
            // the image and separator and false for the tip.
            updateBeanIsForce = !updateBeanForce;
            // The format runs even when version is null, passing null as the argument. The length
            // check below then gives the tip false for visibility.
            tipTextResourcesGetStringLocalizedUpdateVersion = String.format(tipText.getResources().getString(R.string.update_version), updateBeanVersion);
            // A null version counts as length 0, so only a version with at least one character
            // passes true for the tip.
            updateBeanVersionLengthGreaterThan0 = (updateBeanVersion != null ? updateBeanVersion.length() : 0) > 0;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewClickBinder.setVisible(this.imageView, updateBeanIsForce);
            ViewClickBinder.setVisible(this.tipText, updateBeanVersionLengthGreaterThan0);
            TextViewBindingAdapter.setText(this.tipText, tipTextResourcesGetStringLocalizedUpdateVersion);
            ViewClickBinder.setVisible(this.separator, updateBeanIsForce);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the update bean, is accepted; any other id returns false.
        if (2 == variableId) {
            setUpdateBean((UpdateBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void setUpdateBean(@Nullable UpdateBean UpdateBean) {
        this.mUpdateBean = UpdateBean;
        // Bit 1 alone is enough for executeBindings to redo every view, because all four depend
        // only on this bean.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
