package tachiyomi.domain.entries

/** The cover image of a manga or an anime. */
interface EntryCover
