/*
 * Sends ad action notices outward through a bridge: each method packs its arguments into a fresh
 * ValueSet and calls the bridge with a fixed id, ignoring the result. A null bridge is replaced by
 * the builder's default bridge.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.wrapper;

import com.bykv.vk.openvk.api.proto.Bridge;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

public class ActionWrapper {
  private final Bridge bridge;

  public ActionWrapper(Bridge bridge) {
    if (bridge == null) {
      bridge = MediationValueSetBuilder.DEFAULT_BRIDGE;
    }
    this.bridge = bridge;
  }

  public void notifyError(int code, String message) {
    // The code goes in slot 0 and the message in slot 1, and both are sent under id 268013.
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(2);
    builder.putInt(0, code);
    builder.putString(1, message);
    bridge.call(268013, builder.build(), Void.class);
  }

  public void notifyClose() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    bridge.call(268014, builder.build(), Void.class);
  }

  public void notifyDismiss() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    bridge.call(268015, builder.build(), Void.class);
  }
}
