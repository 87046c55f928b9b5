/*
 * Asks a bridge to build an Android View for an ad: createView puts the AdDisplayBridge in slot 0,
 * sends id 266013 and casts the reply to View.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.wrapper;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.AdDisplayBridge;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

public class ViewWrapper {
  private final Bridge bridge;

  public ViewWrapper(Bridge bridge) {
    // Fall back to the builder's default bridge when none is given.
    if (bridge == null) {
      bridge = MediationValueSetBuilder.DEFAULT_BRIDGE;
    }
    this.bridge = bridge;
  }

  public View createView(AdDisplayBridge adDisplayBridge) {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(1);
    // The AdDisplayBridge is itself a Bridge, so the receiver can read ad data from it through its
    // 268xxx ids.
    builder.putObject(0, adDisplayBridge);
    return (View) bridge.call(266013, builder.build(), View.class);
  }
}
