package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

/** Every live activity of the app, the newest last; App registers [ActivityStackCallbacks] to keep it. */
val activityStack = Stack<Activity>()

/** Pushes each activity when it is created and takes it out when it is destroyed. */
object ActivityStackCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { activityStack.push(activity) }
    override fun onActivityDestroyed(activity: Activity) { activityStack.remove(activity) }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
