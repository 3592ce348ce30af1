package tachiyomi.presentation.core.util

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.vector.ImageVector
import dev.icerock.moko.resources.StringResource
import tachiyomi.presentation.core.i18n.stringResource

/** The FAB shows its text while the list is at its first item. */
@Composable
fun LazyListState.shouldExpandFAB(): Boolean = firstVisibleItemIndex == 0

/** Runs source-form [block] against the composer that a compiled-form caller passed. */
internal fun Composer?.source(block: @Composable () -> Unit) = (this as ComposerImpl).runCurrent(block)

/** Content showing the text of [res] from the strings file; takes an optional scope. */
internal class TextContent(private val res: StringResource) : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.source { Text(text = stringResource(res)) }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}

private val icons = HashMap<String, ImageVector>()

/** The icon called [name], built once; the stand-in renderer records icons by name. */
internal fun namedIcon(name: String): ImageVector =
    icons.getOrPut(name) { ImageVector.Builder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
