@file:JvmName("ComposableSingletons\$ReaderActivityKt")

package eu.kanade.tachiyomi.ui.reader

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Shared composable content for the reader screen, created once and reused across recompositions
@JvmField
val `_lambda$_1113335864` = ComposableLambdaImpl(/* key = */ -1113335864, false, /* block = */ { _: Composer, _: Int ->
})
