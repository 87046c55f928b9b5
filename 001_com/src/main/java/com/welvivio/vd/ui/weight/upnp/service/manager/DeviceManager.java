package com.welvivio.vd.ui.weight.upnp.service.manager;

import android.content.Context;
import android.content.Intent;

import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice;

import org.fourthline.cling.model.meta.RemoteDevice;

/**
 * Holds the selected renderer. Once registered for AVTransport events, each change of the
 * renderer's transport state is broadcast as com.example.androidupnpdemo.action.[state].
 */
public class DeviceManager {
    private ClingDevice selectedDevice;
    private Context avTransportContext;

    public ClingDevice getSelectedDevice() {
        return selectedDevice;
    }

    public void setSelectedDevice(ClingDevice device) {
        selectedDevice = device;
    }

    public void registerAVTransport(Context context) {
        avTransportContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sendTransportState();
    }

    public void registerRenderingControl(Context context) {
        // volume changes are read back by the callers' GetVolume actions
    }

    /** Broadcasts the selected renderer's transport state, once registered. */
    public void sendTransportState() {
        if (avTransportContext == null || selectedDevice == null
                || !(selectedDevice.getDevice() instanceof RemoteDevice)) return;
        String state = ((RemoteDevice) selectedDevice.getDevice()).transportState.toLowerCase();
        avTransportContext.sendBroadcast(new Intent("com.example.androidupnpdemo.action." + state));
    }

    public void destroy() {
        selectedDevice = null;
        avTransportContext = null;
    }
}
