/*
 * Exposes three composable wrappers as static fields, each built once at class load around the
 * same lambda class given the consecutive arguments 4, 5 and 6.
 */
@file:JvmName("ComposableSingletons\$BrowseAnimeSourceToolbarKt")

package eu.kanade.presentation.browse.anime.components

import eu.kanade.presentation.browse.manga.`MangaExtensionDetailsScreenKt$$ExternalSyntheticLambda22`

/**
 * Each wrapper's key is a literal fixed at construction and only mirrored in its field name, so
 * renaming a field leaves the key unchanged.
 */
private val lambda = `MangaExtensionDetailsScreenKt$$ExternalSyntheticLambda22`(4)
@Suppress("ktlint")
@JvmField
val `lambda$2131419405` = androidx.compose.runtime.internal.ComposableLambdaImpl(
    2131419405,
    false,
    lambda
)
private val lambda1 = `MangaExtensionDetailsScreenKt$$ExternalSyntheticLambda22`(5)
@Suppress("ktlint")
@JvmField
val `_lambda$_1481229948` = androidx.compose.runtime.internal.ComposableLambdaImpl(
    -1481229948,
    false,
    lambda1
)
private val lambda2 = `MangaExtensionDetailsScreenKt$$ExternalSyntheticLambda22`(6)
@Suppress("ktlint")
@JvmField
val `_lambda$_1259318267` = androidx.compose.runtime.internal.ComposableLambdaImpl(
    -1259318267,
    false,
    lambda2
)
