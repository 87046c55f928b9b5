package app.download

/** Player kinds a sniffed video resolves to (SniffBean.type): an HLS playlist or a plain file. */
object DanmuApi {
    const val PLAYER_M3U8 = "1"
    const val PLAYER_MP4 = "2"
}
