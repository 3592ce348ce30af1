package eu.kanade.presentation.more.storage

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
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
    /** One row per item; clicking a row reports it to [onSelect]. */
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
        @Suppress("UNCHECKED_CAST")
        (state as StorageScreenState.Success).items.forEach { StorageItem(it, false, modifier, onSelect as (StorageItem) -> Unit) }
    }
}
