// Stand-in for Aliyun player's InfoCode (AliyunPlayer SDK, not served).
package com.aliyun.player.bean;

public enum InfoCode { CurrentDownloadSpeed, BufferedPosition, CurrentPosition }
