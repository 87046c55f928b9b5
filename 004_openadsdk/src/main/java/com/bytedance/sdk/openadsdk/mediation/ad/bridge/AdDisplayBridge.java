/*
 * Adapts an ad's display data and actions to the generic Bridge protocol: subclasses implement the
 * abstract getters and actions, and call() routes each numeric id to one of them. Primitive
 * results are boxed, arguments are read by position from the incoming ValueSet, and callback
 * bridges are wrapped in MetaWrapper or AdViewListener before they reach the subclass. values()
 * exposes a ValueSet built once whose only entry, 268101, yields the AdMetaBridge from
 * getMetaBridge(), while createAdView hands back AdEventBridge objects for per-view events.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.bridge.proxy.BaseActionBridge;
import com.bytedance.sdk.openadsdk.bridge.proxy.ListBridge;
import com.bytedance.sdk.openadsdk.dislike.interop.proxy.wrapper.AdViewListener;
import com.bytedance.sdk.openadsdk.mediation.ad.wrapper.MetaWrapper;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.List;
import java.util.Map;

public abstract class AdDisplayBridge implements Bridge {
  private ValueSet valueSet;

  // Answers calls coming through the bridge by their numeric method id.
  @Override
  public <T> T call(int key, ValueSet values, Class<T> returnType) {
    // Ids are compared one by one, and the order of the branches does not matter. An id matching
    // no branch falls through to the final null, and so does each void action id (268011, 268016,
    // 268017).
    if (key == 268001) {
      return (T) getAppName();
    } else if (key == 268002) {
      return (T) getTitle();
    } else if (key == 268003) {
      return (T) getIconUrl();
    } else if (key == 268004) {
      return (T) getPackageName();
    } else if (key == 268005) {
      return (T) getButtonText();
    } else if (key == 268006) {
      // The primitive is autoboxed to Double and the cast is a no-op on it, so a rating of 4.5
      // leaves as Double 4.5. returnType is never consulted.
      return (T) Double.class.cast(getRating());
    } else if (key == 268007) {
      return (T) getImageUrls();
    } else if (key == 268008) {
      return (T) getDescription();
    } else if (key == 268009) {
      return (T) Integer.class.cast(getDuration());
    } else if (key == 268010) {
      return (T) Integer.class.cast(getLevel());
    } else if (key == 268012) {
      return (T) Boolean.class.cast(isValid());
    } else if (key == 268011) {
      // Arguments sit at fixed slots: 0 is the Activity and 1 is the root ViewGroup. Slots 2 to 4
      // are the three view lists, in the order of the registerViews parameters, and 5 is a
      // callback bridge. A null slot 5 makes MetaWrapper use the builder's default bridge.
      registerViews((Activity) values.objectValue(0, Activity.class),
              (ViewGroup) values.objectValue(1, ViewGroup.class),
              (List<View>) values.objectValue(2, List.class),
              (List<View>) values.objectValue(3, List.class),
              (List<View>) values.objectValue(4, List.class),
              new MetaWrapper((Bridge) values.objectValue(5, Bridge.class)));
    } else if (key == 268017) {
      showDislikeDialog((TTDislikeDialogAbstract) values.objectValue(0, TTDislikeDialogAbstract.class));
    } else if (key == 268018) {
      // Two ids pick the getDislikeInfo overload: 268018 reads slot 0 as an Activity, and 268019
      // reads it as a dislike dialog.
      return (T) getDislikeInfo((Activity) values.objectValue(0, Activity.class));
    } else if (key == 268019) {
      return (T) getDislikeInfo((TTDislikeDialogAbstract) values.objectValue(0, TTDislikeDialogAbstract.class));
    } else if (key == 268016) {
      setDislikeCallback((Activity) values.objectValue(0, Activity.class),
              new AdViewListener((Bridge) values.objectValue(1, Bridge.class)));
    } else if (key == 268020) {
      return (T) getAdInfo();
    } else if (key == 268102) {
      return (T) createAdView((Activity) values.objectValue(0, Activity.class));
    } else if (key == 268103) {
      // Slot 1 carries the parameter map, which is passed unchanged to the two-argument overload.
      return (T) createAdView((Activity) values.objectValue(0, Activity.class),
              (Map<String, Object>) values.objectValue(1, Map.class));
    }
    return null;
  }

  @Override
  public ValueSet values() {
    // The ValueSet is built on the first call, and the same instance is returned afterwards.
    ValueSet cache = valueSet;
    if (cache != null) {
      return cache;
    }
    return valueSet = createValueSet();
  }

  private ValueSet createValueSet() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create();
    // The meta bridge is resolved lazily, only when the value is read.
    builder.putObject(268101, new ValueSet.ValueGetter<AdMetaBridge>() {
      // getMetaBridge() is invoked again on every read through get(), because this getter keeps no
      // copy of its result.
      public AdMetaBridge getMetaValue() {
        return getMetaBridge();
      }

      @Override
      public AdMetaBridge get() {
        return getMetaValue();
      }
    });
    return builder.build();
  }

  public abstract String getAppName();

  public abstract String getTitle();

  public abstract String getIconUrl();

  public abstract String getPackageName();

  public abstract String getButtonText();

  public abstract String getDescription();

  public abstract List<String> getImageUrls();

  public abstract int getLevel();

  public abstract double getRating();

  public abstract BaseActionBridge getDislikeInfo(Activity activity);

  public abstract BaseActionBridge getDislikeInfo(TTDislikeDialogAbstract dialog);

  public abstract AdEventBridge createAdView(Activity activity);

  public abstract AdEventBridge createAdView(Activity activity, Map<String, Object> params);

  public abstract void setDislikeCallback(Activity activity, AdViewListener adViewListener);

  public abstract void registerViews(Activity activity, ViewGroup rootView, List<View> clickViews,
                                     List<View> creativeViews, List<View> allViews, MetaWrapper callback);

  public abstract void showDislikeDialog(TTDislikeDialogAbstract dislikeDialog);

  public abstract boolean isValid();

  public abstract ListBridge getAdInfo();

  public abstract int getDuration();

  public abstract AdMetaBridge getMetaBridge();
}
