package com.welvivio.vd.ui.weight.upnp.control.callback;

import com.welvivio.vd.ui.weight.upnp.entity.IResponse;

/** Result of one control action sent to the cast device. */
public interface ControlCallback<T> {
    void success(IResponse<T> response);

    void fail(IResponse<T> response);
}
