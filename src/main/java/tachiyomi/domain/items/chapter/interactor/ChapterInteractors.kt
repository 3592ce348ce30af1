/*
 * Declares two memberless classes, each built from a single constructor argument.
 */
package tachiyomi.domain.items.chapter.interactor

import tachiyomi.domain.items.chapter.repository.ChapterRepository

class UpdateChapter(chapterRepository: ChapterRepository)

class ShouldUpdateDbChapter(marker: Int)
