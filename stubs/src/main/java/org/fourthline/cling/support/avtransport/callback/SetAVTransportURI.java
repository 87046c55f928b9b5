// Stand-in for Cling's SetAVTransportURI callback (UPnP library, not served): the SetAVTransportURI action on a service.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class SetAVTransportURI extends ActionCallback {
    public SetAVTransportURI(Service service, String uri, String metadata) {
        super(new ActionInvocation(service, "SetAVTransportURI"));
        getActionInvocation().input.put("CurrentURI", uri);
        getActionInvocation().input.put("CurrentURIMetaData", metadata);
    }
}
