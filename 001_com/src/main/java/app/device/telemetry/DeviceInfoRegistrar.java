/*
 * Registers thirteen value providers with pblb, one per key from 0x10000001 to 0x1000000D. Each
 * provider's b computes the value for its key. Most providers read the shared Context from
 * pgla.b.a, and several keep results in static fields of q0, p0 and t0 so later calls can reuse
 * them. Each provider catches its own Throwables and falls back to a default (empty text, "null",
 * "0" or null) instead of failing the lookup.
 */
package app.device.telemetry;

import android.content.Context;
import android.graphics.Point;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Method;
import java.util.HashMap;

import ms.bz.bd.c.Pgl.j1;
import ms.bz.bd.c.Pgl.p0;
import ms.bz.bd.c.Pgl.p1;
import ms.bz.bd.c.Pgl.pblb;
import ms.bz.bd.c.Pgl.pblk;
import ms.bz.bd.c.Pgl.pbly;
import ms.bz.bd.c.Pgl.pgla;
import ms.bz.bd.c.Pgl.q0;
import ms.bz.bd.c.Pgl.r0;
import ms.bz.bd.c.Pgl.t0;

import org.json.JSONObject;

/**
 * Registers the device information providers with the Pgl SDK under fixed keys.
 */
public final class DeviceInfoRegistrar {

    /**
     * Registers every provider once, in key order; calling this again hands pblb the same keys a
     * second time.
     */
    public static void registerDeviceProviders() {

        registerCurrentResolution();

        registerCarrierId();

        registerDeviceIMSI();

        registerCID();

        registerBrand();

        registerClientCfg1();

        registerImeInfo();

        registerNetInfo();

        registerDeviceAppIdentityList();

        registerVendorFlag();

        registerReservedUUID328();

        registerDeviceExtraInfo();

        registerInputMethodSourceDirs();

    }

    private static void registerCurrentResolution() {
        // q0.a and q0.b keep the last size read, so a failed read returns the previous values; a
        // 1080 by 2340 display yields "1080*2340".
        pblb.a(0x10000001, new pblb.pgla() {
            @Override
            public final Object b(String key, Object extra) {
                Context context = pgla.b.a;
                try {
                    Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay();
                    Point size = new Point();
                    // getRealSize reports the full display size without subtracting system
                    // decorations.
                    display.getRealSize(size);
                    q0.a = size.x;
                    q0.b = size.y;
                } catch (Throwable t) {
                }
                return q0.a + "*" + q0.b;
            }
        });
    }

    private static void registerCarrierId() {
        // Returns an empty string for any key or extra.
        pblb.a(0x10000002, new pblb.pgla() {
            @Override
            public final Object b(String key, Object extra) {
                return "";
            }
        });
    }

    private static void registerDeviceIMSI() {
        // Returns an empty string whatever the name suggests.
        pblb.a(0x10000003, new pblb.pgla() {
            @Override
            public final Object b(String key, Object extra) {
                return "";
            }
        });
    }

    private static void registerCID() {
        // Locking p0.class lets this provider and the next share one cache safely. The first call
        // invokes, by reflection, a no-argument TelephonyManager method named by pbly.a's result
        // and stores the string in p0.a. A null in p0.a, after a failure, makes the next call try
        // again. Cached and fresh values both pass through p1.a.
        pblb.a(0x10000004, new pblb.pgla() {
            @Override
            public final Object b(String key, Object extra) {
                Context context = pgla.b.a;
                String s;
                synchronized (p0.class) {
                    String cached = p0.a;
                    if (cached != null) {
                        s = p1.a(cached);
                    } else {
                        try {
                            TelephonyManager telephonyManager =
                                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                            if (telephonyManager == null) {
                                // Throwing here routes a missing service into the catch, leaving
                                // p0.a null for a later retry.
                                throw new NullPointerException("null TM");
                            }
                            Method m = telephonyManager.getClass().getDeclaredMethod(new String(pbly.a("")));
                            m.setAccessible(true);
                            p0.a = (String) m.invoke(telephonyManager);
                        } catch (Throwable t) {
                        }
                        s = p1.a(p0.a);
                    }
                }
                return s;
            }
        });
    }

