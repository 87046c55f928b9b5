/*
 * Binds the welfare screen's avatar, nickname, money and statistics labels to a User, a
 * placeholder resource and the current and total counts, and nests an included status-bar binding.
 * Each setter, or the matching branch of setVariable, stores its value, sets one dirty bit and
 * requests a rebind. executeBindings uses masks over those bits to refresh only the views that
 * depend on what changed, and then runs the nested binding. The constructor registers the included
 * binding and forces a full first bind, and lifecycle-owner and invalidation calls are passed on
 * to the nested binding.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.errpbc.bvh.R;
import com.welvivio.core.weight.CircleImageView;
import com.qw.lvd.bean.User;

import binding.ImageBindingAdapter;

public class ActivityWelfareBindingImpl extends ActivityWelfareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Six binding slots. The layout at index 0 includes status_bar_height, whose binding is
        // stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"status_bar_height"},
            new int[] {5},
            new int[] {R.layout.status_bar_height});
    }
    // views
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView nickNameView;
    @NonNull
    public final TextView moneyView;
    @NonNull
    public final TextView statsView;

    public ActivityWelfareBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passes null for the id map, because every view this class uses is found by its binding
        // tag or its include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private ActivityWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (StatusBarHeightBinding) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nickNameView = (TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.moneyView = (TextView) bindings[3];
        this.moneyView.setTag(null);
        this.statsView = (TextView) bindings[4];
        this.statsView.setTag(null);
        // Registers the included binding as a child, so that its own pending state and changes are
        // tied to this binding.
        setContainedBinding(this.statusBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every update mask (0x38, 0x26, 0x30), so a full invalidate
                // refreshes all four views. The included binding is invalidated separately.
                mDirtyFlags = 0x20L;
        }
        statusBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind inside the included status-bar layout also counts as pending here.
        if (statusBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The current and total counts are assigned inline because no setter exists for them. Each
        // sets its own bit, so changing either count refreshes only the statistics label.
        if (16 == variableId) {
            this.mCurrentCount = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (58 == variableId) {
            this.mTotalCount = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(58);
            super.requestRebind();
        }
        else if (30 == variableId) {
            setPlaceholderRes((Integer) variable);
        }
        else if (2 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setPlaceholderRes(@Nullable Integer PlaceholderRes) {
        this.mPlaceholderRes = PlaceholderRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is forwarded so that the included layout follows the same lifecycle as
     * this binding.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included status-bar binding, the one slot reserved by the base
            // constructor.
            case 0 :
                return onChangeStatusBarBinding((StatusBarHeightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusBarBinding(StatusBarHeightBinding StatusBarBinding, int fieldId) {
        // Field id 0 indicates a change to all of the binding's properties. This marks bit 0x1,
        // which no update mask here tests, so it only makes a rebind pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them inside the lock, so a setter called
            // during the bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer currentCount = mCurrentCount;
        String nickNameViewUserNickName = null;
        User user = mUser;
        float moneyViewUserMoneyFloat = 0f;
        String statsViewCurrentCountTotalCount = null;
        Integer totalCount = mTotalCount;
        Integer placeholderRes = mPlaceholderRes;
        String moneyViewUserMoney = null;
        int placeholderResGetSafeUnboxPlaceholderRes = 0;
        String userHead_img = null;

        // Mask 0x38 covers the placeholder, the user and full invalidation. A null placeholder
        // unboxes to 0, and a null user leaves the image URL null.
        if ((dirtyFlags & 0x38L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(placeholderRes)
                placeholderResGetSafeUnboxPlaceholderRes = ViewDataBinding.safeUnbox(placeholderRes);
            if (user != null) {
                // read user.head_img
                userHead_img = user.getHead_img();
            }
        }
        // Mask 0x26 covers the current count, the total count and full invalidation; the format
        // call receives the boxed counts exactly as stored.
        if ((dirtyFlags & 0x26L) != 0) {
                // read String.format(statsView.getResources().getString(@string/ex_welfare), currentCount, totalCount)
                statsViewCurrentCountTotalCount = String.format(statsView.getResources().getString(R.string.ex_welfare), currentCount, totalCount);
        }
        // Mask 0x30 covers the user and full invalidation. For example, setUser sets only 0x10,
        // which enables this block and the avatar block but not the statistics block.
        if ((dirtyFlags & 0x30L) != 0) {
            if (user != null) {
                // read user.nick_name
                nickNameViewUserNickName = user.getNick_name();
                // read user.money
                moneyViewUserMoneyFloat = user.getMoney();
            }


                // read String.format(moneyView.getResources().getString(@string/welfare), user.money)
                moneyViewUserMoney = String.format(moneyView.getResources().getString(R.string.welfare), moneyViewUserMoneyFloat);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The false argument is passed as given; what it controls is decided inside
            // ImageBindingAdapter.
            ImageBindingAdapter.loadImage(this.avatarView, userHead_img, placeholderResGetSafeUnboxPlaceholderRes, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameView, nickNameViewUserNickName);
            TextViewBindingAdapter.setText(this.moneyView, moneyViewUserMoney);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.statsView, statsViewCurrentCountTotalCount);
        }
        // Runs after this binding's own views so that the included status-bar layout is brought up
        // to date in the same pass.
        executeBindingsOn(statusBarBinding);
    }
    /* dirty flag mapping
        0x1L: statusBarBinding
        0x2L: currentCount
        0x4L: totalCount
        0x8L: placeholderRes
        0x10L: user
        0x20L: all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
