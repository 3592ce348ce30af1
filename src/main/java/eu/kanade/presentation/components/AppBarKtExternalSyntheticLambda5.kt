/*
 * Holds every argument of one SearchToolbar call and replays that call through invoke with the
 * Composer it is given. Before the call, bit 0 is set in `f$13`, and both `f$13` and `f$14` pass
 * through Updater.updateChangedFlags, while `f$15` is forwarded unchanged.
 */
package eu.kanade.presentation.components

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.material3.PinnedScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.core.view.`DifferentialMotionFlingController$$ExternalSyntheticLambda0`

/**
 * The fields from `f$0` up to `f$12` are forwarded to SearchToolbar in declaration order, and
 * `f$13` to `f$15` become the call's trailing int arguments.
 */
class AppBarKtExternalSyntheticLambda5(
    @JvmField val `f$0`: String,
    @JvmField val `f$1`: Function1<*, *>,
    @JvmField val `f$2`: Modifier.Companion,
    @JvmField val `f$3`: ComposableLambdaImpl,
    @JvmField val `f$4`: Function0<*>,
    @JvmField val `f$5`: Boolean,
    @JvmField val `f$7`: Function1<*, *>,
    @JvmField val `f$8`: Function0<*>,
    @JvmField val `f$9`: ComposableLambdaImpl,
    @JvmField val `f$10`: PinnedScrollBehavior,
    @JvmField val `f$11`: `DifferentialMotionFlingController$$ExternalSyntheticLambda0`,
    @JvmField val `f$12`: MutableInteractionSourceImpl,
    @JvmField val `f$13`: Int,
    @JvmField val `f$14`: Int,
    @JvmField val `f$15`: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // ORing 1 into `f$13` sets bit 0 before the flags are updated, whereas `f$14` is passed on
        // as it is.
        val changedFlags = Updater.updateChangedFlags(`f$13` or 1)
        val changedFlags1 = Updater.updateChangedFlags(`f$14`)
        AppBarKt.SearchToolbar(
            `f$0`,
            `f$1`,
            `f$2`,
            `f$3`,
            `f$4`,
            `f$5`,
            `f$7`,
            `f$8`,
            `f$9`,
            `f$10`,
            `f$11`,
            `f$12`,
            composer,
            changedFlags,
            changedFlags1,
            `f$15`,
        )
        return Unit
    }
}
