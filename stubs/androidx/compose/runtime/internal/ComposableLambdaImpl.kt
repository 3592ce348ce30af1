// Stand-in for Compose runtime (androidx.compose.runtime.internal): composable lambdas of the recording composer.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer

/**
 * A composable lambda in compiled form: [block] takes its arguments then a Composer and change
 * flags. Each call runs it in a group keyed by [key], so its slots stay its own.
 */
class ComposableLambdaImpl(val key: Int, tracked: Boolean, var block: Any?) : ComposableLambda {
    /** Called as source-form content: runs against the composer in use on this thread. */
    override fun invoke() = invoke(currentComposer, 0)

    override fun invoke(composer: Composer, changed: Int) = call(composer) { (block as (Composer, Int) -> Any?)(composer, changed) }

    override fun invoke(p1: Any?, composer: Composer, changed: Int) =
        call(composer) { (block as (Any?, Composer, Int) -> Any?)(p1, composer, changed) }

    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int) =
        call(composer) { (block as (Any?, Any?, Composer, Int) -> Any?)(p1, p2, composer, changed) }

    private inline fun call(composer: Composer, body: () -> Unit) {
        val impl = composer as ComposerImpl
        impl.startReplaceGroup(key)
        body()
        impl.end(false)
    }
}

/** A composable lambda, callable in compiled form with 0 to 2 arguments or as source-form content. */
interface ComposableLambda :
    () -> Unit, (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit, (Any?, Any?, Composer, Int) -> Unit
