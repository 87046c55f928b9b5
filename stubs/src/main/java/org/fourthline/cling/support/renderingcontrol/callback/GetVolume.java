// Stand-in for Cling's GetVolume callback (UPnP library, not served): the GetVolume action on a service.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class GetVolume extends ActionCallback {
    public GetVolume(Service service) {
        super(new ActionInvocation(service, "GetVolume"));
    }

    @Override
    public void success(ActionInvocation invocation) { received(invocation, (Integer) invocation.output.get("CurrentVolume")); }

    public abstract void received(ActionInvocation invocation, int currentVolume);
}
