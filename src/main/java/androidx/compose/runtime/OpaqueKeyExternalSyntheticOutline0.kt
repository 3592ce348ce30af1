package androidx.compose.runtime

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.util.throwNoSuchElementException
import org.commonmark.node.SourceSpans

/**
 * The sum is taken before scaling and wraps on Int overflow, so equal inputs always give equal
 * results.
 */
fun hashDoubleScaled(value: Double, hash: Int, multiplier: Int): Int {
    return (value.hashCode() + hash) * multiplier
}

fun hashTextStyleScaled(textStyle: TextStyle, hash: Int, multiplier: Int): Int {
    return (textStyle.hashCode() + hash) * multiplier
}

fun newLineSpans(f: Float, f2: Float, f3: Float, f4: Float): SourceSpans {
    val sourceSpans = SourceSpans(1)
    sourceSpans.moveTo(f, f2)
    sourceSpans.lineTo(f3, f4)
    return sourceSpans
}

fun newMoveAndRelativeLineSpans(f: Float, f2: Float, f3: Float, f4: Float): SourceSpans {
    val sourceSpans = SourceSpans(1)
    sourceSpans.moveTo(f, f2)
    sourceSpans.lineToRelative(f3, f4)
    return sourceSpans
}

fun newMoveSpans(f: Float, f2: Float): SourceSpans {
    val sourceSpans = SourceSpans(1)
    sourceSpans.moveTo(f, f2)
    return sourceSpans
}

/**
 * Closes the current subpath first, so the new line starts a separate subpath instead of joining
 * the previous one.
 */
fun resetLineSpans(sourceSpans: SourceSpans, f: Float, f2: Float, f3: Float, f4: Float) {
    sourceSpans.close()
    sourceSpans.moveTo(f, f2)
    sourceSpans.lineTo(f3, f4)
}

fun rememberMutableIntState(value: Int, composer: ComposerImpl): ParcelableSnapshotMutableIntState {
    val parcelableSnapshotMutableIntState = ParcelableSnapshotMutableIntState(value)
    composer.updateRememberedValue(parcelableSnapshotMutableIntState)
    return parcelableSnapshotMutableIntState
}

/**
 * The number goes between the two strings: str, then j, then str2.
 */
fun newBuilderWithLong(j: Long, str: String, str2: String): StringBuilder {
    return StringBuilder(str).append(j).append(str2)
}

fun newBuilderWith(str: String): StringBuilder {
    return StringBuilder().append(str)
}

fun concatStringsWithInts(str: String, str2: String, i: Int, i2: Int): String {
    return StringBuilder(str).append(i).append(str2).append(i2).toString()
}

fun concatStrings(str: String, str2: String): String {
    return str + str2
}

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
 * Appends to the caller's builder, so the builder keeps str and c after the call.
 */
fun appendStringAndChar(strBuilder: StringBuilder, str: String, c: Char): String {
    strBuilder.append(str)
    strBuilder.append(c)
    return strBuilder.toString()
}

fun appendObjectAndChar(strBuilder: StringBuilder, obj: Any?, c: Char): String {
    strBuilder.append(obj)
    strBuilder.append(c)
    return strBuilder.toString()
}

/**
 * The Long is reinterpreted bit for bit as the packed color value; no numeric conversion happens.
 */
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
 * Opens and closes a replace group so group nesting stays balanced, then returns the exception for
 * the caller to throw.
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
 * Counts from the end: i = 1 removes the last element, and i larger than the size throws.
 */
fun removeFromEnd(arrayList: ArrayList<*>, i: Int): Any? {
    return arrayList.removeAt(arrayList.size - i)
}

fun addMoveAndHorizontalVertical(sourceSpans: SourceSpans, f: Float, f2: Float, f3: Float, f4: Float) {
    sourceSpans.moveTo(f, f2)
    sourceSpans.horizontalLineToRelative(f3)
    sourceSpans.verticalLineToRelative(f4)
}

fun addTwoLinesAndClose(sourceSpans: SourceSpans, f: Float, f2: Float, f3: Float, f4: Float) {
    sourceSpans.lineTo(f, f2)
    sourceSpans.lineTo(f3, f4)
    sourceSpans.close()
}

fun addRelativeLineThenLineAndClose(sourceSpans: SourceSpans, f: Float, f2: Float, f3: Float, f4: Float) {
    sourceSpans.lineToRelative(f, f2)
    sourceSpans.lineTo(f3, f4)
    sourceSpans.close()
}

fun addTwoRelativeLinesAndClose(sourceSpans: SourceSpans, f: Float, f2: Float, f3: Float, f4: Float) {
    sourceSpans.lineToRelative(f, f2)
    sourceSpans.lineToRelative(f3, f4)
    sourceSpans.close()
}

fun addLineCloseAndMove(sourceSpans: SourceSpans, f: Float, f2: Float, f3: Float, f4: Float) {
    sourceSpans.lineTo(f, f2)
    sourceSpans.close()
    sourceSpans.moveTo(f3, f4)
}

fun addLineAndVerticalClose(sourceSpans: SourceSpans, f: Float, f2: Float, f3: Float) {
    sourceSpans.lineTo(f, f2)
    sourceSpans.verticalLineToRelative(f3)
    sourceSpans.close()
}

fun throwIllegalStateForNull(str: String): Nothing {
    throwIllegalStateExceptionForNullCheck(str)
}

fun throwNoSuchElementForNull(str: String): Nothing {
    throwNoSuchElementException(str)
}
