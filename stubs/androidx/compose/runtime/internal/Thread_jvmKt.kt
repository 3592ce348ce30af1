// Stand-in for Compose runtime (androidx.compose.runtime.internal): remembering composable lambdas.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

object Thread_jvmKt {
    /** Keeps one [ComposableLambdaImpl] per call site; later calls hand it the new [block]. */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any?, composer: Composer): ComposableLambdaImpl {
        val impl = composer as ComposerImpl
        val remembered = impl.rememberedValue()
        if (remembered is ComposableLambdaImpl) {
            remembered.block = block
            return remembered
        }
        return ComposableLambdaImpl(key, true, block).also { impl.updateRememberedValue(it) }
    }
}
