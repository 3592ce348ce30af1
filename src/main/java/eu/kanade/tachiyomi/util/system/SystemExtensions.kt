package eu.kanade.tachiyomi.util.system

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import dev.icerock.moko.resources.StringResource

/** Puts [content] on the clipboard, labelled [label]. */
fun Context.copyToClipboard(label: String, content: String) =
    getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(label, content))

/** Shows [resource]'s text in a short toast. */
fun Context.toast(resource: StringResource) = Toast.makeText(this, resource.text, Toast.LENGTH_SHORT).show()
