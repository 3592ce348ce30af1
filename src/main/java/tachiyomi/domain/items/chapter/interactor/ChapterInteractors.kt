package tachiyomi.domain.items.chapter.interactor

import tachiyomi.domain.items.chapter.repository.ChapterRepository

class UpdateChapter(private val chapterRepository: ChapterRepository)

class ShouldUpdateDbChapter(marker: Int)
