/*
 * Captures MangaRepository as an Injekt FullTypeReference; both constructors yield the same
 * reference.
 */
package eu.kanade.domain

import tachiyomi.domain.entries.manga.repository.MangaRepository
import uy.kohesive.injekt.api.FullTypeReference

class MangaRepositoryReference53() : FullTypeReference<MangaRepository>() { constructor(marker: Int) : this() }
