/*
 * Exits the app by finishing every activity in the shared stack, emptying it, then killing each
 * listed running process other than its own and finally its own.
 */
package app.lifecycle

import android.app.Activity
import android.app.ActivityManager
import java.util.Stack

object AppExit {
    /**
     * Only activities pushed here by other code are finished by exitApp.
     */
    val stack = Stack<Activity>()

    fun exitApp(activity: Activity) {
        // Any exception is swallowed, which silently skips the remaining steps.
        try {
            for (activityInstance in stack) {
                activityInstance.finish()
            }
            stack.clear()
            killAllProcesses(activity)
        } catch (e: Exception) {
            // 安全退出，忽略异常
        }
    }

    fun killAllProcesses(activity: Activity) {
        val manager = activity.getSystemService(android.content.Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = manager.runningAppProcesses

        for (processInfo in processes) {
            if (processInfo.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(processInfo.pid)
            }
        }
        // The own process is killed last, so nothing after this call runs.
        android.os.Process.killProcess(android.os.Process.myPid())
    }
}
