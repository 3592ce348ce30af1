package eu.kanade.presentation.entries

/** How many items a download request covers. */
enum class DownloadAction { NEXT_1_ITEM }
