/*
 * Keeps two ComposableLambdaImpl values, created once at class load and shared by every
 * composition that reads them.
 */
@file:JvmName("ComposableSingletons\$BrowseAnimeSourceCompactGridKt")

package eu.kanade.presentation.browse.anime.components

import dalsatra.`AnimehistoryQueries$$ExternalSyntheticLambda8`

private val lambda = `AnimehistoryQueries$$ExternalSyntheticLambda8`(22)
@Suppress("ktlint")
@JvmField
val `lambda$1134411119` = androidx.compose.runtime.internal.ComposableLambdaImpl(
    1134411119,
    false,
    lambda
)
private val lambda1 = `AnimehistoryQueries$$ExternalSyntheticLambda8`(23)
/**
 * A negative key shows in the field name as an underscore before its digits.
 */
@Suppress("ktlint")
@JvmField
val `_lambda$_1868021416` = androidx.compose.runtime.internal.ComposableLambdaImpl(
    -1868021416,
    false,
    lambda1
)
