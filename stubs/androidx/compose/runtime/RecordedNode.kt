// Stand-in for Compose UI's node tree: what the recording composer keeps of each element a user would see.
package androidx.compose.runtime

/** One element of the recorded screen: its [kind] (Text, Icon, Tab, ...), what it shows, and its children. */
class RecordedNode(val kind: String, val props: MutableMap<String, Any?> = LinkedHashMap()) {
    val children: MutableList<RecordedNode> = ArrayList()

    operator fun get(name: String): Any? = props[name]

    /** This node and all below it, depth first. */
    fun all(): List<RecordedNode> = listOf(this) + children.flatMap { it.all() }

    fun findAll(kind: String): List<RecordedNode> = all().filter { it.kind == kind }

    /** Every text shown in this subtree, in order. */
    fun texts(): List<String> = all().mapNotNull { it.props["text"] as? String }

    override fun toString(): String = dump(0)

    private fun dump(depth: Int): String = buildString {
        append("  ".repeat(depth)).append(kind)
        val shown = props.filterValues { it != null && (it is String || it is Boolean || it is Number || it is Enum<*>) }
        if (shown.isNotEmpty()) append(' ').append(shown)
        append('\n')
        children.forEach { append(it.dump(depth + 1)) }
    }
}
