/*
 * Holds two composable wrappers, built once at class load around differently numbered lambdas and
 * exposed as static fields.
 */
@file:JvmName("ComposableSingletons\$BrowseAnimeSourceComfortableGridKt")

package eu.kanade.presentation.browse.anime.components

import dalsatra.`AnimehistoryQueries$$ExternalSyntheticLambda8`

private val lambda = `AnimehistoryQueries$$ExternalSyntheticLambda8`(20)
/**
 * The key argument repeats the digits in the field name.
 */
@Suppress("ktlint")
@JvmField
val `lambda$1034174441` = androidx.compose.runtime.internal.ComposableLambdaImpl(
    1034174441,
    false,
    lambda
)
private val lambda1 = `AnimehistoryQueries$$ExternalSyntheticLambda8`(21)
@Suppress("ktlint")
@JvmField
val `_lambda$_674968878` = androidx.compose.runtime.internal.ComposableLambdaImpl(
    -674968878,
    false,
    lambda1
)
