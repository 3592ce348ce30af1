/*
 * Lets Java-style callers reach the Context.copyToClipboard extension as a static method,
 * forwarding all three arguments.
 */
package eu.kanade.tachiyomi.util.system

import android.content.Context

object ContextExtensionsKt {
    @JvmStatic
    fun copyToClipboard(context: Context, label: String, content: String) = context.copyToClipboard(label, content)
}
