/*
 * Builds and saves a JSON report for an uncaught Java exception. onJavaCrash fills an EventBuilder
 * with the stack trace, an out-of-memory flag found by walking the cause chain, process and memory
 * details, and the stacks of other live threads. It then hands the builder to
 * CrashContextHolder.assembly to enrich and writes the result through CrashFiles under the
 * CrashLogWriter's crash directory. The single context field is cast to a Context by onJavaCrash
 * and to a Logger2 array by log, so each instance works only for the role matching what its
 * constructor received. CrashContextHolder.assembly must be set before a crash is handled.
 */
package app.crash;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.crash.config.CrashConfig;
import app.crash.config.CrashType;
import app.crash.context.CrashContextHolder;
import app.crash.event.EventBuilder;
import app.crash.store.CrashLogWriter;
import app.crash.util.CrashFiles;
import app.crash.util.CrashPaths;
import app.crash.util.ProcessInfo;
import app.crash.util.ThreadFilter;
import app.crash.util.ThrowableUtils;
import app.log.Logger2;

public final class JavaCrashHandler implements Logger2 {

    /**
     * Holds either a Context or a Logger2[], depending on which method the instance is used for;
     * see the casts in onJavaCrash and log.
     */
    public Object context;

    public JavaCrashHandler(Object obj) {
        this.context = obj;
    }

