/*
 * Wraps a bridge so that notifyComplete() sends id 270012 with an empty ValueSet and discards the
 * reply. A null bridge falls back to the builder's default bridge.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.wrapper;

import com.bykv.vk.openvk.api.proto.Bridge;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

public class DismissWrapper {
  private final Bridge bridge;

  public DismissWrapper(Bridge bridge) {
    if (bridge == null) {
      bridge = MediationValueSetBuilder.DEFAULT_BRIDGE;
    }
    this.bridge = bridge;
  }

  public void notifyComplete() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    bridge.call(270012, builder.build(), Void.class);
  }
}
