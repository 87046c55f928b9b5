// Stand-in for Cling's GetPositionInfo callback (UPnP library, not served): the GetPositionInfo action on a service.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.PositionInfo;

public abstract class GetPositionInfo extends ActionCallback {
    public GetPositionInfo(Service service) {
        super(new ActionInvocation(service, "GetPositionInfo"));
    }

    @Override
    public void success(ActionInvocation invocation) {
        // Duration is fixed at 00:00:00 here; Cling reads it from the action's output.
        received(invocation, new PositionInfo((String) invocation.output.get("TrackURI"), (String) invocation.output.get("RelTime"), "00:00:00"));
    }

    public abstract void received(ActionInvocation invocation, PositionInfo positionInfo);
}
