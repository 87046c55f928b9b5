/*
 * Fills a picture, remarks and name from a MoreLike inside an XUIFrameLayout. The constructor maps
 * six views, including a tip text view and a FrameLayout found by id, keeps three of them as
 * fields and schedules a first pass. setVariable stores the MoreLike and sets dirty bit 1.
 * executeBindings takes and clears the flags under the lock, then loads the picture with
 * ImageBindingAdapter.loadImage and sets both texts when bit 1 or bit 2 is set.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.errpbc.bvh.R;
import com.welvivio.core.weight.layout.XUIFrameLayout;
import com.qw.lvd.bean.MoreLike;

import binding.ImageBindingAdapter;

public class MoreLikeItemBindingImpl extends MoreLikeItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.fr_ad, 5);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final AppCompatImageView picView;

    @NonNull
    public final TextView remarksView;

    @NonNull
    public final TextView nameView;

    public MoreLikeItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Six slots: root 0, picture 1, remarks 2, name 3, then the two views mapped by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    // Views are resolved once and handed on to the base constructor
    private MoreLikeItemBindingImpl(DataBindingComponent component, View view, Object[] binding) {
        super(component, view, (XUIFrameLayout) binding[0]);
        FrameLayout fr_ad = (FrameLayout) binding[5];
        TextView textView4 = (TextView) binding[4];

        // Only the root and the three bound views have their tags cleared; the views at slots 4
        // and 5 are not touched.
        frameLayout.setTag(null);

        picView = (AppCompatImageView) binding[1];
        picView.setTag(null);

        remarksView = (TextView) binding[2];
        remarksView.setTag(null);

        nameView = (TextView) binding[3];
        nameView.setTag(null);

        // Stores this binding on the root so it can be fetched from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        MoreLike bindLike = this.moreLike;
        String vodName = null, vodPic = null, vodRemarks = null;
        // Mask 3 matches either a new MoreLike (bit 1) or a full invalidation (bit 2). With a null
        // MoreLike the three strings stay null and are passed on as null.
        if ((dirty & 3L) != 0L && bindLike != null) {
            vodPic = bindLike.getVod_pic();
            vodName = bindLike.getVod_name();
            vodRemarks = bindLike.getVod_remarks();
        }
        if ((dirty & 3L) != 0L) {
            ImageBindingAdapter.loadImage(picView, vodPic, 0, false);
            TextViewBindingAdapter.setText(remarksView, vodRemarks);
            TextViewBindingAdapter.setText(nameView, vodName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with 2, which still passes the mask 3 check on the next
            // pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean changed = false;
        switch (variableId) {
            case 2:
                // Only id 2 is accepted; other ids fall through and return false.
                moreLike = (MoreLike) variable;
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                notifyPropertyChanged(2);
                super.requestRebind();
                changed = true;
                break;
        }
        return changed;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
