/*
 * Connects a LocalBean and a LocalActivity click handler to the screen's control button and count
 * view. setBean registers the bean for change callbacks and marks bit 0x1, and each later bean
 * property change arrives at onFieldChange and marks one bit. executeBindings reads only the
 * properties whose bit, the bean bit or the full-rebind bit 0x40 is set, then writes them to the
 * views. Clicks on the two views come back through onIndexClick, which reads the current bean and
 * handler and starts a task on the activity's view model for the tab on screen.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.errpbc.bvh.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.welvivio.core.base.LBaseViewModel;
import com.qw.lvd.bean.novel.LocalBean;
import com.qw.lvd.ui.novel.local.LocalActivity;
import com.qw.lvd.ui.novel.local.LocalViewModel;

import app.ui.click.ViewClickBinder;
import app.coroutine2.AsyncResultHandler;
import app.listener.IndexClickListener;
import java.util.Objects;
import novel.local.tasks.FreshFilePathCollector;
import novel.local.tasks.FreshFilePathContinuation;
import novel.local.tasks.SelCtrlPoster;
import novel.local.tasks.SelCtrlWorker;
import novel.local.tasks.TextListPoster;
import novel.local.tasks.TextListWorker;
import novel.local.tasks.SelSysCtrlPoster;
import novel.local.tasks.SelSysCtrlWorker;

public class ActivityLocalBindingImpl extends ActivityLocalBinding implements IndexClickListener.OnIndexClickListener {

    /**
     * Slots 3 to 5 are found by id. Slots 1 and 2, the control button and the count view, have no
     * entry here but are still read from the array, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.localTab, 4);
        sViewsWithIds.put(R.id.localPager, 5);
    }
    @NonNull
    public final TextView mboundView2;
    /**
     * Each callback carries its index, 1 or 2, and passes it back to onIndexClick on this binding.
     */
    @Nullable
    public final IndexClickListener mCallback1;
    @Nullable
    public final IndexClickListener mCallback2;

    public ActivityLocalBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewPager2) bindings[5]
            , (TextView) bindings[1]
            , (TabLayout) bindings[4]
            , (TitleBar) bindings[3]
            );
        this.btnCtrl.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings, which sees 0x40, binds
        // non-null callbacks to both views.
        mCallback1 = new IndexClickListener(this, 1);
        mCallback2 = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so one pass after it reads every
                // bean property and binds both clicks.
                mDirtyFlags = 0x40L;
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
        // Ids 2 and 8 match the ids that setBean and setListener announce; a value of the wrong
        // type throws ClassCastException, and other ids return false.
        if (2 == variableId) {
            setBean((LocalBean) variable);
        }
        else if (8 == variableId) {
            setListener((LocalActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBean(@Nullable LocalBean Bean) {
        // Registering at index 0 moves observation to the new bean, so later changes on it call
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setListener(@Nullable LocalActivity.ClickHandler Listener) {
        // Only marks bit 0x2, which no binding pass tests alone. The handler is read from
        // mListener at click time, so a new handler takes effect on the next click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean(object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole bean changed and marks the bean bit. The other ids mark one
     * property bit each, following the flag mapping: 19 ctrlEnabled, 18 ctrl, 17 countEnabled, 16
     * count. Unknown ids return false.
     */
    private boolean onChangeBean(Object Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing inside the lock keeps bits set while the views are being written
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean these defaults stand, so both texts become null, the control gets the
        // disabled style and the count view is disabled.
        String beanCount = null;
        boolean beanCtrlEnabled = false;
        LocalBean bean = mBean;
        boolean beanCountEnabled = false;
        String beanCtrl = null;

        // 0x7d is 0x45 | 0x49 | 0x51 | 0x61 and leaves out 0x2, so a listener change alone reads
        // nothing. For example, fieldId 18 sets 0x8; 0x8 & 0x49 is nonzero, so ctrl is read and
        // written to btnCtrl, while 0x8 & 0x45 is zero and the enabled style stays unchanged.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {
                    if (bean != null) {
                        // read bean.ctrlEnabled
                        beanCtrlEnabled = bean.getCtrlEnabled();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (bean != null) {
                        // read bean.count
                        beanCount = bean.getCount();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (bean != null) {
                        // read bean.ctrl
                        beanCtrl = bean.getCtrl();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (bean != null) {
                        // read bean.countEnabled
                        beanCountEnabled = bean.getCountEnabled();
                    }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ViewClickBinder.setEnabledStyle(this.btnCtrl, beanCtrlEnabled);
        }
        // Clicks are bound only on a full rebind, since the callback fields are final and never
        // change.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewClickBinder.bindClick(mCallback1, this.btnCtrl);
            ViewClickBinder.bindClick(mCallback2, this.mboundView2);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.btnCtrl, beanCtrl);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView2.setEnabled(beanCountEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, beanCount);
        }
    }

    // Click callbacks: 1 is the ctrl button, 2 the count view; both act on the tab currently shown
    @Override
    public final void onIndexClick(int flag) {
        switch(flag) {
            case 1: {
                LocalBean bean = mBean;
                LocalActivity.ClickHandler handler = mListener;
                // Both handler and bean must be present, and only pages 0 and 1 act; in any other
                // case the click does nothing.
                if (handler != null && bean != null) {
                    String ctrl = bean.getCtrl();
                    LocalActivity activity = handler.getActivity();
                    int tab = activity.getCurrentPage();
                    if (tab == 0) {
                        LocalViewModel model = activity.getViewModel();
                        // selectAll comes from Objects.equals applied to the control text and the
                        // video_sel_all string. It is handed to the first tab's control task.
                        boolean selectAll = Objects.equals(ctrl, activity.getResources().getString(R.string.video_sel_all));
                        // The worker and poster share one view model; the launch result goes to
                        // AsyncResultHandler.handle together with the poster.
                        AsyncResultHandler.handle(LBaseViewModel.launch(model, new SelCtrlWorker(model, selectAll)),
                                new SelCtrlPoster(model));
                    } else if (tab == 1) {
                        LocalViewModel model = activity.getViewModel();
                        // On tab 1 the flag is true when the control text equals the
                        // video_sel_cancel string, and it goes to the second tab's control task.
                        boolean cancel = Objects.equals(ctrl, activity.getResources().getString(R.string.video_sel_cancel));
                        AsyncResultHandler.handle(LBaseViewModel.launch(model, new SelSysCtrlWorker(model, cancel)),
                                new SelSysCtrlPoster(model));
                    }
                }
                break;
            }
            case 2: {
                LocalActivity.ClickHandler handler = mListener;
                // Unlike case 1, only the handler is checked; the bean is not needed.
                if (handler != null) {
                    LocalActivity activity = handler.getActivity();
                    int tab = activity.getCurrentPage();
                    if (tab == 0) {
                        // saveAndPublish runs first with this tab's bean and index 0, and the
                        // refresh task is launched only after it returns.
                        activity.getViewModel().saveAndPublish(activity.getMindBean2(), 0);
                        LocalViewModel model = activity.getViewModel();
                        AsyncResultHandler.handle(LBaseViewModel.launch(model, new FreshFilePathContinuation(model)),
                                new FreshFilePathCollector(model));
                    } else if (tab == 1) {
                        // Tab 1 keeps the same order with the system bean and index 1; the text
                        // list worker takes no model, but its poster does.
                        activity.getViewModel().saveAndPublish(activity.getSystemBean(), 1);
                        LocalViewModel model = activity.getViewModel();
                        AsyncResultHandler.handle(LBaseViewModel.launch(model, new TextListWorker()),
                                new TextListPoster(model));
                    }
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones, and invalidateAll in the constructor narrows it to 0x40, because field
     * initializers run once super returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): listener
        flag 2 (0x4L): bean.ctrlEnabled
        flag 3 (0x8L): bean.ctrl
        flag 4 (0x10L): bean.countEnabled
        flag 5 (0x20L): bean.count
        flag 6 (0x40L): null
    flag mapping end*/
}
