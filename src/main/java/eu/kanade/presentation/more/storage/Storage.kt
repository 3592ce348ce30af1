package eu.kanade.presentation.more.storage

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.stringResource
import tachiyomi.presentation.core.util.namedIcon
import tachiyomi.presentation.core.util.source

/** One entry's share of the storage: [title] and its [size] in bytes. */
data class StorageItem(val title: String, val size: Long)

/** The storage screen's items. */
sealed interface StorageScreenState {
    data class Success(val items: List<StorageItem>) : StorageScreenState
}

/** A storage row: the title and size; clicking it reports the item. */
@Composable
fun StorageItem(item: StorageItem, isSelected: Boolean, modifier: Modifier, onSelected: (StorageItem) -> Unit) {
    currentComposer.node("StorageItem", "selected" to isSelected, "onClick" to { onSelected(item) }) {
        Text(text = item.title)
        Text(text = "%.2f MB".format(item.size / 1048576.0))
    }
}

/** The text of a label, chip or button. */
class StorageItemKtExternalSyntheticLambda7(private val text: String, id: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.source { Text(text = text) }
}

object StorageScreenContentKt {
    /** One row per item, marked while [selected]; clicking a row reports it to [onSelect], its delete button to [onDelete]. */
    @JvmStatic
    fun StorageScreenContent(
        state: StorageScreenState,
        selected: Boolean,
        modifier: Modifier.Companion,
        contentPadding: PaddingValues,
        onSelect: Function1<*, *>,
        onDelete: Function1<*, *>,
        composer: Composer?,
        changed: Int,
    ) = composer.source {
        val delete = stringResource(MR.strings.action_delete)
        @Suppress("UNCHECKED_CAST")
        (state as StorageScreenState.Success).items.forEach {
            StorageItem(it, selected, modifier, onSelect as (StorageItem) -> Unit)
            IconButton(onClick = { (onDelete as (StorageItem) -> Unit)(it) }) { Icon(imageVector = namedIcon("Outlined.Delete"), contentDescription = delete) }
        }
    }
}
