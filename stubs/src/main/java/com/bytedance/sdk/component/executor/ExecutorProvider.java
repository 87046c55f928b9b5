// Stand-in for the Pangle ad SDK's ExecutorProvider (SDK not served): one shared scheduler thread.
package com.bytedance.sdk.component.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorProvider {
    private static ScheduledExecutorService scheduled;

    public static synchronized ScheduledExecutorService getScheduledExecutor() {
        if (scheduled == null) scheduled = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "ad-scheduler");
            t.setDaemon(true);
            return t;
        });
        return scheduled;
    }
}
