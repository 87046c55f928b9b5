// Stand-in for the Pangle ad SDK's bridge protocol Bridge (SDK not served): a Caller that also
// exposes a set of numbered values.
package com.bykv.vk.openvk.api.proto;

public interface Bridge extends Caller {
    ValueSet values();
}
