/*
 * Writes a cast device's friendly name into the item's text view. setVariable stores the device,
 * sets its dirty bit and schedules a rebind. executeBindings then snapshots and clears the flags
 * under a lock, walks from the device to its inner device, then to its details and their friendly
 * name, and sets the text.
 */
package com.welvivio.vd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice;

public class ItemCastBindingImpl extends ItemCastBinding {

    public ItemCastBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot only: the root shape text view itself, at index 0, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemCastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.hjq.shape.view.ShapeTextView) bindings[0]
            );
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It lies inside the 0x3 mask that executeBindings
                // checks, so a full pass rewrites the name.
                mDirtyFlags = 0x2L;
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
        // Only id 2 is accepted. Any other id stores nothing and returns false.
        if (2 == variableId) {
            this.mDevice = (ClingDevice) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Property listeners for id 2 are told of the change before the rebind is scheduled.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock. A change that arrives during the bind sets new
            // bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClingDevice device = mDevice;
        org.fourthline.cling.model.meta.Device devicePlayDevice = null;
        org.fourthline.cling.model.meta.DeviceDetails deviceDetails = null;
        java.lang.String deviceName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each step of the chain is null-guarded. A null device, inner device or details
                // leaves deviceName null, and the text is then set from null.
                if (device != null) {
                    // read device.device
                    devicePlayDevice = device.getDevice();
                }

                if (devicePlayDevice != null) {
                    // read device.device.details
                    deviceDetails = devicePlayDevice.getDetails();
                }

                if (deviceDetails != null) {
                    // read device.device.details.friendlyName
                    deviceName = deviceDetails.getFriendlyName();
                }
        }
        // Example: setVariable with a device sets 0x1; 0x1 & 0x3 is non-zero, so the friendly name
        // is read and written to nameView.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, deviceName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
