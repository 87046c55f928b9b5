/*
 * Finds the first non-loopback IPv4 address over all network interfaces, in the order the system
 * lists them.
 */
package com.welvivio.vd.ui.weight.upnp.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** The address a renderer on the LAN can reach this device at. */
public class NetworkUtil {
    public static String getIpAddressString() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
                for (InetAddress a : Collections.list(ni.getInetAddresses()))
                    if (!a.isLoopbackAddress() && a instanceof Inet4Address) return a.getHostAddress();
        } catch (Exception ignored) {
        }
        // Reached when no interface has such an address or the enumeration throws.
        return "127.0.0.1";
    }
}
