/*
 * Serves as the twenty-argument row mapper, and classId picks what it builds. Variants 0 and 1
 * return an Episodes with every field passed through unchanged. Any other value builds a
 * BackupEpisode instead: it copies most fields, encodes the memo back to bytes and narrows the
 * episode number to Float. The return type is Any, so callers must cast to the type their variant
 * produces.
 */
package dalsatra

import eu.kanade.tachiyomi.data.backup.models.BackupEpisode
import kotlinx.serialization.json.JsonObject
import tachiyomi.data.MemoColumnAdapter

class EpisodesQueriesLambda1(
  val classId: Int,
) : Function20<Long, Long, String, String, String?, Boolean, Boolean, Long, Long, Double, Long, Long, Long, Long, Long, Long, String?, String?, Boolean, JsonObject, Any> {
  override operator fun invoke(
    _id: Long,
    anime_id: Long,
    url: String,
    name: String,
    scanlator: String?,
    seen: Boolean,
    bookmark: Boolean,
    last_second_seen: Long,
    total_seconds: Long,
    episode_number: Double,
    source_order: Long,
    date_fetch: Long,
    date_upload: Long,
    last_modified_at: Long,
    version: Long,
    is_syncing: Long,
    summary: String?,
    preview_url: String?,
    fillermark: Boolean,
    memo: JsonObject,
  ): Any {
    // Branches 0 and 1 give identical results.
    when (classId) {
      0 -> return Episodes(
        _id, anime_id, url, name, scanlator, seen, bookmark, last_second_seen, total_seconds,
        episode_number, source_order, date_fetch, date_upload, last_modified_at, version,
        is_syncing, summary, preview_url, fillermark, memo,
      )
      1 -> return Episodes(
        _id, anime_id, url, name, scanlator, seen, bookmark, last_second_seen, total_seconds,
        episode_number, source_order, date_fetch, date_upload, last_modified_at, version,
        is_syncing, summary, preview_url, fillermark, memo,
      )
      else -> {
        // Converts the row into its backup form
        val memoBytes = MemoColumnAdapter.encode(memo)
        // _id, anime_id and is_syncing are not copied, so the backup object does not carry the
        // row's identity or sync flag.
        val episode = BackupEpisode()
        episode.url = url
        episode.name = name
        episode.scanlator = scanlator
        episode.seen = seen
        episode.bookmark = bookmark
        episode.lastSecondSeen = last_second_seen
        episode.totalSeconds = total_seconds
        episode.dateFetch = date_fetch
        episode.dateUpload = date_upload
        // Float keeps about seven significant digits, so 12.123456789 becomes roughly 12.123457.
        episode.episodeNumber = episode_number.toFloat()
        episode.sourceOrder = source_order
        episode.lastModifiedAt = last_modified_at
        episode.version = version
        episode.memo = memoBytes
        episode.fillermark = fillermark
        episode.summary = summary
        episode.previewUrl = preview_url
        return episode
      }
    }
  }
}
