// Stand-in for Aliyun player's AliPlayer (AliyunPlayer SDK, not served).
package com.aliyun.player;

public interface AliPlayer extends IPlayer {}
