/*
 * An empty class with no members, constructor parameters or state.
 */
package eu.kanade.tachiyomi.extension.manga

class MangaExtensionManager
