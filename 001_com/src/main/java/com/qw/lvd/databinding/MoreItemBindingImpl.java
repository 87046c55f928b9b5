/*
 * Fills a detail row from a Morevod: poster, tag, director, actor, class, year, area and name. The
 * constructor maps nine views, hands the container and name view to the base type, keeps the other
 * seven as fields and schedules a first pass. setVariable stores a new Morevod and sets dirty bit
 * 1. executeBindings snapshots the flags, reads all eight values only when bit 1 or bit 2 is set,
 * and writes each value to its view. The poster goes through ImageBindingAdapter.bindImage, and
 * year and area go into ShapeTextView instances.
 */
package com.qw.lvd.databinding;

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

import com.hjq.shape.view.ShapeTextView;
import com.qw.lvd.bean.Morevod;

import binding.ImageBindingAdapter;

public class MoreItemBindingImpl extends MoreItemBinding {

    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView posterImage;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final AppCompatTextView directorText;
    @NonNull
    public final AppCompatTextView actorText;
    @NonNull
    public final AppCompatTextView classView;
    @NonNull
    public final ShapeTextView yearText;
    @NonNull
    public final ShapeTextView areaText;

    public MoreItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Nine slots: container 0, poster 1, tag 2, name 3, director 4, actor 5, class 6, year 7
        // and area 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, null));
    }

    // Views are resolved once and handed on to the base constructor
    private MoreItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[0], (TextView) bindings[3]);
        container.setTag(null);
        posterImage = (AppCompatImageView) bindings[1];
        posterImage.setTag(null);
        tagText = (TextView) bindings[2];
        tagText.setTag(null);
        directorText = (AppCompatTextView) bindings[4];
        directorText.setTag(null);
        actorText = (AppCompatTextView) bindings[5];
        actorText.setTag(null);
        classView = (AppCompatTextView) bindings[6];
        classView.setTag(null);
        yearText = (ShapeTextView) bindings[7];
        yearText.setTag(null);
        areaText = (ShapeTextView) bindings[8];
        areaText.setTag(null);
        // nameView was assigned by the base constructor from slot 3, so its tag can only be
        // cleared after super has returned.
        nameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /*
     * 执行绑定的方法：
     * 1、先获取当前数据源、获取dirtyFlags
     * 2、用变量给界面赋值
     * */
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // The reset happens inside the lock, so a setVariable that races with this pass sets
            // bit 1 again for a later pass.
            dirtyFlags = 0L;
        }
        Morevod bindMore = this.moreVod;
        String vodDirecter = null;
        String vodTag = null;
        String vodYear = null, vodClass = null, vodName = null, vodArea = null, vodActor = null, vodPic = null;
        // For example, invalidateAll leaves 2, setVariable makes it 3, and 3 & 3 = 3 triggers the
        // reads. A null Morevod skips them, so all eight views receive null.
        if ((dirty & 3L) != 0L && bindMore != null) {
            vodPic = bindMore.getVod_pic();
            vodDirecter = bindMore.getDirector();
            vodTag = bindMore.getTag();
            vodYear = bindMore.getYear();
            vodClass = bindMore.getVodClass();
            vodName = bindMore.getVod_name();
            vodArea = bindMore.getArea();
            vodActor = bindMore.getActor();
        }
        // The writes use the same mask as the reads, so a pass with neither bit set touches no
        // view.
        if ((dirty & 3L) != 0L) {
            ImageBindingAdapter.bindImage(posterImage, vodPic, false, 2, null, null);
            TextViewBindingAdapter.setText(tagText, vodTag);
            TextViewBindingAdapter.setText(directorText, vodDirecter);
            TextViewBindingAdapter.setText(actorText, vodActor);
            TextViewBindingAdapter.setText(classView, vodClass);
            TextViewBindingAdapter.setText(yearText, vodYear);
            TextViewBindingAdapter.setText(areaText, vodArea);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean changed = false;
        switch (variableId) {
            case 2:
                // No observer is registered, so edits to the Morevod's fields appear only after it
                // is set again.
                moreVod = (Morevod) variable;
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
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }
}
