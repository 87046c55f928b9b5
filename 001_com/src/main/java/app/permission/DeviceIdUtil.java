/*
 * Builds a device identifier by joining up to four parts with "|": the telephony device ID, the
 * secure Android ID, the build serial, and a UUID made from build-field lengths. Each part is read
 * in its own try block, so a part that throws stays empty and the others still count. The joined
 * text is hashed with SHA-1 and returned as 40 uppercase hex characters. If nothing was joined or
 * hashing fails, a random dashless UUID is returned instead, which differs on every call.
 */
package app.permission;

import android.telephony.TelephonyManager;

import com.welvivio.core.base.BaseActivity;

import java.util.UUID;

public final class DeviceIdUtil {
    public static String buildDeviceId(BaseActivity context) {
        String deviceId = "";
        String androidId = "";
        String serial = "";
        String id = "";
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // getDeviceId may return null or throw, for example a SecurityException without the
            // phone-state permission; in both cases the null and length checks below skip this
            // part.
            deviceId = ((TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            androidId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            serial = android.os.Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String buff = "3883756";
            // Each build field adds one decimal digit, its length modulo 10; a BRAND of "google"
            // (6 characters) adds "6", so buff ends as the prefix plus eight digits.
            buff += (android.os.Build.BOARD.length() % 10);
            buff += (android.os.Build.BRAND.length() % 10);
            buff += (android.os.Build.DEVICE.length() % 10);
            buff += (android.os.Build.HARDWARE.length() % 10);
            buff += (android.os.Build.ID.length() % 10);
            buff += (android.os.Build.MODEL.length() % 10);
            buff += (android.os.Build.PRODUCT.length() % 10);
            buff += (android.os.Build.SERIAL.length() % 10);
            // Both int hash codes are sign-extended to long and depend only on build fields, so
            // one device gets the same UUID on every call.
            UUID uuid = new UUID(buff.hashCode(), android.os.Build.SERIAL.hashCode());
            id = uuid.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Leaves 32 hex characters; if the block above threw, id is still empty and is skipped at
        // the join.
        id = id.replace("-", "");
        // Parts keep this order, each of the first three followed by "|"; with only an Android ID
        // "abc" present, the hashed input is "abc|".
        if (deviceId != null && deviceId.length() > 0) {
            stringBuilder.append(deviceId).append("|");
        }
        if (androidId != null && androidId.length() > 0) {
            stringBuilder.append(androidId).append("|");
        }
        if (serial != null && serial.length() > 0) {
            stringBuilder.append(serial).append("|");
        }
        if (id.length() > 0) {
            stringBuilder.append(id);
        }
        try {
            if (stringBuilder.length() > 0) {
                StringBuilder stringBuilder1 = new StringBuilder();
                String messageDigest = "SHA1";
                byte[] digest;
                try {
                    java.security.MessageDigest md = java.security.MessageDigest.getInstance(messageDigest);
                    md.reset();
                    md.update(stringBuilder.toString().getBytes("UTF-8"));
                    digest = md.digest();
                } catch (Exception e) {
                    digest = "".getBytes();
                }
                // Each signed byte is mapped to 0–255 and padded to two hex digits: byte -1
                // becomes "ff", byte 10 becomes "0a".
                for (int offset = 0; offset < digest.length; offset++) {
                    int i = digest[offset];
                    if (i < 0)
                        i += 256;
                    if (i < 16) {
                        stringBuilder1.append("0");
                    }
                    stringBuilder1.append(java.lang.Integer.toHexString(i));
                }
                // A fixed locale keeps the uppercasing independent of the device's default locale.
                String deviceUUID = stringBuilder1.toString().toUpperCase(java.util.Locale.CHINA);
                if (deviceUUID.length() > 0)
                    return deviceUUID;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        UUID uuid = UUID.randomUUID();
        return uuid.toString().replace("-", "");
    }
}
