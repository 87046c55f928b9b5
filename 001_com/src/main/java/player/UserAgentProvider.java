/*
 * Builds a fixed user-agent string at construction in the form name/version (Linux;Android
 * release) ExoPlayerLib/2.19.1, from the application info, the package version name and the OS
 * release.
 */
package player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class UserAgentProvider {

   public final String userAgent;

    public TransferListener callback;
    public DefaultHttpDataSource.Factory httpDataSourceFactory;
    public static volatile UserAgentProvider instance;
    public final Context appContext;

    public UserAgentProvider(Context appContext) {
        this.appContext = appContext.getApplicationContext();
        // If this is null, StringBuilder appends the text "null".
        String name = this.appContext.getApplicationInfo().name;
        int i = Util.SDK_INT;
        // Stays "?" when the package lookup throws NameNotFoundException, so the string is always
        // built.
        String str = "?";
        try {
            String packageName = this.appContext.getPackageName();
            str = this.appContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append("/");
        sb.append(str);
        sb.append(" (Linux;Android ");
        sb.append(Build.VERSION.RELEASE);
        sb.append(") ");
        sb.append("ExoPlayerLib/2.19.1");

         this.userAgent = sb.toString();
    }
}
