/*
 * Implements ChapterRepository with no members; the handler is only a constructor argument.
 */
package tachiyomi.data.items.chapter

import tachiyomi.data.handlers.manga.MangaDatabaseHandler
import tachiyomi.domain.items.chapter.repository.ChapterRepository

class ChapterRepositoryImpl(handler: MangaDatabaseHandler) : ChapterRepository
