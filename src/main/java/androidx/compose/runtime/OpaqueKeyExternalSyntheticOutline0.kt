/*
 * Small helpers with no state of their own. Some fold a value's hashCode into a running hash and
 * scale it. Some create or extend a SourceSpans through moveTo, lineTo and close calls. Others
 * join strings and numbers in a fixed order, or take a ComposerImpl through remember, apply or
 * group start and end steps. The last two throw for null checks. Helpers that take a
 * StringBuilder, SourceSpans or ComposerImpl change that object in place.
 */
package androidx.compose.runtime

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.util.throwNoSuchElementException
import org.commonmark.node.SourceSpans

/**
 * Adds the hash code of value to hash and multiplies the sum, and Int overflow wraps. For example,
 * a hash code of 5 with hash 2 and multiplier 31 gives (5 + 2) * 31 = 217.
 */
fun hashDoubleScaled(value: Double, hash: Int, multiplier: Int): Int {
    return (value.hashCode() + hash) * multiplier
}

fun hashTextStyleScaled(textStyle: TextStyle, hash: Int, multiplier: Int): Int {
    return (textStyle.hashCode() + hash) * multiplier
}

/**
 * Each call creates a new SourceSpans with argument 1. It returns it after a moveTo to (x1, y1)
 * and then an absolute lineTo to (x2, y2).
 */
fun newLineSpans(x1: Float, y1: Float, x2: Float, y2: Float): SourceSpans {
    val sourceSpans = SourceSpans(1)
    sourceSpans.moveTo(x1, y1)
    sourceSpans.lineTo(x2, y2)
    return sourceSpans
}

/**
 * Unlike newLineSpans, the second point is an offset from (x, y) through lineToRelative, so dx = 3
 * and dy = 0 end three units to the right of the start.
 */
fun newMoveAndRelativeLineSpans(x: Float, y: Float, dx: Float, dy: Float): SourceSpans {
    val sourceSpans = SourceSpans(1)
    sourceSpans.moveTo(x, y)
    sourceSpans.lineToRelative(dx, dy)
    return sourceSpans
}

fun newMoveSpans(x: Float, y: Float): SourceSpans {
    val sourceSpans = SourceSpans(1)
    sourceSpans.moveTo(x, y)
    return sourceSpans
}

/**
 * Works on an existing SourceSpans. close runs first, and only then come the new moveTo and
 * lineTo, so the new segment starts after the earlier sequence is closed.
 */
fun resetLineSpans(sourceSpans: SourceSpans, x1: Float, y1: Float, x2: Float, y2: Float) {
    sourceSpans.close()
    sourceSpans.moveTo(x1, y1)
    sourceSpans.lineTo(x2, y2)
}

/**
 * Always creates a new ParcelableSnapshotMutableIntState holding value and stores it as the
 * composer's remembered value. It never reads back an earlier remembered value, so the caller
 * decides when a new one is needed.
 */
fun rememberMutableIntState(value: Int, composer: ComposerImpl): ParcelableSnapshotMutableIntState {
    val parcelableSnapshotMutableIntState = ParcelableSnapshotMutableIntState(value)
    composer.updateRememberedValue(parcelableSnapshotMutableIntState)
    return parcelableSnapshotMutableIntState
}

/**
 * The number goes between the two strings even though it is the first parameter. j = 7, str = "a"
 * and str2 = "b" give a builder holding "a7b", which stays open for more appends.
 */
fun newBuilderWithLong(j: Long, str: String, str2: String): StringBuilder {
    return StringBuilder(str).append(j).append(str2)
}

fun newBuilderWith(str: String): StringBuilder {
    return StringBuilder().append(str)
}

/**
 * The order is str, i, str2, i2, so ("x=", ",y=", 1, 2) gives "x=1,y=2".
 */
fun concatStringsWithInts(str: String, str2: String, i: Int, i2: Int): String {
    return StringBuilder(str).append(i).append(str2).append(i2).toString()
}

fun concatStrings(str: String, str2: String): String {
    return str + str2
}

/**
 * The string comes first and the number second, so (5, "id") gives "id5".
 */
fun concatLongWithString(j: Long, str: String): String {
    return StringBuilder(str).append(j).toString()
}

fun concatIntWithStrings(i: Int, str: String, str2: String): String {
    return StringBuilder(str).append(i).append(str2).toString()
}

fun concatStringCharString(str: String, c: Char, str2: String): String {
    return StringBuilder(str).append(c).append(str2).toString()
}

fun concatThreeStrings(str: String, str2: String, str3: String): String {
    return str + str2 + str3
}

/**
 * Appends to the caller's builder in place. The returned string therefore also holds whatever the
 * builder already contained, and the builder keeps the new text afterwards.
 */
