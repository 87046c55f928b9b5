package com.welvivio.vd.ui.weight.upnp.entity;

import org.fourthline.cling.support.model.PositionInfo;

/** The answer to a GetPositionInfo action: where the renderer is in its track. */
public class ClingPositionResponse implements IResponse<PositionInfo> {
    private final PositionInfo info;

    public ClingPositionResponse(PositionInfo info) { this.info = info; }

    @Override
    public PositionInfo getResponse() { return info; }
}
