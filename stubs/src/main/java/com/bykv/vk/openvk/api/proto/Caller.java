// Stand-in for the Pangle ad SDK's bridge protocol Caller (SDK not served): one numbered call with
// its arguments, answered as the asked type.
package com.bykv.vk.openvk.api.proto;

public interface Caller {
    <T> T call(int id, ValueSet args, Class<T> type);
}
