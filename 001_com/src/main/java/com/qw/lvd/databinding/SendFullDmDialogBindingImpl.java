/*
 * Binds the dialog layout that shows a count, enables or disables the send button, and passes
 * send-button clicks to the stored presenter. Each setter stores its value, sets its dirty bit
 * under the object lock and requests a rebind. executeBindings later takes a copy of the bits,
 * clears them, and updates only the views whose mask matches. Bit 0x8 is set only by
 * invalidateAll, which the constructor calls, so the first pass updates every view and installs
 * the click listener.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.qw.lvd.ui.player.dialog.SendFullDanMuDialog;
import com.errpbc.bvh.R;

import adapter.TouristAreaAdapter;
import app.listener.OnIndexClickListener;

public class SendFullDmDialogBindingImpl extends SendFullDmDialogBinding  implements OnIndexClickListener.Listener {

    /**
     * Maps view ids that have no binding expression to slots 3 to 6 of the array mapBindings
     * fills; slots 3 and 4 become the image and edit-text views passed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_dm_sel, 3);
        sViewsWithIds.put(R.id.edit_dm, 4);
        sViewsWithIds.put(R.id.panel_container, 5);
        sViewsWithIds.put(R.id.panel_dm, 6);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView sendBtn;
    /**
     * Created once in the constructor, with this binding as its listener and source id 1; it is
     * attached to the send button only on a full rebind.
     */
    @Nullable
    public final OnIndexClickListener mCallback0;

    public SendFullDmDialogBindingImpl(@NonNull View root,
                                       @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the layout into seven slots: 0 the root panel, 1 the count text, 2 the
        // send button, and 3 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SendFullDmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3]
            , (EditText) bindings[4]
            );
        ((PanelSwitchLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.sendBtn = (TextView) bindings[2];
        this.sendBtn.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the pass that bit 0x8 triggers
        // attaches it.
        mCallback0 = new OnIndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Bits: 0x1 send-enabled, 0x2 count, 0x4
                // presenter, 0x8 full rebind. The 0x8 bit alone matches every mask in
                // executeBindings, so all views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 48, 38 or 8 returns false, so the caller can tell that the variable is
        // not part of this layout; each id matches the one its setter passes to
        // notifyPropertyChanged.
        if (48 == variableId) {
            setSendEnabled((Boolean) variable);
        }
        else if (38 == variableId) {
            setCount((Integer) variable);
        }
        else if (8 == variableId) {
            // The presenter is only stored. Bit 0x4 is in no mask of executeBindings because the
            // presenter is read when the send button is clicked, not during a rebind.
            this.mPresenter = (SendFullDanMuDialog.PanelState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings unboxes it to false, which disables the button.
     */
    public final void setSendEnabled(@Nullable Boolean SendEnabled) {
        this.mSendEnabled = SendEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Null is accepted and executeBindings shows it as "0"; for example, 12 is shown as "12".
     */
    public final void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean sendEnabled = mSendEnabled;
        boolean sendEnabledGetValueJavaLangBooleanFalseJavaLangBooleansendEnabledBooleanFalseBooleanTrueJavaLangBooleanFalse = false;
        Integer count = mCount;
        String countToString = null;

        // Mask 0x9 matches a send-enabled change or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
                sendEnabledGetValueJavaLangBooleanFalseJavaLangBooleansendEnabledBooleanFalseBooleanTrueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(sendEnabled);
        }
        // Mask 0xa matches a count change or a full rebind; safeUnbox turns null into 0 before the
        // text is built.
        if ((dirtyFlags & 0xaL) != 0) {
                // read String.valueOf(count)
                countToString = String.valueOf(ViewDataBinding.safeUnbox(count));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, countToString);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.sendBtn.setEnabled(sendEnabledGetValueJavaLangBooleanFalseJavaLangBooleansendEnabledBooleanFalseBooleanTrueJavaLangBooleanFalse);
        }
        // The click listener is attached only on a full rebind, not each time a value changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TouristAreaAdapter._binder_clickOnce(mCallback0, this.sendBtn);
        }
    }

    @Override
    public final void _internalCallbackOnIndexClick(int sourceId) {
        // When no presenter has been set, a click does nothing.
        SendFullDanMuDialog.PanelState presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.getClass();
            int sendMode = SendFullDanMuDialog.sendMode;
            // The send action of a set handler always ends in a NullPointerException.
            throw null;
        }
    }
}
