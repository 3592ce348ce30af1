// Stand-in for Compose Foundation text selection (androidx.compose.foundation.text.selection): handles.
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.Handle
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Where a handle's [position] sits on it. */
enum class SelectionHandleAnchor { Middle }

/** What the semantics tell of a selection handle. */
data class SelectionHandleInfo(val handle: Handle, val position: Offset, val anchor: SelectionHandleAnchor, val visible: Boolean)

val SelectionHandleInfoKey = SemanticsPropertyKey<SelectionHandleInfo>()

/** Gives the position of a popup's anchor. */
interface OffsetProvider
