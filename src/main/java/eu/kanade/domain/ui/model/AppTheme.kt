package eu.kanade.domain.ui.model

/** The colour theme the user picked. */
enum class AppTheme { DEFAULT }
