/*
 * A class with no members, built from a single Int argument.
 */
package tachiyomi.domain.items.season.interactor

class ShouldUpdateDbSeason(marker: Int)
