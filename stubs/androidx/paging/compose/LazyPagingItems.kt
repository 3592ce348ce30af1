// Stand-in for AndroidX Paging Compose (androidx.paging.compose): the load state the list shows.
package androidx.paging.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.paging.CombinedLoadStates

class LazyPagingItems<T : Any>(loadState: CombinedLoadStates) {
    val `loadState$delegate`: MutableState<CombinedLoadStates> = mutableStateOf(loadState)
}
