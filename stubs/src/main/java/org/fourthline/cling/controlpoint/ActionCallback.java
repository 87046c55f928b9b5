// Stand-in for Cling's ActionCallback (UPnP library, not served): one action on a service; run() performs
// it and reports success or failure.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

public abstract class ActionCallback implements Runnable {
    protected final ActionInvocation actionInvocation;

    protected ActionCallback(ActionInvocation actionInvocation) { this.actionInvocation = actionInvocation; }

    public ActionInvocation getActionInvocation() { return actionInvocation; }

    public void run() {
        String error = actionInvocation.getService().getDevice().perform(actionInvocation);
        if (error == null) success(actionInvocation);
        else failure(actionInvocation, new UpnpResponse(500, error), error);
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
