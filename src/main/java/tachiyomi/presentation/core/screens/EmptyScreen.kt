/*
 * Records an EmptyScreen node that carries the message as its text, with one child built through
 * AppBarLambda16 for each action. The StringResource overload resolves the text and forwards to
 * the String overload.
 */
package tachiyomi.presentation.core.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import dev.icerock.moko.resources.StringResource
import eu.kanade.presentation.components.AppBar
import eu.kanade.presentation.components.AppBarLambda16
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList
import tachiyomi.presentation.core.util.source

/** The empty state of a screen, showing [message], then a button for each of [actions]. */
fun EmptyScreen(message: String, modifier: Modifier?, actions: ImmutableList<*>?, composer: Composer?, changed: Int, defaults: Int) =
    composer.source {
        // A null actions list records the node with no children; any element that is not an
        // AppBar.Action makes the cast throw.
        currentComposer.node("EmptyScreen", "text" to message) { actions?.forEach { AppBarLambda16(it as AppBar.Action, 0)(currentComposer, 0) } }
    }

/**
 * An AbstractPersistentList is an ImmutableList, so it passes through unchanged.
 */
fun EmptyScreen(message: StringResource, modifier: Modifier?, actions: AbstractPersistentList<*>?, composer: Composer?, changed: Int, defaults: Int) =
    EmptyScreen(message.text, modifier, actions, composer, changed, defaults)