    private static void registerBrand() {
        // Same cache-and-retry pattern as the previous provider, but stored in p0.b; both lock
        // p0.class.
        pblb.a(0x10000005, new pblb.pgla() {
            @Override
            public final Object b(String key, Object extra) {
                Context context = pgla.b.a;
                String s;
                synchronized (p0.class) {
                    String cached = p0.b;
                    if (cached != null) {
                        s = p1.a(cached);
                    } else {
                        try {
                            TelephonyManager telephonyManager =
                                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                            if (telephonyManager == null) {
                                throw new NullPointerException("null TM");
                            }
                            Method m = telephonyManager.getClass().getDeclaredMethod(new String(pbly.a("")));
                            m.setAccessible(true);
                            p0.b = (String) m.invoke(telephonyManager);
                        } catch (Throwable t) {
                        }
                        s = p1.a(p0.b);
                    }
                }
                return s;
            }
        });
    }

    private static void registerClientCfg1() {
        // Builds a JSON object from six entries whose key names come from static fields of j1. One
        // map from j1.a() feeds three of the entries. If any put throws, the entries added so far
        // are still returned.
        pblb.a(0x10000006, new pblb.pgla() {
            @Override
            public final Object b(String key, Object extra) {
                String ignored = j1.a;
                JSONObject json = new JSONObject();
                try {
                    HashMap<String, String> ids = j1.a();
                    json.put(j1.i, j1.d());
                    json.put(j1.d, j1.c(j1.a, ids));
                    json.put(j1.e, j1.c(j1.b, ids));
                    // This entry and the next are built from identical pblk.a calls.
                    json.put(j1.g, j1.b((String) pblk.a(16777217, 0, 0L, "", new byte[]{})));
                    json.put(j1.h, j1.b((String) pblk.a(16777217, 0, 0L, "", new byte[]{})));
                    json.put(j1.f, j1.c(j1.c, ids));
                } catch (Throwable t) {
                    // No throwables should be leaking out
                }
                String info = json.toString();
                // An empty result falls back to the pblk.a value; otherwise the JSON text is
                // trimmed.
                return TextUtils.isEmpty(info) ? (String) pblk.a(16777217, 0, 0L, "", new byte[]{})
                        : info.trim();
            }
        });
    }

    private static void registerImeInfo() {
        // Delegates entirely to r0.a with the shared context.
        pblb.a(0x10000007, new pblb.pgla() {
            @Override
            public final Object b(String key, Object extra) {
                return r0.a(pgla.b.a);
            }
        });
    }

