// Stand-in for a Pangle ad SDK class (shipped as f.d.d.o; SDK not served): the image ad bridge,
// the media bridge no as this code uses it.
package com.bytedance.sdk.openadsdk.f.d.d;

public abstract class o extends no {}
