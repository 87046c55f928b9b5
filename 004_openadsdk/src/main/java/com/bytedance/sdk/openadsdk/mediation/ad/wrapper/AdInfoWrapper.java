/*
 * Reads four string values about an ad from a bridge: each getter sends an empty ValueSet under
 * its own id, from 267001 to 267004, and casts the reply to String. A null reply therefore reaches
 * the caller as null. A null bridge passed at construction is swapped for the builder's default
 * bridge.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.wrapper;

import com.bykv.vk.openvk.api.proto.Bridge;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

public class AdInfoWrapper {
  private final Bridge bridge;

  public AdInfoWrapper(Bridge bridge) {
    if (bridge == null) {
      bridge = MediationValueSetBuilder.DEFAULT_BRIDGE;
    }
    this.bridge = bridge;
  }

  public String getCurrentUrl() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    return (String) bridge.call(267001, builder.build(), String.class);
  }

  public String getLogoUrl() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    return (String) bridge.call(267002, builder.build(), String.class);
  }

  public String getDeeplink() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    return (String) bridge.call(267003, builder.build(), String.class);
  }

  public String getTrackingId() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    return (String) bridge.call(267004, builder.build(), String.class);
  }
}
