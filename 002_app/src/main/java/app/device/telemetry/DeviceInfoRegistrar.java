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
import ms.bz.bd.c.Pgl.r0_2;
import ms.bz.bd.c.Pgl.t0;

import org.json.JSONObject;

// 注册所有设备信息提供者
public final class DeviceInfoRegistrar {

    /**
     * 注册所有设备信息提供者
     */
    public static void registerDeviceProviders() {
        // 屏幕真实尺寸，格式为 宽*高
        pblb.a(0x10000001, new pblb.pgla() {
            @Override
            public final Object b(String str, Object obj) {
                Context context = pgla.b.a;
                try {
                    Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
                    Point point = new Point();
                    display.getRealSize(point);
                    q0.a = point.x;
                    q0.b = point.y;
                } catch (Throwable ignored) {
                }
                return q0.a + "*" + q0.b;
            }
        });
        pblb.a(268435458, new pblb.pgla() {
            @Override
            public final Object b(String str, Object obj) {
                return "";
            }
        });
        pblb.a(268435459, new pblb.pgla() {
            @Override
            public final Object b(String str, Object obj) {
                return "";
            }
        });
        pblb.a(268435460, new pblb.pgla() {
            @Override
            public final Object b(String str, Object obj) {
                Context context = pgla.b.a;
                String result;
                synchronized (p0.class) {
                    String cached = p0.a;
                    if (cached != null) {
                        result = p1.a(cached);
                    } else {
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                            if (telephonyManager == null) {
                                throw new NullPointerException("null TM");
                            }
                            Method method = telephonyManager.getClass().getDeclaredMethod(new String(pbly.a("")));
                            method.setAccessible(true);
                            p0.a = (String) method.invoke(telephonyManager);
                        } catch (Throwable ignored) {
                        }
                        result = p1.a(p0.a);
                    }
                }
                return result;
            }
        });
        pblb.a(268435461, new pblb.pgla() {
            @Override
            public final Object b(String str, Object obj) {
                Context context = pgla.b.a;
                String result;
                synchronized (p0.class) {
                    String cached = p0.b;
                    if (cached != null) {
                        result = p1.a(cached);
                    } else {
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                            if (telephonyManager == null) {
                                throw new NullPointerException("null TM");
                            }
                            Method method = telephonyManager.getClass().getDeclaredMethod(new String(pbly.a("")));
                            method.setAccessible(true);
                            p0.b = (String) method.invoke(telephonyManager);
                        } catch (Throwable ignored) {
                        }
                        result = p1.a(p0.b);
                    }
                }
                return result;
            }
        });
        pblb.a(268435462, new pblb.pgla() {
            @Override
            public final Object b(String str, Object obj) {
                JSONObject object = new JSONObject();
                try {
                    HashMap<String, String> map = j1.a();
                    object.put(j1.i, j1.d());
                    object.put(j1.d, j1.c(j1.a, map));
                    object.put(j1.e, j1.c(j1.b, map));
                    object.put(j1.g, j1.b((String) pblk.a(16777217, 0, 0L, "", new byte[]{})));
                    object.put(j1.h, j1.b((String) pblk.a(16777217, 0, 0L, "", new byte[]{})));
                    object.put(j1.f, j1.c(j1.c, map));
                } catch (Throwable ignored) {
                }
                String json = object.toString();
                return TextUtils.isEmpty(json) ? (String) pblk.a(16777217, 0, 0L, "", new byte[]{}) : json.trim();
            }
        });
        pblb.a(268435463, new pblb.pgla() {
            @Override
            public final Object b(String str, Object obj) {
                return r0_2.a(pgla.b.a);
            }
        });
        pblb.a(268435464, new pblb.pgla() {
            @Override
            public final Object b(String str, Object obj) {
                Context context = pgla.b.a;
                String primaryInfo = null;
                String secondaryInfo = null;
                String numericInfo = null;
                try {
                    WifiInfo connectionInfo = ((WifiManager) context.getSystemService("wifi")).getConnectionInfo();
                    Class<?> infoClass = connectionInfo.getClass();
                    Method primaryMethod = infoClass.getDeclaredMethod(new String(pbly.a("")));
                    primaryMethod.setAccessible(true);
                    primaryInfo = (String) primaryMethod.invoke(connectionInfo);
                    Method secondaryMethod = infoClass.getDeclaredMethod(new String(pbly.a("")));
                    secondaryMethod.setAccessible(true);
                    secondaryInfo = (String) secondaryMethod.invoke(connectionInfo);
                    Method numericMethod = infoClass.getDeclaredMethod(new String(pbly.a("")));
                    numericMethod.setAccessible(true);
                    numericInfo = Integer.toString(((Integer) numericMethod.invoke(connectionInfo)).intValue());
                } catch (Throwable ignored) {
                }
                // 未取到的值分别以 "null" 或 "0" 代替
                String secondaryText = p1.a(secondaryInfo);
                String primaryText = p1.a(primaryInfo);
                String numericText = p1.a(numericInfo);
                StringBuilder sb = new StringBuilder();
                sb.append(primaryText != null && primaryText.length() > 0 ? primaryText.trim() : "null");
                sb.append("");
                sb.append(secondaryText != null && secondaryText.length() > 0 ? secondaryText.trim() : "null");
                sb.append("");
                sb.append(numericText != null && numericText.length() > 0 ? numericText.trim() : "0");
                sb.append("");
                return sb.toString().trim();
            }
        });
        // 输入法包名列表
        pblb.a(268435465, new pblb.pgla() {
            @Override
            public final Object b(String str, Object obj) {
                Context context = pgla.b.a;
                if (context == null) {
                    return null;
                }
                StringBuilder sb = new StringBuilder(r0_2.b(context));
                try {
                    for (InputMethodInfo inputMethodInfo : ((InputMethodManager) context.getSystemService("input_method")).getInputMethodList()) {
                        String packageName = inputMethodInfo.getPackageName();
                        if (!TextUtils.isEmpty(packageName) && sb.indexOf(packageName) < 0) {
                            sb.append("");
                            sb.append(packageName);
                        }
                    }
                } catch (Throwable unused) {
                }
                return sb.toString();
            }
        });
        pblb.a(268435466, new pblb.pgla() {
            @Override
            public final Object b(String str, Object obj) {
                return null;
            }
        });
        pblb.a(268435467, new pblb.pgla() {
            @Override
            public final Object b(String str, Object obj) {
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
        pblb.a(268435468, new pblb.pgla() {
            @Override
            public final Object b(String str, Object obj) {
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
        // 输入法安装路径列表
        pblb.a(268435469, new pblb.pgla() {
            @Override
            public final Object b(String str, Object obj) {
                Context context = pgla.b.a;
                if (context == null) {
                    return null;
                }
                StringBuilder sb = new StringBuilder(r0_2.b(context));
                try {
                    for (InputMethodInfo inputMethodInfo : ((InputMethodManager) context.getSystemService("input_method")).getInputMethodList()) {
                        String packageName = inputMethodInfo.getPackageName();
                        String str2 = context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir;
                        if (!TextUtils.isEmpty(packageName) && sb.indexOf(packageName) < 0) {
                            sb.append("");
                            sb.append(str2);
                        }
                    }
                } catch (Throwable unused) {
                }
                return sb.toString();
            }
        });
    }
}
