// Stand-in for Compose runtime (androidx.compose.runtime): a recording composer with no renderer.
package androidx.compose.runtime

import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.ComposerChangeListWriter
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceFrame

/**
 * Keeps a tree of keyed groups, each with its slots (remembered values and `changed` inputs), and
 * records every element that composes into a [RecordedNode] tree. A group whose body skips keeps
 * the nodes it recorded the last time it ran.
 */
class ComposerImpl : Composer {
    private class Group(val key: Any?) {
        val slots = ArrayList<Any?>()
        val children = ArrayList<Group>()
        var nodes: List<RecordedNode> = emptyList()
        var instance: Any? = null
    }

    private class Frame(val group: Group, val parent: RecordedNode, val isNew: Boolean, val isNode: Boolean) {
        val nodeStart = parent.children.size
        var slot = 0
        var child = 0
    }

    private val rootGroup = Group(0)
    private val frames = ArrayList<Frame>()
    private var parent = RecordedNode("Root")
    private val provided = ArrayList<Map<CompositionLocal<*>, Any?>>()

    private val frame get() = frames.last()

    /** True while the current group was created in this pass. */
    val inserting: Boolean get() = frames.any { it.isNew }

    override val skipping: Boolean get() = !inserting

    /** A hash of the keys from the root to the current group. */
    val compositeKeyHashCode: Long
        get() = frames.fold(17L) { hash, it -> hash * 31 + (it.group.key?.hashCode() ?: 0) }

    /** Runs [content] as the root of a composition pass and returns what it recorded. */
    fun compose(content: (Composer, Int) -> Unit): RecordedNode {
        val root = RecordedNode("Root")
        parent = root
        frames.clear()
        frames.add(Frame(rootGroup, root, rootGroup.nodes.isEmpty() && rootGroup.slots.isEmpty(), false))
        runCurrent { content(this, 0) }
        endGroup()
        return root
    }

    /** Runs source-form composable code against this composer. */
    fun runCurrent(block: () -> Unit) {
        val previous = current.get()
        current.set(this)
        try {
            block()
        } finally {
            current.set(previous)
        }
    }

    /** Whether a body must run: forced, its inputs changed, or it composes for the first time. */
    fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = (flags and 1) != 0 || parametersChanged || frame.isNew

    override fun skipToGroupEnd() {
        val f = frame
        f.slot = f.group.slots.size
        f.child = f.group.children.size
        parent.children.addAll(f.group.nodes)
    }

    fun startReplaceGroup(key: Int) = startGroup(key, false)

    fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(key to dataKey, false)

    /** Opens a group that holds one layout node; [createNode] or [useNode] records the node. */
    fun startReusableNode() = startGroup("node", true)

    fun createNode(factory: () -> Any?) {
        frame.group.instance = factory()
        recordLayout(frame.group.instance)
    }

    /** Reuses the node object that this node group created before. */
    fun useNode() {
        recordLayout(frame.group.instance)
    }

    private fun recordLayout(instance: Any?) {
        val node = RecordedNode("Layout")
        if (instance != null) node.props["instance"] = instance
        parent.children.add(node)
        parent = node
    }

    /** The node object of the innermost open layout node, if one was created. */
    val currentNodeInstance: Any? get() = parent.props["instance"]

