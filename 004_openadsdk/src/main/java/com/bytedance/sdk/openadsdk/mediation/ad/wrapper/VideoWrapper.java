/*
 * Extends FeedbackListener with video controls that forward over the same bridge. playVideo packs
 * the view, url and position into slots 0 to 2 and sends id 142102, while pause and resume send
 * empty ValueSets under 142103 and 142104. The constructor hands the argument to the superclass
 * before putting the default bridge in its own field when the argument is null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.wrapper;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.feedback.interop.proxy.wrapper.FeedbackListener;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

public class VideoWrapper extends FeedbackListener {
  private final Bridge bridge;

  public VideoWrapper(Bridge bridge) {
    super(bridge);
    if (bridge == null) {
      bridge = MediationValueSetBuilder.DEFAULT_BRIDGE;
    }
    this.bridge = bridge;
  }

  public void playVideo(View view, String url, int position) {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(3);
    builder.putObject(0, view);
    builder.putString(1, url);
    builder.putInt(2, position);
    bridge.call(142102, builder.build(), Void.class);
  }

  public void pauseVideo() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    bridge.call(142103, builder.build(), Void.class);
  }

  public void resumeVideo() {
    MediationValueSetBuilder builder = MediationValueSetBuilder.create(0);
    bridge.call(142104, builder.build(), Void.class);
  }
}
