package eu.kanade.tachiyomi.ui.player.controls.components.panels

/** mpv's sub-border-style values. */
enum class SubtitlesBorderStyle(val value: String) {
    OutlineAndShadow("outline-and-shadow"),
    OpaqueBox("opaque-box"),
}

/** Which subtitle track a delay applies to. */
enum class SubtitleDelayType { Secondary }
