package eu.kanade.presentation.entries

/** How many items a download request covers. */
enum class DownloadAction { NEXT_1_ITEM, NEXT_5_ITEMS, NEXT_10_ITEMS, NEXT_25_ITEMS, UNVIEWED_ITEMS }
