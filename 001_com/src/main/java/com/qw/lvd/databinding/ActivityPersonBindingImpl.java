/*
 * Binds the person screen, showing a UserInfo in one image view and five text views. setUserInfo
 * or setVariable with id 61 stores the object, sets dirty bit 0x1, notifies listeners and requests
 * a rebind. invalidateAll sets 0x2 instead. executeBindings takes the flags under the lock, and if
 * either bit is set it reads six getters and writes them out. Slots 1 to 6 are the bound views,
 * and slots 7 to 12 come from the id table.
 */
package com.qw.lvd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

import binding.ImageBindingAdapter;

public class ActivityPersonBindingImpl extends ActivityPersonBinding  {

    /**
     * Ids map to indexes 7 to 12. Indexes 1 to 6 are the views that show user data, and 0 is the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.ll_header, 8);
        sViewsWithIds.put(R.id.ll_name, 9);
        sViewsWithIds.put(R.id.ll_inv, 10);
        sViewsWithIds.put(R.id.ll_kami, 11);
        sViewsWithIds.put(R.id.tv_exit, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Text view in slot 2, showing userInfo.userName.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Text view in slot 3, showing userInfo.name.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Text view in slot 4, showing userInfo.personCode.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Text view in slot 5, showing userInfo.vipTime.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Text view in slot 6, showing userInfo.invNumber.
     */
    @NonNull
    public final android.widget.TextView mboundView6;

    public ActivityPersonBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 13 slots are the root, six bound views and six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots go to the parent in the order 8, 10, 11, 9, 7, 12, to match its parameter list.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Each bound view is cast and has its tag cleared in turn. A view of another type fails
        // here with ClassCastException.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag. Because executeBindings masks with 0x3, it
                // forces all six views to refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 61 is the id that setUserInfo notifies. Any other id returns false.
        if (61 == variableId) {
            // A value that is not a UserInfo throws ClassCastException here.
            setUserInfo((com.qw.lvd.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.qw.lvd.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // OR keeps a pending invalidate bit. A set right after construction leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        // The rebind is deferred, so repeated sets share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a set during this pass schedules a fresh pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so all six values come from the same object even if a setter runs now.
        com.qw.lvd.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoVipTime = null;
        java.lang.String userInfoUserName = null;
        java.lang.String userInfoImg = null;
        java.lang.String userInfoName = null;
        java.lang.String userInfoPersonCode = null;
        java.lang.String userInfoInvNumber = null;

        // 0x3 covers userInfo (0x1) and invalidate (0x2). With dirtyFlags 0x1, 0x1 & 0x3 is 1, so
        // the values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null userInfo every local stays null. The texts are then set to null and
                // bindImage gets a null image value.
                if (userInfo != null) {
                    // read userInfo.vipTime
                    userInfoVipTime = userInfo.getVipTime();
                    // read userInfo.userName
                    userInfoUserName = userInfo.getUserName();
                    // read userInfo.name
                    userInfoName = userInfo.getName();
                    // read userInfo.personCode
                    userInfoPersonCode = userInfo.getPersonCode();
                    // read userInfo.img
                    userInfoImg = userInfo.getImg();
                    // read userInfo.invNumber
                    userInfoInvNumber = userInfo.getInvNumber();
                }
        }
        // Same mask as the read step, so views are written only when their values were just read.
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo drawable is looked up through AppCompatResources on each pass and handed to
            // bindImage with the other fixed arguments.
            ImageBindingAdapter.bindImage(this.mboundView1, userInfoImg, false, 40, java.lang.Boolean.TRUE, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.logo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userInfoPersonCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userInfoVipTime);
            // Each text view gets exactly one field, in slot order 2 to 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userInfoInvNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
