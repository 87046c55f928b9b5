/*
 * Queries numeric figures from a bridge for AdDisplayBridge.registerViews, which wraps the
 * caller's slot 5 bridge in this class. Each getter sends an empty ValueSet with an id from 271021
 * to 271034, the range that AdInfoBridge.call answers, and unboxes the reply. getExtras casts the
 * reply to a map instead. A null bridge is replaced by the builder's default bridge at
 * construction.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.wrapper;

import com.bykv.vk.openvk.api.proto.Bridge;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.Map;

public class MetaWrapper {
  private final Bridge bridge;

  public MetaWrapper(Bridge bridge) {
    if (bridge == null) {
      bridge = MediationValueSetBuilder.DEFAULT_BRIDGE;
    }
    this.bridge = bridge;
  }

  public int getDuration() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    // The (int) cast unboxes the returned object, so a null reply throws NullPointerException
    // here. The same holds for every int getter in this class.
    return (int) bridge.call(271023, builder.build(), int.class);
  }

  public int getPosition() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    return (int) bridge.call(271024, builder.build(), int.class);
  }

  public int getProgress() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    return (int) bridge.call(271025, builder.build(), int.class);
  }

  public int getWidth() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    return (int) bridge.call(271021, builder.build(), int.class);
  }

  public int getHeight() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    return (int) bridge.call(271022, builder.build(), int.class);
  }

  public int getOrientation() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    return (int) bridge.call(271026, builder.build(), int.class);
  }

  public int getCode() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    return (int) bridge.call(271029, builder.build(), int.class);
  }

  public int getRetryCount() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    return (int) bridge.call(271027, builder.build(), int.class);
  }

  public int getPriority() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    return (int) bridge.call(271028, builder.build(), int.class);
  }

  public int getIndex() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    return (int) bridge.call(271031, builder.build(), int.class);
  }

  public int getCount() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    return (int) bridge.call(271030, builder.build(), int.class);
  }

  public int getFlags() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    return (int) bridge.call(271032, builder.build(), int.class);
  }

  public Map<String, Integer> getExtras() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    // Map.class is a raw type, so the unchecked cast to Map<String, Integer> does not check the
    // key or value types. A wrong type surfaces only when entries are read.
    return (Map<String, Integer>) bridge.call(271034, builder.build(), Map.class);
  }
}
