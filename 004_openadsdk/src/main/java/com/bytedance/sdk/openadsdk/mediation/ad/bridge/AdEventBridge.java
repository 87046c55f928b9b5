/*
 * Bridge base for per-view ad events: call() turns id 270032 into release() and id 270033 into
 * setCallback(), with the slot 0 bridge wrapped in an ActionWrapper. values() returns an empty
 * ValueSet that is built once and cached.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.wrapper.ActionWrapper;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

public abstract class AdEventBridge implements Bridge {
  private ValueSet valueSet;

  @Override
  public <T> T call(int key, ValueSet values, Class<T> returnType) {
    if (key == 270032) {
      release();
    } else if (key == 270033) {
      setCallback(new ActionWrapper((Bridge) values.objectValue(0, Bridge.class)));
    }
    // Both handled ids, and any other id, yield null.
    return null;
  }

  @Override
  public ValueSet values() {
    ValueSet cache = valueSet;
    if (cache != null) {
      return cache;
    }
    return valueSet = createValueSet();
  }

  private ValueSet createValueSet() {
    return MediationValueSetBuilder.create().build();
  }

  public abstract void release();

  public abstract void setCallback(ActionWrapper actionWrapper);
}
