// Stand-in for Cling's ActionInvocation (UPnP library, not served): an action name, its inputs and outputs.
package org.fourthline.cling.model.action;

import java.util.HashMap;
import java.util.Map;

import org.fourthline.cling.model.meta.Service;

public class ActionInvocation {
    private final Service service;
    private final String action;
    public final Map<String, Object> input = new HashMap<>();
    public final Map<String, Object> output = new HashMap<>();

    public ActionInvocation(Service service, String action) {
        this.service = service;
        this.action = action;
    }

    public Service getService() { return service; }

    public String getActionName() { return action; }
}
