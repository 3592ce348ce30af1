// Stand-in for Compose Foundation relocation (androidx.compose.foundation.relocation): bring-into-view responders.
package androidx.compose.foundation.relocation

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator

/** Passes a child's bring-into-view request to the scrolling [responder] above it. */
class BringIntoViewResponderNode(val responder: ContentInViewNode) {
    companion object {
        /** The child's rect in this node's space; nothing is laid out, so the spaces coincide. */
        @JvmStatic
        fun `bringIntoView$localRect`(node: BringIntoViewResponderNode, childCoordinates: NodeCoordinator, boundsProvider: () -> Rect?): Rect? =
            boundsProvider()
    }
}