    /** Runs [block] on the current node object, if there is one. */
    @Suppress("UNCHECKED_CAST")
    fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        (currentNodeInstance as T?)?.block(value)
    }

    /** Closes the innermost group; [isNode] closes the node opened by [startReusableNode] too. */
    fun end(isNode: Boolean) {
        if (isNode && frame.isNode) parent = frame.parent
        endGroup()
    }

    private fun startGroup(key: Any?, isNode: Boolean) {
        val f = frame
        val children = f.group.children
        var index = (f.child until children.size).firstOrNull { children[it].key == key } ?: -1
        val isNew = index < 0
        val group = if (isNew) Group(key).also { children.add(f.child, it) } else children.removeAt(index).also { children.add(f.child, it) }
        f.child++
        frames.add(Frame(group, parent, isNew, isNode))
    }

    private fun endGroup() {
        val f = frames.removeAt(frames.size - 1)
        parent = f.parent
        while (f.group.children.size > f.child) f.group.children.removeAt(f.group.children.size - 1)
        f.group.nodes = f.parent.children.subList(f.nodeStart, f.parent.children.size).toList()
    }

    private fun nextSlot(): Any? {
        val f = frame
        val value = if (f.slot < f.group.slots.size) f.group.slots[f.slot] else Composer.Empty
        f.slot++
        return value
    }

    private fun writeLastSlot(value: Any?) {
        val f = frame
        val index = f.slot - 1
        while (f.group.slots.size <= index) f.group.slots.add(Composer.Empty)
        f.group.slots[index] = value
    }

    /** Compares [value] with what this slot held last time (by equality) and stores it. */
    fun changed(value: Any?): Boolean {
        val old = nextSlot()
        if (old === Composer.Empty || old != value) {
            writeLastSlot(value)
            return true
        }
        return false
    }

    /** Like [changed], by identity. */
    fun changedInstance(value: Any?): Boolean {
        val old = nextSlot()
        if (old !== value) {
            writeLastSlot(value)
            return true
        }
        return false
    }

    /** The value of the next slot, [Composer.Empty] on first composition. */
    fun rememberedValue(): Any? = nextSlot()

    /** Writes the slot that [rememberedValue] just read. */
    fun updateRememberedValue(value: Any?) = writeLastSlot(value)

    /** Records one element with what a user sees of it and runs [content] under it. */
    fun node(kind: String, vararg props: Pair<String, Any?>, content: () -> Unit = {}): RecordedNode {
        val node = RecordedNode(kind, linkedMapOf(*props))
        parent.children.add(node)
        val previous = parent
        parent = node
        try {
            content()
        } finally {
            parent = previous
        }
        return node
    }

    /** The keys of the open groups, innermost first. */
    fun currentStackTrace(): ComposeStackTrace =
        ComposeStackTrace(frames.asReversed().map { ComposeStackTraceFrame(it.group.key, null, null) })

    /** Where changes of a nested pass are written; swapped while movable content is inserted. */
    val changeListWriter = ComposerChangeListWriter(ChangeList())
    var reader = SlotReader()
    var nodeCountOverrides: IntArray? = null
    var providerUpdates: MutableMap<Int, CompositionLocalMap>? = null

    /** Runs [content] with [values] provided to [consume]. */
    fun provide(values: Map<CompositionLocal<*>, Any?>, content: () -> Unit) {
        provided.add(values)
        try {
            content()
        } finally {
            provided.removeAt(provided.size - 1)
        }
    }

    /** The value provided for [local] nearest to here, else its default. */
    @Suppress("UNCHECKED_CAST")
    fun <T> consume(local: CompositionLocal<T>): T {
        for (i in provided.indices.reversed()) {
            if (provided[i].containsKey(local)) return provided[i][local] as T
        }
        return local.defaultValue
    }

    /** The composition locals in force here. */
    fun currentCompositionLocalScope(): CompositionLocalMap =
        CompositionLocalMap(provided.fold(emptyMap()) { all, it -> all + it })

    companion object {
        private val current = ThreadLocal<ComposerImpl?>()

        /** The composer running source-form code on this thread. */
        fun current(): ComposerImpl = current.get() ?: error("No composition is running")
    }
}

/** The composer that source-form composables on this thread run against. */
val currentComposer: ComposerImpl get() = ComposerImpl.current()

/** A snapshot of provided composition locals. */
class CompositionLocalMap(val values: Map<CompositionLocal<*>, Any?>)

/** A value reachable from anywhere below where it is provided. */
abstract class CompositionLocal<T>(private val defaultFactory: () -> T) {
    internal val defaultValue: T get() = defaultFactory()
}

abstract class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    fun defaultProvidedValue(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class DynamicProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = DynamicProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = StaticProvidableCompositionLocal(defaultFactory)
