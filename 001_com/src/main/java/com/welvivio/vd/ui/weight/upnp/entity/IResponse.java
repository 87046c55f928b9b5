package com.welvivio.vd.ui.weight.upnp.entity;

/** The result of a control action sent to a renderer. */
public interface IResponse<T> {
    T getResponse();
}
