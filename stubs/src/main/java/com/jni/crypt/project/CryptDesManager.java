// Stand-in for the app-private native com.jni.crypt library: there is no key here, so nothing is
// decoded; decodeContent hands its input back unchanged.
package com.jni.crypt.project;

public class CryptDesManager {
    public static String decodeContent(String content) {
        return content;
    }
}