fun appendStringAndChar(strBuilder: StringBuilder, str: String, c: Char): String {
    strBuilder.append(str)
    strBuilder.append(c)
    return strBuilder.toString()
}

/**
 * Works like appendStringAndChar, and StringBuilder appends a null obj as the text "null".
 */
fun appendObjectAndChar(strBuilder: StringBuilder, obj: Any?, c: Char): String {
    strBuilder.append(obj)
    strBuilder.append(c)
    return strBuilder.toString()
}

fun provideColorDefault(j: Long, compositionLocal: DynamicProvidableCompositionLocal<Color>): ProvidedValue<Color> {
    return compositionLocal.defaultProvidedValue(Color(j.toULong()))
}

/**
 * Runs the lambda, then closes two groups in that order: first with isNode, then with isNode2.
 */
fun invokeLambdaAndEnd(changed: Int, lambda: ComposableLambdaImpl, composer: ComposerImpl, isNode: Boolean, isNode2: Boolean) {
    lambda.invoke(composer, changed)
    composer.end(isNode)
    composer.end(isNode2)
}

/**
 * Opens a replace group with key and closes it at once, so the start and end calls stay balanced.
 * The exception is created and returned here, not thrown.
 */
fun replaceGroupAndThrow(composer: ComposerImpl, key: Int, isNode: Boolean): NoWhenBranchMatchedException {
    composer.startReplaceGroup(key)
    composer.end(isNode)
    return NoWhenBranchMatchedException()
}

/**
 * Remembers rememberedValue, then applies block with value; the two are separate values.
 */
fun updateAndApplyNode(rememberedValue: Int, composer: ComposerImpl, value: Int, block: ComposeUiNode.(Int) -> Unit) {
    composer.updateRememberedValue(rememberedValue)
    composer.apply(value, block)
}

/**
 * Counts from the end: positionFromEnd = 1 removes the last element, and a position larger than
 * the size throws.
 */
fun removeFromEnd(arrayList: ArrayList<*>, positionFromEnd: Int): Any? {
    // Zero also throws, because index size is one past the last element.
    return arrayList.removeAt(arrayList.size - positionFromEnd)
}

/**
 * Both follow-up lines are relative. From (x, y) the first moves dx along x alone, and the second
 * moves dy along y alone from where the horizontal step ended.
 */
fun addMoveAndHorizontalVertical(sourceSpans: SourceSpans, x: Float, y: Float, dx: Float, dy: Float) {
    sourceSpans.moveTo(x, y)
    sourceSpans.horizontalLineToRelative(dx)
    sourceSpans.verticalLineToRelative(dy)
}

/**
 * Continues the current sequence with two absolute lines and then closes it. There is no moveTo,
 * so the first line starts at the current point of the SourceSpans.
 */
fun addTwoLinesAndClose(sourceSpans: SourceSpans, x1: Float, y1: Float, x2: Float, y2: Float) {
    sourceSpans.lineTo(x1, y1)
    sourceSpans.lineTo(x2, y2)
    sourceSpans.close()
}

fun addRelativeLineThenLineAndClose(sourceSpans: SourceSpans, dx: Float, dy: Float, x: Float, y: Float) {
    sourceSpans.lineToRelative(dx, dy)
    sourceSpans.lineTo(x, y)
    sourceSpans.close()
}

fun addTwoRelativeLinesAndClose(sourceSpans: SourceSpans, dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
    sourceSpans.lineToRelative(dx1, dy1)
    sourceSpans.lineToRelative(dx2, dy2)
    sourceSpans.close()
}

/**
 * Closes after the line and then moves, so later calls start a new sequence at (moveX, moveY).
 */
fun addLineCloseAndMove(sourceSpans: SourceSpans, lineX: Float, lineY: Float, moveX: Float, moveY: Float) {
    sourceSpans.lineTo(lineX, lineY)
    sourceSpans.close()
    sourceSpans.moveTo(moveX, moveY)
}

/**
 * The vertical step dy is measured from (x, y), where the absolute line ends.
 */
fun addLineAndVerticalClose(sourceSpans: SourceSpans, x: Float, y: Float, dy: Float) {
    sourceSpans.lineTo(x, y)
    sourceSpans.verticalLineToRelative(dy)
    sourceSpans.close()
}

/**
 * Returns Nothing, so a call can stand where any value type is expected, for example on the right
 * of an elvis operator.
 */
fun throwIllegalStateForNull(str: String): Nothing {
    throwIllegalStateExceptionForNullCheck(str)
}

fun throwNoSuchElementForNull(str: String): Nothing {
    throwNoSuchElementException(str)
}
