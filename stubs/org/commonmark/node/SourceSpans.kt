// Stand-in for commonmark (org.commonmark.node): here the builder of a vector path, one SVG-style command per entry.
package org.commonmark.node

/** Collects path commands into [sourceSpans], e.g. "M12.0,4.0" or "Z". */
class SourceSpans(initialCapacity: Int) {
    val sourceSpans = ArrayList<String>(initialCapacity)

    private fun add(command: Char, vararg values: Float) {
        sourceSpans.add(command + values.joinToString(","))
    }

    fun moveTo(x: Float, y: Float) = add('M', x, y)

    fun lineTo(x: Float, y: Float) = add('L', x, y)

    fun lineToRelative(dx: Float, dy: Float) = add('l', dx, dy)

    fun horizontalLineTo(x: Float) = add('H', x)

    fun horizontalLineToRelative(dx: Float) = add('h', dx)

    fun verticalLineToRelative(dy: Float) = add('v', dy)

    fun close() = add('Z')
}
