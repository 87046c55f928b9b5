package app.danmu;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Player view helpers: the activity behind a view's context, clock and time labels. */
public final class ActivityUtils {
    /** The FragmentActivity a context wraps, or null. */
    public static FragmentActivity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static FragmentActivity getFragmentActivity(Context context) {
        return getActivity(context);
    }

    public static FragmentActivity findActivity(Context context) {
        return getActivity(context);
    }

    /** The wall clock as HH:mm. */
    public static String getSystemTime() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    /** Milliseconds as mm:ss, or H:mm:ss from one hour. */
    public static String formatTime(int ms) {
        int s = ms / 1000, h = s / 3600, m = s / 60 % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s % 60)
                : String.format(Locale.US, "%02d:%02d", m, s % 60);
    }
}
