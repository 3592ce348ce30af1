package eu.kanade.presentation.more.settings.screen.player.editor

/** The kinds of player files the editor lists. */
enum class EditorListType { SCRIPT }
