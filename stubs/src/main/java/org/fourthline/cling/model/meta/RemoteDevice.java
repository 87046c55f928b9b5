// Stand-in for Cling's RemoteDevice (UPnP library, not served), here the one plain media renderer a
// search finds: it keeps the URI set on it, its transport state (STOPPED, PLAYING,
// PAUSED_PLAYBACK), the position it was seeked to and its volume, and answers the AVTransport and
// RenderingControl actions from them.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.types.UDAServiceType;

public class RemoteDevice extends Device<String, RemoteDevice, Service> {
    private final DeviceDetails details;
    private final Service[] services;
    public String uri, metadata, transportState = "STOPPED";
    public long positionSeconds, volume = 50;
    public boolean mute;

    public RemoteDevice(String friendlyName) {
        details = new DeviceDetails(friendlyName);
        services = new Service[]{new Service(new UDAServiceType("AVTransport"), this),
                new Service(new UDAServiceType("RenderingControl"), this)};
    }

    public DeviceDetails getDetails() { return details; }

    public Service[] getServices() { return services; }

    /** Performs an action; returns null on success or the error. */
    public synchronized String perform(ActionInvocation a) {
        switch (a.getActionName()) {
            case "SetAVTransportURI":
                uri = (String) a.input.get("CurrentURI");
                metadata = (String) a.input.get("CurrentURIMetaData");
                positionSeconds = 0;
                transportState = "STOPPED";
                return null;
            case "Play":
                if (uri == null) return "No URI";
                transportState = "PLAYING";
                return null;
            case "Pause": transportState = "PAUSED_PLAYBACK"; return null;
            case "Stop": transportState = "STOPPED"; positionSeconds = 0; return null;
            case "Seek": positionSeconds = seconds((String) a.input.get("Target")); return null;
            case "SetVolume": volume = (Long) a.input.get("DesiredVolume"); return null;
            case "SetMute": mute = (Boolean) a.input.get("DesiredMute"); return null;
            case "GetVolume": a.output.put("CurrentVolume", (int) volume); return null;
            case "GetPositionInfo":
                a.output.put("TrackURI", uri);
                a.output.put("RelTime", time(positionSeconds));
                return null;
            default: return "Unknown action " + a.getActionName();
        }
    }

    static long seconds(String hms) {
        long s = 0;
        for (String p : hms.split(":")) s = s * 60 + (long) Double.parseDouble(p);
        return s;
    }

    static String time(long s) { return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60); }
}
