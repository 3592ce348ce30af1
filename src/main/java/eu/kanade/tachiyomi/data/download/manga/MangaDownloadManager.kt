/*
 * An empty class with no members, constructor parameters or state.
 */
package eu.kanade.tachiyomi.data.download.manga

class MangaDownloadManager
