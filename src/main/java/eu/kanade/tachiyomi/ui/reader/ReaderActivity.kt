/*
 * An Android Activity for the reader that overrides no lifecycle methods.
 */
package eu.kanade.tachiyomi.ui.reader

import android.app.Activity

class ReaderActivity : Activity()
