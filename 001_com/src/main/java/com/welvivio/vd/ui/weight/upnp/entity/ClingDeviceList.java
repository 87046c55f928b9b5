package com.welvivio.vd.ui.weight.upnp.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The one list of renderers the last search found, shared by the cast screens. */
public class ClingDeviceList {
    private static ClingDeviceList instance;
    private final List<ClingDevice> devices = new ArrayList<>();

    public static synchronized ClingDeviceList getInstance() {
        if (instance == null) instance = new ClingDeviceList();
        return instance;
    }

    public synchronized void setClingDeviceList(Collection<ClingDevice> list) {
        devices.clear();
        devices.addAll(list);
    }

    public synchronized void destroy() {
        devices.clear();
        instance = null;
    }
}
