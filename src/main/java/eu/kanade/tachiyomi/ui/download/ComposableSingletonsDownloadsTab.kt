/*
 * Holds twelve Compose lambda singletons as top-level fields, each wrapping one indexed body from
 * one of two shared lambda classes under a fixed integer key. The JvmName sets the JVM class these
 * fields are reached through, and JvmField exposes each one as a plain static field. Each instance
 * is built once, when that class initializes, so every caller reuses the same object.
 */
@file:JvmName("ComposableSingletons\$DownloadsTabKt")

package eu.kanade.tachiyomi.ui.download

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.tachiyomi.ui.browse.anime.source.`AnimeSourcesScreenModel$$ExternalSyntheticLambda0` as AnimeSourcesScreenModelLambda0
import eu.kanade.tachiyomi.ui.player.`ExternalIntents$$ExternalSyntheticLambda0` as ExternalIntentsLambda0

// The shared lambda classes pick their body from the index passed to the constructor.
@JvmField
val `_lambda$_1526896372`: ComposableLambdaImpl =
    ComposableLambdaImpl(-1526896372, false, AnimeSourcesScreenModelLambda0(22))

/**
 * A leading underscore in a field name pairs with a negative key here: _1455480211 holds key
 * -1455480211.
 */
@JvmField
val `_lambda$_1455480211`: ComposableLambdaImpl =
    ComposableLambdaImpl(-1455480211, false, AnimeSourcesScreenModelLambda0(27))

@JvmField
val `_lambda$_687378012`: ComposableLambdaImpl =
    ComposableLambdaImpl(-687378012, false, AnimeSourcesScreenModelLambda0(28))

@JvmField
val `lambda$932850933`: ComposableLambdaImpl =
    ComposableLambdaImpl(932850933, false, AnimeSourcesScreenModelLambda0(29))

/**
 * Indices 1 to 4 choose bodies of the second shared class and do not overlap with the first
 * class's indices.
 */
@JvmField
val `lambda$844304918`: ComposableLambdaImpl =
    ComposableLambdaImpl(844304918, false, ExternalIntentsLambda0(1))

@JvmField
val `lambda$256143245`: ComposableLambdaImpl =
    ComposableLambdaImpl(256143245, false, ExternalIntentsLambda0(2))

@JvmField
val `_lambda$_447303412`: ComposableLambdaImpl =
    ComposableLambdaImpl(-447303412, false, ExternalIntentsLambda0(3))

@JvmField
val `_lambda$_375887251`: ComposableLambdaImpl =
    ComposableLambdaImpl(-375887251, false, ExternalIntentsLambda0(4))

/**
 * Indices 23 to 26 fill the gap between 22 and 27, so each index from 22 to 29 of the first class
 * appears once.
 */
@JvmField
val `lambda$392214948`: ComposableLambdaImpl =
    ComposableLambdaImpl(392214948, false, AnimeSourcesScreenModelLambda0(23))

@JvmField
val `lambda$2012443893`: ComposableLambdaImpl =
    ComposableLambdaImpl(2012443893, false, AnimeSourcesScreenModelLambda0(24))

@JvmField
val `lambda$1923897878`: ComposableLambdaImpl =
    ComposableLambdaImpl(1923897878, false, AnimeSourcesScreenModelLambda0(25))

/**
 * Every key in the file differs, as does each class-and-index pair.
 */
@JvmField
val `lambda$1335736205`: ComposableLambdaImpl =
    ComposableLambdaImpl(1335736205, false, AnimeSourcesScreenModelLambda0(26))
