// Stand-in for Cling's ControlPoint (UPnP library, not served): a search finds the one plain renderer,
// and actions run at once against the device that holds their service.
package org.fourthline.cling.controlpoint;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;

public class ControlPoint {
    private final Registry registry;
    private RemoteDevice renderer;

    public ControlPoint(Registry registry) { this.registry = registry; }

    public Registry getRegistry() { return registry; }

    public void search() {
        if (renderer == null) renderer = new RemoteDevice("Plain Renderer");
        registry.addDevice(renderer);
    }

    public Future<?> execute(ActionCallback callback) {
        callback.run();
        return CompletableFuture.completedFuture(null);
    }
}
