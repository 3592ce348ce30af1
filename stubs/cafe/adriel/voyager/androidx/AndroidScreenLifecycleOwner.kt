// Stand-in for Voyager AndroidX (cafe.adriel.voyager.androidx): a screen's lifecycle owner.
package cafe.adriel.voyager.androidx

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.lifecycle.LifecycleOwner

class AndroidScreenLifecycleOwner : LifecycleOwner {
    /** Runs [content] inside the screen's saveable state, kept under the key "lifecycle". */
    fun ProvideBeforeScreenContent(provideSaveableState: ComposableLambdaImpl, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
        provideSaveableState.invoke("lifecycle", content, composer, 0)
    }
}
