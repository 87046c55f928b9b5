/*
 * Base class for a watch-record row bound to a VideoRecordBean, holding the cover image and root
 * layout that subclasses pass in. The 1 given to the superclass reserves one observable slot,
 * which is used to watch videoRecord.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvivio.core.weight.FilletImageView;
import com.qw.lvd.bean.VideoRecordBean;

public abstract class RecordUserItemBinding extends ViewDataBinding {
    @Bindable
    protected VideoRecordBean videoRecord;
    @NonNull
    public final FilletImageView coverImage;
    @NonNull
    public final LinearLayout rootLayout;

    public RecordUserItemBinding(Object _bindingComponent, View _root
        ,FilletImageView coverImage
        ,LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, 1);
        this.coverImage = coverImage;
        this.rootLayout = rootLayout;
    }
}