    public final void onJavaCrash(long time, Thread thread, Throwable throwable) {
        Context context = (Context) this.context;
        // A time of 0 means the caller gave none, so the crash time falls back to now; the
        // "timestamp" key below always records the moment the report is built.
        long currentTimeMillis = time == 0 ? System.currentTimeMillis() : time;
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.put("isJava", 1);
        eventBuilder.put("event_type", "java_crash");
        eventBuilder.put("timestamp", System.currentTimeMillis());
        eventBuilder.put("data", ThrowableUtils.stackTrace(throwable));
        // Looks up to 21 levels down the cause chain for an OutOfMemoryError.
        boolean isOutOfMemory = false;
        if (throwable != null) {
            Throwable cause = throwable;
            int depth = 0;
            while (cause != null) {
                if (cause instanceof OutOfMemoryError) {
                    isOutOfMemory = true;
                    break;
                } else if (depth > 20) {
                    break;
                } else {
                    depth++;
                    // getCause is guarded because an overridden getCause may itself throw; a
                    // failure ends the search and leaves the flag false.
                    try {
                        cause = cause.getCause();
                    } catch (Throwable e) {
                        break;
                    }
                }
            }
        }
        eventBuilder.put("", isOutOfMemory);
        eventBuilder.put("crash_time", currentTimeMillis);
        eventBuilder.put("process_name", ProcessInfo.currentProcessName());
        String currentProcessName = ProcessInfo.currentProcessName();
        // Marks the report as coming from a secondary process when the name contains a colon, or
        // matches neither the package name nor the application's declared process name; a null
        // process name counts as remote.
        if ((currentProcessName != null && currentProcessName.contains(":")) || ((currentProcessName == null || !currentProcessName.equals(context.getPackageName())) && (currentProcessName == null || !currentProcessName.equals(context.getApplicationInfo().processName)))) {
            eventBuilder.put("remote_process", 1);
        }
        JSONObject json = eventBuilder.json;
        // Memory and process details are best-effort: any failure just leaves them out so the
        // report is still written.
        try {
            ProcessInfo.addMemory(json);
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                ProcessInfo.addMemInfo(json, activityManager);
            }
            ProcessInfo.addProcessInfo(json, activityManager);
        } catch (Throwable e) {
        }
        // The crashing thread's name is used below to drop that thread and name-related threads
        // from the all-threads dump, since its own trace is already in "data".
        String name = thread == null ? null : thread.getName();
        if (name != null) {
            eventBuilder.put("crash_thread_name", name);
        }
        JSONObject allThreads = null;
        try {
            Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
            JSONObject threadsJson = new JSONObject();
            if (allStackTraces != null) {
                threadsJson.put("thread_all_count", allStackTraces.size());
                JSONArray stacks = new JSONArray();
                for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
                    JSONObject threadJson = new JSONObject();
                    Thread key = entry.getKey();
                    String threadName = key.getName();
                    HashSet hashSet = ThreadFilter.ignoredNames;
                    // A thread is skipped when its name is listed or starts with a listed prefix.
                    boolean isIgnored;
                    if (hashSet.contains(threadName)) {
                        isIgnored = true;
                    } else {
                        isIgnored = false;
                        Iterator iterator = hashSet.iterator();
                        while (iterator.hasNext()) {
                            String prefix = (String) iterator.next();
                            if (!TextUtils.isEmpty(threadName) && threadName.startsWith(prefix)) {
                                isIgnored = true;
                                break;
                            }
                        }
                    }
                    // A thread is also dropped when its name equals, starts with or ends with the
                    // crashing thread's name; when there is no crashing thread name, only the
                    // ignore list applies.
                    if (!isIgnored && (name == null || (!name.equals(threadName) && !threadName.startsWith(name) && !threadName.endsWith(name)))) {
                        threadJson.put("thread_name", key.getName() + "(" + key.getId() + ")");
                        StackTraceElement[] value = entry.getValue();
                        // A thread whose stack array is empty is left out, while one whose array
                        // is null is kept with only its name.
                        boolean hasStack = true;
                        if (value != null) {
                            JSONArray frames = new JSONArray();
                            for (StackTraceElement element : value) {
                                // Each frame is rendered as class.method(line), for example
                                // "Foo.run(42)"; the source file name is not included.
                                frames.put(element.getClassName() + "." + element.getMethodName() + "(" + element.getLineNumber() + ")");
                            }
                            threadJson.put("thread_stack", frames);
                            if (frames.length() <= 0) {
                                hasStack = false;
                            }
                        }
                        if (hasStack) {
                            stacks.put(threadJson);
                        }
                    }
                }
                threadsJson.put("thread_stacks", stacks);
                allThreads = threadsJson;
            }
        } catch (Throwable e) {
        }
        // If gathering thread stacks failed, allThreads is still null and is stored as such.
        eventBuilder.put("all_thread_stacks", allThreads);
        Context crashContext = (Context) this.context;
        CrashType crashType = CrashType.JAVA;
        // The tag uses the name of the thread running this handler, which may differ from the
        // crashed thread passed in.
        CrashFiles.setTag(crashContext, "java", Thread.currentThread().getName());
        // Without an assembly the handler throws instead of writing a partial report.
        if (CrashContextHolder.assembly == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        EventBuilder assembled = CrashContextHolder.assembly.assemble(crashType, eventBuilder);
        // The shared writer is created with the default config on first use; only its appContext
        // is read here.
        if (CrashLogWriter.instance == null) {
            CrashLogWriter.instance = new CrashLogWriter(CrashConfig.DEFAULT);
        }
        CrashLogWriter crashLogWriter = CrashLogWriter.instance;
        JSONObject crashJson = assembled.json;
        // Nothing is written when assembly produced an empty object, and failures while preparing
        // or writing are swallowed.
        if (crashJson != null && crashJson.length() > 0) {
            try {
                CrashConfig.settings.prepare();
                CrashFiles.writeFile(new File(CrashPaths.crashDir(crashLogWriter.appContext), "CrashLogJava"), String.format("", new Object[]{String.valueOf(System.nanoTime())}), crashJson);
            } catch (Throwable e) {
            }
        }
    }

    @Override // app.log.Logger2
    public final void log(int priority, String tag, String message) {
        // Forwards each call to every logger in the array held in context, in array order.
        for (Logger2 logger : (Logger2[]) this.context) {
            logger.log(priority, tag, message);
        }
    }
}
