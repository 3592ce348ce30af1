package eu.kanade.presentation.more.settings.screen.player.editor.codeeditor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.MutableStateFlow
import tachiyomi.presentation.core.util.source

/** Dialogs of the code editor. */
sealed interface CodeEditDialogs {
    /** Asks before leaving with unsaved changes. */
    data object GoBack : CodeEditDialogs
}

/** State of the code editor screen; [_dialogShown] is the dialog on show, if any. */
class CodeEditScreenModel {
    val _dialogShown = MutableStateFlow<CodeEditDialogs?>(null)
}

sealed interface CodeEditScreenState {
    /** The file's [content] being edited. */
    data class Success(val content: String) : CodeEditScreenState
}

object CodeEditScreenKt {
    /** The editor field holding the file's content; edits go to [onContentChange]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CodeEditorContent(state: CodeEditScreenState.Success, paddingValues: PaddingValues, onContentChange: Function1<*, *>, composer: Composer?, changed: Int) =
        composer.source { OutlinedTextField(value = state.content, onValueChange = onContentChange as (String) -> Unit) }
}
