/*
 * A class with no members, built from a single Int argument.
 */
package tachiyomi.domain.items.episode.interactor

class ShouldUpdateDbEpisode(marker: Int)
