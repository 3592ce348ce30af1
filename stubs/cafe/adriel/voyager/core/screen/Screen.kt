// Stand-in for Voyager (cafe.adriel.voyager.core.screen): a destination a navigator holds.
package cafe.adriel.voyager.core.screen

import androidx.compose.runtime.Composer
import java.io.Serializable

interface Screen : Serializable {
    /** Composes what the screen shows, in compiled form; a screen that shows nothing keeps this. */
    fun Content(composer: Composer, changed: Int) {}
}
