/*
 * Sends AVTransport and RenderingControl actions to the device ClingManager has selected, through
 * ClingManager's control point. Every public action reports through its callback. When no device
 * is selected, the service is absent or there is no control point, it fails at once with "no
 * renderer". Play, pause and stop record their state and then ask the device manager, if there is
 * one, to broadcast the transport state. playNew chains SetAVTransportURI into play.
 */
package com.welvivio.vd.ui.weight.upnp.control;

import com.welvivio.vd.ui.weight.upnp.control.callback.ControlCallback;
import com.welvivio.vd.ui.weight.upnp.control.callback.ControlReceiveCallback;
import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice;
import com.welvivio.vd.ui.weight.upnp.entity.ClingPositionResponse;
import com.welvivio.vd.ui.weight.upnp.entity.IResponse;
import com.welvivio.vd.ui.weight.upnp.service.manager.ClingManager;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.avtransport.callback.Pause;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.Seek;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.avtransport.callback.Stop;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.renderingcontrol.callback.SetMute;

/**
 * Sends play-control actions to the selected renderer. currentState is the caller's view of it:
 * 1 playing, 2 paused, 3 stopped, 4 transitioning, 5 failed.
 */
public class ClingPlayControl {
    /**
     * Only the success of play, pause or stop, or a setCurrentState call, changes this value; seek
     * and mute leave it alone.
     */
    private int currentState = 3;

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int state) {
        currentState = state;
    }

    private static Service service(ServiceType type) {
        ClingDevice device = ClingManager.getInstance().getSelectedDevice();
        // Looked up on each call, so switching the selected device affects the very next action.
        return device == null ? null : device.getDevice().findService(type);
    }

    /** Runs the action on the control point; false when no renderer or service is there. */
    private static boolean execute(Service service, java.util.function.Function<Service, ActionCallback> action) {
        ControlPoint cp = ClingManager.getInstance().getControlPoint();
        // No action is built or sent when this returns false; callers turn false into the "no
        // renderer" failure.
        if (service == null || cp == null) return false;
        cp.execute(action.apply(service));
        return true;
    }

    private static void sendState() {
        if (ClingManager.getInstance().getDeviceManager() != null)
            ClingManager.getInstance().getDeviceManager().sendTransportState();
    }

    private static String xml(String value) {
        // & is escaped first so the & in the entities added after it is not escaped a second time;
        // a null value becomes the text null.
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    public void playNew(String url, String title, ControlCallback callback) {
        // The title and url are escaped for the DIDL-Lite metadata, while the unescaped url goes
        // to the action as the transport URI.
        String metadata = "<DIDL-Lite><item><dc:title>" + xml(title) + "</dc:title><res>" + xml(url) + "</res></item></DIDL-Lite>";
        boolean sent = execute(service(ClingManager.AV_TRANSPORT), s -> new SetAVTransportURI(s, url, metadata) {
            // Play is sent only after the device accepts the new URI, so play never targets the
            // previous track.
            public void success(ActionInvocation invocation) { play(callback); }
            public void failure(ActionInvocation invocation, UpnpResponse op, String msg) { callback.fail(response(msg)); }
        });
        // Fails here because execute sent nothing; a sent action reports through success or
        // failure.
        if (!sent) callback.fail(response("no renderer"));
    }

    public void play(ControlCallback callback) {
        send(callback, s -> new Play(s) {
            public void success(ActionInvocation i) { done(1, callback, i); }
            public void failure(ActionInvocation i, UpnpResponse op, String msg) { callback.fail(response(msg)); }
        });
    }

    public void pause(ControlCallback callback) {
        send(callback, s -> new Pause(s) {
            public void success(ActionInvocation i) { done(2, callback, i); }
            public void failure(ActionInvocation i, UpnpResponse op, String msg) { callback.fail(response(msg)); }
        });
    }

    public void stop(ControlCallback callback) {
        send(callback, s -> new Stop(s) {
            public void success(ActionInvocation i) { done(3, callback, i); }
            public void failure(ActionInvocation i, UpnpResponse op, String msg) { callback.fail(response(msg)); }
        });
    }

    /** Seeks to pos milliseconds. */
    public void seek(int pos, ControlCallback callback) {
        // Converts milliseconds to the H:MM:SS target Seek expects. For example, 3725000 ms gives
        // 3725 s and then 01:02:05; the sub-second part is dropped.
        long s0 = pos / 1000;
        String target = String.format("%02d:%02d:%02d", s0 / 3600, s0 / 60 % 60, s0 % 60);
        send(callback, s -> new Seek(s, target) {
            public void success(ActionInvocation i) { callback.success(response(i)); }
            public void failure(ActionInvocation i, UpnpResponse op, String msg) { callback.fail(response(msg)); }
        });
    }

    public void setMute(boolean mute, ControlCallback callback) {
        if (!execute(service(ClingManager.RENDERING_CONTROL), s -> new SetMute(s, mute) {
            public void success(ActionInvocation i) { callback.success(response(i)); }
            public void failure(ActionInvocation i, UpnpResponse op, String msg) { callback.fail(response(msg)); }
        })) callback.fail(response("no renderer"));
    }

    public void getPositionInfo(ControlReceiveCallback callback) {
        if (!execute(service(ClingManager.AV_TRANSPORT), s -> new GetPositionInfo(s) {
            // The position answer comes through receive, not success.
            public void received(ActionInvocation i, PositionInfo info) { callback.receive(new ClingPositionResponse(info)); }
            public void failure(ActionInvocation i, UpnpResponse op, String msg) { callback.fail(response(msg)); }
        })) callback.fail(response("no renderer"));
    }

    /** What a callback is handed: the action's invocation on success, the renderer's message on failure. */
    private static IResponse<Object> response(Object value) {
        // Wraps any value as a response, so success and failure share one type.
        return () -> value;
    }

    private void send(ControlCallback callback, java.util.function.Function<Service, ActionCallback> action) {
        if (!execute(service(ClingManager.AV_TRANSPORT), action)) callback.fail(response("no renderer"));
    }

    private void done(int state, ControlCallback callback, ActionInvocation invocation) {
        currentState = state;
        callback.success(response(invocation));
        // Broadcasts only after the state and callback are updated, so listeners see the new
        // state.
        sendState();
    }
}
