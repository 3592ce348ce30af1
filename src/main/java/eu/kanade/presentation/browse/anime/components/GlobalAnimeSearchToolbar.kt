/*
 * Exposes six composable wrappers as static fields, built once at class load from one lambda class
 * with the arguments 7 through 12, which pick up after the 4 to 6 used in the source toolbar file.
 */
@file:JvmName("ComposableSingletons\$GlobalAnimeSearchToolbarKt")

package eu.kanade.presentation.browse.anime.components

import eu.kanade.presentation.browse.manga.`MangaExtensionDetailsScreenKt$$ExternalSyntheticLambda22`

/**
 * Passing false as the second argument creates the wrapper with tracking off, the same flag that
 * every wrapper in these files uses.
 */
private val lambda = `MangaExtensionDetailsScreenKt$$ExternalSyntheticLambda22`(7)
@Suppress("ktlint")
@JvmField
val `lambda$2112931134` = androidx.compose.runtime.internal.ComposableLambdaImpl(
    2112931134,
    false,
    lambda
)
private val lambda1 = `MangaExtensionDetailsScreenKt$$ExternalSyntheticLambda22`(8)
@Suppress("ktlint")
@JvmField
val `_lambda$_1649829` = androidx.compose.runtime.internal.ComposableLambdaImpl(
    -1649829,
    false,
    lambda1
)
private val lambda2 = `MangaExtensionDetailsScreenKt$$ExternalSyntheticLambda22`(9)
@Suppress("ktlint")
@JvmField
val `_lambda$_534845913` = androidx.compose.runtime.internal.ComposableLambdaImpl(
    -534845913,
    false,
    lambda2
)
private val lambda3 = `MangaExtensionDetailsScreenKt$$ExternalSyntheticLambda22`(10)
@Suppress("ktlint")
@JvmField
val `_lambda$_1127620348` = androidx.compose.runtime.internal.ComposableLambdaImpl(
    -1127620348,
    false,
    lambda3
)
private val lambda4 = `MangaExtensionDetailsScreenKt$$ExternalSyntheticLambda22`(11)
@Suppress("ktlint")
@JvmField
val `_lambda$_1454623866` = androidx.compose.runtime.internal.ComposableLambdaImpl(
    -1454623866,
    false,
    lambda4
)
/**
 * As top-level vals these wrappers are never rebuilt; changing a key here changes the group key
 * that Compose sees for this lambda.
 */
private val lambda5 = `MangaExtensionDetailsScreenKt$$ExternalSyntheticLambda22`(12)
@Suppress("ktlint")
@JvmField
val `_lambda$_2047398301` = androidx.compose.runtime.internal.ComposableLambdaImpl(
    -2047398301,
    false,
    lambda5
)