    private static void registerNetInfo() {
        // Invokes three no-argument WifiInfo methods by reflection; the third returns an Integer,
        // which is turned into a decimal string. A failure stops the remaining reads, so failing
        // on the second call leaves bssid set and ssid and linkSpeed null.
        pblb.a(0x10000008, new pblb.pgla() {
            @Override
            public final Object b(String key, Object extra) {
                Context context = pgla.b.a;
                String bssid = null;
                String ssid = null;
                String linkSpeed = null;
                try {
                    WifiInfo info = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE))
                            .getConnectionInfo();
                    Class<?> cls = info.getClass();
                    Method m = cls.getDeclaredMethod(new String(pbly.a("")));
                    m.setAccessible(true);
                    bssid = (String) m.invoke(info);
                    m = cls.getDeclaredMethod(new String(pbly.a("")));
                    m.setAccessible(true);
                    ssid = (String) m.invoke(info);
                    m = cls.getDeclaredMethod(new String(pbly.a("")));
                    m.setAccessible(true);
                    linkSpeed = Integer.toString(((Integer) m.invoke(info)).intValue());
                } catch (Throwable t) {
                }

                String ssidValue = p1.a(ssid);
                String bssidValue = p1.a(bssid);
                String linkSpeedValue = p1.a(linkSpeed);

                // The separators are empty, so the parts run together: p1.a outputs "A", "B" and
                // "54" give "AB54". Null or empty parts become "null", "null" and "0".
                return new StringBuilder()
                        .append(bssidValue != null && bssidValue.length() > 0 ? bssidValue.trim() : "null")
                        .append("")
                        .append(ssidValue != null && ssidValue.length() > 0 ? ssidValue.trim() : "null")
                        .append("")
                        .append(linkSpeedValue != null && linkSpeedValue.length() > 0 ? linkSpeedValue.trim() : "0")
                        .append("")
                        .toString()
                        .trim();
            }
        });
    }

    private static void registerDeviceAppIdentityList() {
        // A null context returns null.
        pblb.a(0x10000009, new pblb.pgla() {
            @Override
            public final Object b(String key, Object extra) {
                Context context = pgla.b.a;
                String appIdentityListStr;
                if (context == null) {
                    appIdentityListStr = null;
                } else {
                    // Starts from r0.b's text and appends the package name of each input method
                    // not yet found in it. The indexOf test is a substring match, so a name
                    // contained in earlier text is skipped. An exception mid-loop keeps the names
                    // appended so far.
                    StringBuilder lst_1 = new StringBuilder(r0.b(context));
                    try {
                        InputMethodManager inputMethodManager =
                                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        for (InputMethodInfo i_t : inputMethodManager.getInputMethodList()) {
                            String pn = i_t.getPackageName();
                            if (!TextUtils.isEmpty(pn) && lst_1.indexOf(pn) < 0) {
                                lst_1.append("");
                                lst_1.append(pn);
                            }
                        }
                    } catch (Throwable t) {
                        // Don't throw exception outside
                    }
                    appIdentityListStr = lst_1.toString();
                }
                return appIdentityListStr;
            }
        });
    }

    private static void registerVendorFlag() {
        // Always returns null.
        pblb.a(0x1000000A, new pblb.pgla() {
            @Override
            public final Object b(String key, Object extra) {
                return null;
            }
        });
    }

    private static void registerReservedUUID328() {
        // Creates the shared t0 instance on first use, with a second null check under the lock so
        // only one is built. It returns null, and its context is unused.
        pblb.a(0x1000000B, new pblb.pgla() {
            @Override
            public final Object b(String key, Object extra) {
                Context context = pgla.b.a;
                if (t0.b == null) {
                    synchronized (t0.class) {
                        if (t0.b == null) {
                            t0.b = new t0();
                        }
                    }
                }
                return null;
            }
        });
    }

    private static void registerDeviceExtraInfo() {
        // Shares the same lazily created t0 with the previous provider and returns that instance's
        // field a.
        pblb.a(0x1000000C, new pblb.pgla() {
            @Override
            public final Object b(String key, Object extra) {
                Context context = pgla.b.a;
                if (t0.b == null) {
                    synchronized (t0.class) {
                        if (t0.b == null) {
                            t0.b = new t0();
                        }
                    }
                }
                return t0.b.a;
            }
        });
    }

    private static void registerInputMethodSourceDirs() {
        // Like the identity-list provider, a null context returns null, and the list starts from
        // r0.b's text.
        pblb.a(0x1000000D, new pblb.pgla() {
            @Override
            public final Object b(String key, Object extra) {
                Context context = pgla.b.a;
                String sourceDirListStr;
                if (context == null) {
                    sourceDirListStr = null;
                } else {
                    StringBuilder lst_1 = new StringBuilder(r0.b(context));
                    try {
                        InputMethodManager inputMethodManager =
                                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        for (InputMethodInfo i_t : inputMethodManager.getInputMethodList()) {
                            String pn = i_t.getPackageName();
                            // getApplicationInfo runs before the empty-name check; an unknown
                            // package throws, ending the loop but keeping the directories already
                            // appended.
                            String sourceDir = context.getPackageManager().getApplicationInfo(pn, 0).sourceDir;
                            // The test matches the package name against text that holds source
                            // directories, and the directory, not the name, is appended.
                            if (!TextUtils.isEmpty(pn) && lst_1.indexOf(pn) < 0) {
                                lst_1.append("");
                                lst_1.append(sourceDir);
                            }
                        }
                    } catch (Throwable t) {
                        // Don't throw exception outside
                    }
                    sourceDirListStr = lst_1.toString();
                }
                return sourceDirListStr;
            }
        });
    }
}
