/*
 * A memberless class constructed from a MangaUpdatesRepository and holding nothing else.
 */
package tachiyomi.domain.updates.manga.interactor

import tachiyomi.domain.updates.manga.repository.MangaUpdatesRepository

class GetMangaUpdates(repository: MangaUpdatesRepository)
