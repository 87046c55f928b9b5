/*
 * Bridge base that serves descriptive metadata about an ad: call() maps ids between 271035 and
 * 271047 to abstract string, timestamp and map getters. values() returns an empty ValueSet that is
 * built once and cached. AdDisplayBridge publishes a subclass instance under its 268101 value.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.Map;

public abstract class AdMetaBridge implements Bridge {
  private ValueSet valueSet;

  @Override
  public <T> T call(int key, ValueSet values, Class<T> returnType) {
    // Ids are not consecutive: 271043 to 271046 have no branch, and like any other unmatched id
    // they return null.
    if (key == 271035) {
      return (T) getVersion();
    } else if (key == 271036) {
      return (T) getAuthor();
    } else if (key == 271038) {
      return (T) getPrivacyUrl();
    } else if (key == 271040) {
      return (T) getDeveloper();
    } else if (key == 271041) {
      return (T) getSource();
    } else if (key == 271047) {
      return (T) getPermissionUrl();
    } else if (key == 271037) {
      // The long timestamp is autoboxed to Long before it is returned.
      return (T) Long.class.cast(getTimestamp());
    } else if (key == 271042) {
      return (T) getExtraInfo();
    } else if (key == 271039) {
      return (T) getHeaders();
    }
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

  public abstract long getTimestamp();

  public abstract String getVersion();

  public abstract String getAuthor();

  public abstract String getSource();

  public abstract Map<String, Object> getExtraInfo();

  public abstract Map<String, String> getHeaders();

  public abstract String getDeveloper();

  public abstract String getPrivacyUrl();

  public abstract String getPermissionUrl();
}
