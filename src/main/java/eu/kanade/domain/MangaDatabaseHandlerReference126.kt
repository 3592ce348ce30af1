/*
 * Captures MangaDatabaseHandler as an Injekt FullTypeReference; the Int constructor only delegates
 * to the empty one.
 */
package eu.kanade.domain

import tachiyomi.data.handlers.manga.MangaDatabaseHandler
import uy.kohesive.injekt.api.FullTypeReference

class MangaDatabaseHandlerReference126() : FullTypeReference<MangaDatabaseHandler>() { constructor(marker: Int) : this() }
