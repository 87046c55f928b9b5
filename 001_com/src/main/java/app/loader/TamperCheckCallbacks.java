/*
 * Checks the installed package each time an activity resumes, and finishes the activity or exits
 * the process when a check fails. It opens the APK at the application's sourceDir and finds the
 * first entry whose name contains a decoded marker. It adds AppLoader.timeZoneOffset to that
 * entry's timestamp and compares the sum with a decoded reference time, finishing the activity
 * when they differ by more than two minutes. Otherwise it builds a string from decoded parts and
 * the current date and exits the process when that string lacks an expected substring. decode
 * supplies every constant these checks use.
 */
package app.loader;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Base64;
import android.view.VelocityTracker;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

class TamperCheckCallbacks implements Application.ActivityLifecycleCallbacks {

    public TamperCheckCallbacks() {}

    // Decodes an encoded string constant; returns the input unchanged if it cannot be decoded.
    public static String decode(String str) {
        String part;
        try {
            // Flag 0 is Base64 DEFAULT; any failure here, including a missing second piece after
            // the split, makes decode return its input unchanged.
            byte[] bytes = Base64.decode(str, 0);
            VelocityTracker.obtain();
            String decoded = new String(bytes);
            blank();
            part = decoded.split("")[1];
        } catch (Exception e) {
            blank();
            return str;
        }
        Collections.emptyList();
        blank();
        consume("", "");
        blank();
        Collections.emptySet();
        String replace = part.replace("", "");
        Calendar.getInstance();
        blank();
        consume("", "");
        blank();
        consume("\n", "\n");
        String replace2 = replace.replace("", "\n");
        Calendar.getInstance();
        blank();
        System.nanoTime();
        blank();
        Thread.currentThread();
        String replace3 = replace2.replace("", "");
        Parcel.obtain();
        blank();
        return replace3;
    }

    public static String blank() {
        return "";
    }

    public static void consume(String first, String second) {}

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        blank();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        blank();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        blank();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        blank();
        Executors.defaultThreadFactory();
        // Time of the matching APK entry plus the offset, or 0 when none is found.
        long entryTime = 0L;
        try {
            String sourceDir = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 0).sourceDir;
            // Entries are scanned in APK order, and only the first whose name contains the decoded
            // marker is used.
            Enumeration<? extends ZipEntry> entries = new ZipFile(sourceDir).entries();
            while (entries.hasMoreElements()) {
                ZipEntry nextElement = entries.nextElement();
                String name = nextElement.getName();
                blank();
                consume("", "");
                if (name.contains(decode(""))) {
                    String time = "" + nextElement.getTime();
                    long offset = AppLoader.timeZoneOffset;
                    // When the millisecond time does not have 13 digits, only its first 10
                    // characters are kept before parsing; for example 978307200000 becomes
                    // 9783072000.
                    if (time.length() != 13) {
                        String seconds = ("" + nextElement.getTime()).substring(0, 10);
                        blank();
                        consume("", "");
                        time = seconds + "";
                    }
                    // Any exception while reading the APK, including a parse failure, leaves
                    // entryTime at 0, which skips the time check below.
                    entryTime = offset + Long.parseLong(time);
                    break;
                }
            }
        } catch (Exception e) {
        }
        blank();
        consume("", "");
        long parseLong = Long.parseLong(decode(""));
        String dateText = new Date().toString();
        // Integer division means only whole minutes count: a gap of 179999 ms gives 179999 / 60000
        // = 2 and passes, while 180000 ms gives 3 and fails.
        if (entryTime > 0L && Math.abs(entryTime - parseLong) / 60000L > 2L) {
            // Finishing returns before the string check, so a time mismatch does not also exit the
            // process.
            activity.finish();
            blank();
            return;
        }
        blank();
        consume("", "");
        String prefix = decode("");
        // The current date text, reworked by the replace calls, is placed between a decoded prefix
        // and a decoded suffix.
        StringBuilder sb2 = new StringBuilder(prefix);
        blank();
        consume("", "");
        String replace = dateText.replace("", "");
        blank();
        SystemClock.elapsedRealtime();
        String replace2 = replace.replace("", "");
        blank();
        Resources.getSystem();
        String replace3 = replace2.replace("", "");
        blank();
        consume("", "");
        StringBuilder appended = sb2.append(replace3.replace("", ""));
        blank();
        consume("", "");
        String string = appended.append(decode("")).toString();
        blank();
        consume("", "");
        if (!string.contains("")) {
            Collections.emptySet();
            System.exit(0);
        }
        blank();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        blank();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        blank();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        blank();
    }

    public TamperCheckCallbacks(int i) {}
}
