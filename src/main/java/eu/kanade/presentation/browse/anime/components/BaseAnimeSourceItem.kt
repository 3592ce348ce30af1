/*
 * Builds composable lambda singletons once at class load, so every composition reuses the same
 * ComposableLambdaImpl rather than a new wrapper; JvmName fixes the JVM class name used to reach
 * them.
 */
@file:JvmName("ComposableSingletons\$BaseAnimeSourceItemKt")

package eu.kanade.presentation.browse.anime.components

import androidx.compose.foundation.text.contextmenu.`ProcessTextApi23Impl$$ExternalSyntheticLambda1`
import data.`HistoryQueries$$ExternalSyntheticLambda9`

/**
 * Private, unlike the two JvmField values, which are exposed as public static fields.
 */
private val lambda454738205Source = `HistoryQueries$$ExternalSyntheticLambda9`(3)
@Suppress("ktlint")
private val lambda454738205 = androidx.compose.runtime.internal.ComposableLambdaImpl(
    454738205,
    false,
    lambda454738205Source
)
private val lambda1 = `HistoryQueries$$ExternalSyntheticLambda9`(4)
@Suppress("ktlint")
@JvmField
val `lambda$115469646` = androidx.compose.runtime.internal.ComposableLambdaImpl(
    115469646,
    false,
    lambda1
)
@Suppress("ktlint")
@JvmField
val `_lambda$_1362878761` = androidx.compose.runtime.internal.ComposableLambdaImpl(
    -1362878761,
    false,
    `ProcessTextApi23Impl$$ExternalSyntheticLambda1`(3)
)
