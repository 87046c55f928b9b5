/*
 * Bridge base that reports numeric playback and layout figures: call() maps ids 271021 to 271033
 * onto abstract int getters, boxing each result to Integer, and maps 271034 onto the counters map.
 * MetaWrapper sends ids from this same range from the caller's side. values() returns an empty
 * ValueSet built on first use and then reused.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.Map;

public abstract class AdInfoBridge implements Bridge {
  private ValueSet valueSet;

  // Answers calls coming through the bridge by their numeric method id.
  @Override
  public <T> T call(int key, ValueSet values, Class<T> returnType) {
    // Ids run consecutively from 271021 (width) to 271033 (mode), so a call with 271025 returns
    // getProgress() as an Integer. Anything outside 271021 to 271034 returns null.
    if (key == 271021) {
      return (T) Integer.class.cast(getWidth());
    } else if (key == 271022) {
      return (T) Integer.class.cast(getHeight());
    } else if (key == 271023) {
      return (T) Integer.class.cast(getDuration());
    } else if (key == 271024) {
      return (T) Integer.class.cast(getPosition());
    } else if (key == 271025) {
      return (T) Integer.class.cast(getProgress());
    } else if (key == 271026) {
      return (T) Integer.class.cast(getVolume());
    } else if (key == 271027) {
      return (T) Integer.class.cast(getRetryCount());
    } else if (key == 271028) {
      return (T) Integer.class.cast(getStatus());
    } else if (key == 271029) {
      return (T) Integer.class.cast(getCode());
    } else if (key == 271030) {
      return (T) Integer.class.cast(getCount());
    } else if (key == 271031) {
      return (T) Integer.class.cast(getIndex());
    } else if (key == 271032) {
      return (T) Integer.class.cast(getFlags());
    } else if (key == 271033) {
      return (T) Integer.class.cast(getMode());
    } else if (key == 271034) {
      // The map is passed through as returned, without the boxing cast used for the int getters.
      return (T) getCounters();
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

  public abstract int getStatus();

  public abstract Map<String, Integer> getCounters();

  public abstract int getMode();

  public abstract int getIndex();

  public abstract int getVolume();

  public abstract int getHeight();

  public abstract int getWidth();

  public abstract int getProgress();

  public abstract int getPosition();

  public abstract int getDuration();

  public abstract int getRetryCount();

  public abstract int getFlags();

  public abstract int getCode();

  public abstract int getCount();
}
