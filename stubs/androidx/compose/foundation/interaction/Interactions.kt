// Stand-in for Compose Foundation (androidx.compose.foundation.interaction): user interactions.
package androidx.compose.foundation.interaction

/** Something a user did to a component. */
interface Interaction

interface FocusInteraction : Interaction {
    class Focus : FocusInteraction

    class Unfocus : FocusInteraction
}

interface PressInteraction : Interaction {
    class Press : PressInteraction

    class Release : PressInteraction

    class Cancel : PressInteraction
}

/** The interactions of a component. */
interface InteractionSource

class MutableInteractionSourceImpl : InteractionSource
