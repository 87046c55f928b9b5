// Stand-in for the Pangle ad SDK's bridge protocol ValueSet (SDK not served): values by number; a
// stored ValueGetter is asked each time its value is read.
package com.bykv.vk.openvk.api.proto;

import java.util.Set;

public interface ValueSet {
    interface ValueGetter<T> {
        T get();
    }

    <T> T objectValue(int key, Class<T> type);
    int intValue(int key);
    long longValue(int key);
    double doubleValue(int key);
    boolean booleanValue(int key);
    String stringValue(int key);
    boolean containsKey(int key);
    boolean isEmpty();
    int size();
    Set<Integer> keys();
}
