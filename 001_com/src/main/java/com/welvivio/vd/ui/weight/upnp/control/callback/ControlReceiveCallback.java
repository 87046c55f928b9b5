package com.welvivio.vd.ui.weight.upnp.control.callback;

import com.welvivio.vd.ui.weight.upnp.entity.IResponse;

/** Result of a query action: receive gets the data the device answered. */
public interface ControlReceiveCallback {
    void success(IResponse<?> response);

    void receive(IResponse<?> response);

    void fail(IResponse<?> response);
}
