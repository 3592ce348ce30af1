/*
 * One class serves several unrelated roles, chosen by the integer classId. It acts as a menu
 * callback, a decay animation spec built on a FlingCalculator, a commit-content listener and an
 * offset mapping for date input. It also holds spring specs, arc spline segments, a long list, a
 * canvas or a vector of ContentInViewNode.Request entries. Each constructor fixes classId and puts
 * one object in block, and each method casts block to the type its role needs. A method therefore
 * works only on an instance built for its role and otherwise fails with ClassCastException. For
 * example, the Density constructor stores the FlingCalculator that the four decay-spec methods
 * read.
 */
package androidx.compose.ui.draw

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputContentInfo
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.PopupMenu
import androidx.collection.LongList
import androidx.collection.MutableLongList
import androidx.collection.internal.throwIndexOutOfBoundsException
import androidx.compose.animation.AndroidFlingSpline
import androidx.compose.animation.DecelerationRate
import androidx.compose.animation.FlingCalculator
import androidx.compose.animation.platformFlingScrollFriction
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.ArcSpline
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.internal.throwIllegalStateException
import androidx.compose.foundation.text.input.internal.StatelessInputConnection
import androidx.compose.material3.DateVisualTransformation
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.Density
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.fragment.app.`FragmentManager$2`
import eu.kanade.tachiyomi.util.view.`ViewExtensionsKt$popupMenu$1`
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.sign

// Shared holder whose behaviour is selected by classId; block carries the state for that behaviour.
class DrawResult : MenuBuilder.Callback, FloatDecayAnimationSpec,
    InputConnectionCompat.OnCommitContentListener, OffsetMapping {

    /**
     * Holds the one object that the current classId works on. It is public and mutable, but any
     * new value must still match the cast each method applies.
     */
    @JvmField
    var block: Any? = null

    /**
     * Picks the branch taken in get, onMenuItemSelected, onMenuModeChange and the Int constructor.
     * For the menu methods, 5 selects the ActionMenuView paths and any other value the PopupMenu
     * path.
     */
    @JvmField
    val classId: Int

    /**
     * Leaves block null, so it must be set through the field before any method that casts it runs.
     */
    constructor(classId: Int, z: Boolean) {
        this.classId = classId
    }

    /**
     * The caller must pair block with a classId whose methods expect that type.
     */
    constructor(block: Any?, classId: Int) {
        this.classId = classId
        this.block = block
    }

    /**
     * With density 2.0 the coefficient is 2 × 386.0878 × 160 × 0.84 ≈ 103780.4, and the
     * calculator's friction comes from platformFlingScrollFriction.
     */
    constructor(density: Density) {
        this.classId = 11
        val friction = platformFlingScrollFriction
        val calculator = FlingCalculator()
        calculator.friction = friction
        val densityValue = density.density
        // Physical coefficient scaled by the screen density.
        calculator.magicPhysicalCoefficient = densityValue * 386.0878f * 160.0f * 0.84f
        this.block = calculator
    }

    /**
     * Builds classId 12 with one array of ArcSpline.Arc for each pair of neighbouring time points.
     * timePoints must hold at least one entry, because an empty array gives a segment count of -1.
     * Within a segment, values are read as (x, y) pairs, so four values at each end give two arcs
     * using indices 0,1 and 2,3.
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        this.classId = 12
        val segmentCount = timePoints.size - 1
        val arcs = arrayOfNulls<Array<ArcSpline.Arc?>>(segmentCount)
        var lastUpDown = 1
        var mode = 1
        for (index in 0 until segmentCount) {
            // Maps each segment's code to an arc mode. 0 gives 3. 1 and 2 give themselves and also
            // become the last direction. 3 flips the last direction: starting from 1, the first 3
            // gives 2 and the next gives 1. 4 and 5 give themselves, and any other code reuses the
            // previous segment's mode.
            when (arcModes[index]) {
                0 -> mode = 3
                1 -> {
                    lastUpDown = 1
                    mode = lastUpDown
                }
                2 -> {
                    lastUpDown = 2
                    mode = lastUpDown
                }
                3 -> {
                    // Alternates between the two directions on each use.
                    lastUpDown = if (lastUpDown != 1) 1 else 2
                    mode = lastUpDown
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val next = index + 1
            val end = values[next]
            val time1 = timePoints[index]
            val time2 = timePoints[next]
            val arcCount = start.size % 2 + start.size / 2
            val segment = arrayOfNulls<ArcSpline.Arc>(arcCount)
            for (arcIndex in 0 until arcCount) {
                val k = arcIndex * 2
                segment[arcIndex] = ArcSpline.Arc(mode, time1, time2, start[k], start[k + 1], end[k], end[k + 1])
            }
            arcs[index] = segment
        }
        this.block = arcs
    }

    /**
     * 29 creates an AndroidCanvas. Any other id gets an empty MutableVector of
     * ContentInViewNode.Request with room for 16, the type that resumeAndRemoveAll and
     * cancelAndRemoveAll cast to.
     */
    constructor(classId: Int) {
        this.classId = classId
        this.block = when (classId) {
            29 -> AndroidCanvas()
            else -> MutableVector(arrayOfNulls<ContentInViewNode.Request>(16), 0)
        }
    }

    /**
     * Builds classId 27 from a copy of initial, so later writes to the caller's array do not reach
     * the list. A null argument gives an empty MutableLongList with capacity 16.
     */
    constructor(initial: LongArray?) {
        this.classId = 27
        val list: LongList
        if (initial != null) {
            val elements = initial.copyOf()
            val mutableList = MutableLongList(elements.size)
            // index is the list's current size, so the elements go in at the end. Items from index
            // on are shifted right only when inserting before existing items.
            val index = mutableList._size
            if (index < 0) {
                throwIndexOutOfBoundsException("")
            }
            if (elements.isNotEmpty()) {
                val newSize = elements.size + index
                val content = mutableList.content
                if (content.size < newSize) {
                    // Grows to at least the needed size and by at least half again, so capacity 4
                    // that needs 5 becomes max(5, 6) = 6.
                    mutableList.content = content.copyOf(max(newSize, content.size * 3 / 2))
                }
                val grown = mutableList.content
                val size = mutableList._size
                if (index != size) {
                    grown.copyInto(grown, elements.size + index, index, size)
                }
                elements.copyInto(grown, index)
                mutableList._size += elements.size
            }
            list = mutableList
        } else {
            list = MutableLongList(16)
        }
        this.block = list
    }

    /**
     * classId 13 holds one spring spec per dimension of thresholds, each using that dimension's
     * value as its visibility threshold, and get(index) reads them back.
     */
    constructor(dampingRatio: Float, stiffness: Float, thresholds: AnimationVector) {
        this.classId = 13
        val size = thresholds.size
        this.block = Array(size) { i -> FloatSpringSpec(dampingRatio, stiffness, thresholds.get(i)) }
    }

    /**
     * classId 14 holds a single spring spec with threshold 0.01, which get returns for every
     * index.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        this.classId = 14
        this.block = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    }

    /**
     * Gathers every continuation before cancelling any, so the loop runs over a fixed set. It
     * returns normally only if the vector is empty afterwards, and otherwise throws
     * IllegalStateException.
     */
    fun cancelAndRemoveAll(cause: CancellationException?) {
        val requests = block as MutableVector<*>
        val size = requests.size
        val continuations = Array(size) { i -> (requests.content[i] as ContentInViewNode.Request).continuation }
        for (continuation in continuations) {
            continuation.cancel(cause)
        }
        if (requests.size == 0) {
            return
        }
        throwIllegalStateException("uncancelled requests present")
    }

    fun current() {
        block as CompositionContext
    }

    @Suppress("UNCHECKED_CAST")
    fun get(index: Int): FloatAnimationSpec {
        return when (classId) {
            13 -> (block as Array<FloatSpringSpec>)[index]
            14 -> block as FloatSpringSpec
            else -> block as FloatAnimationSpec
        }
    }

    override val absVelocityThreshold: Float
        get() = 0.0f

    /**
     * The exponential yields seconds. Multiplying by 1000 and truncating to Long gives whole
     * milliseconds, and multiplying by 1,000,000 then gives nanoseconds. For example, 0.5 becomes
     * 500 ms and then 500,000,000 ns.
     */
    override fun getDurationNanos(initialVelocity: Float): Long {
        return (exp((block as FlingCalculator).getSplineDeceleration(initialVelocity)
            / (DecelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
    }

    /**
     * Distance is exp(rate / (rate - 1) × splineDeceleration) × friction × coefficient, and the
     * sign of the velocity gives its direction. A velocity of 0 has sign 0, so the result is
     * initialValue.
     */
    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        val calculator = block as FlingCalculator
        val splineDeceleration = calculator.getSplineDeceleration(initialVelocity)
        val rate = DecelerationRate.toDouble()
        val coefficient = (calculator.friction * calculator.magicPhysicalCoefficient).toDouble()
        val distance = (exp(rate / (rate - 1.0) * splineDeceleration) * coefficient).toFloat()
        return sign(initialVelocity) * distance + initialValue
    }

    /**
     * Play time is cut to whole milliseconds and divided by the fling duration, so 100 ms of a 400
     * ms fling gives progress 0.25. A zero duration uses progress 1, the full distance.
     */
    override fun getValueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (block as FlingCalculator).flingInfo(initialVelocity)
        val duration = info.duration
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        return sign(info.initialVelocity) * info.distance *
            AndroidFlingSpline.flingPosition(progress).distanceCoefficient + initialValue
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialVelocity: Float): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (block as FlingCalculator).flingInfo(initialVelocity)
        val duration = info.duration
        val result = AndroidFlingSpline.flingPosition(
            if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        )
        // The spline's velocity coefficient is per unit of progress. Dividing by the duration in
        // milliseconds and multiplying by 1000 turns it into distance per second.
        return sign(info.initialVelocity) * result.velocityCoefficient * info.distance / duration * 1000.0f
    }

    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        // Below API 27 the call does nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            (block as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * The InputContentInfo sits two levels down: the argument's textLayoutCache is a TextMeasurer,
     * and that TextMeasurer's own textLayoutCache holds it.
     */
    override fun onCommitContent(inputContentInfo: TextMeasurer, flags: Int, opts: Bundle?): Boolean {
        val connection = block as StatelessInputConnection
        var extras = opts
        // Flag bit 1 asks for read permission first. If the request throws, the method returns
        // false before opts is read.
        if ((flags and 1) != 0) {
            try {
                ((inputContentInfo.textLayoutCache as TextMeasurer).textLayoutCache as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                return false
            }
            val info = (inputContentInfo.textLayoutCache as TextMeasurer).textLayoutCache as InputContentInfo
            // A new Bundle is made, copying opts when present, so the caller's bundle is left
            // unchanged on this path.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("EXTRA_INPUT_CONTENT_INFO", info)
        }
        val content = inputContentInfo.textLayoutCache as TextMeasurer
        ClipData(
            (content.textLayoutCache as InputContentInfo).description,
            ClipData.Item((content.textLayoutCache as InputContentInfo).contentUri)
        )
        (content.textLayoutCache as InputContentInfo).description
        (content.textLayoutCache as InputContentInfo).linkUri
        return false
    }

    /**
     * For classId 5, each registered listener is asked in order to dispatchOptionsItemSelected,
     * and the first that returns true ends the search with true. With no listener, or none
     * returning true, the result is false. Other ids invoke the PopupMenu's callback with the item
     * and return true whenever that callback is set.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        when (classId) {
            5 -> {
                val clickListener = (block as ActionMenuView).mOnMenuItemClickListener
                if (clickListener != null) {
                    val iterator = (clickListener.`this$0`.mMenuHostHelper.listener as CopyOnWriteArrayList<*>).iterator()
                    while (iterator.hasNext()) {
                        if ((iterator.next() as `FragmentManager$2`).`this$0`.dispatchOptionsItemSelected()) {
                            return true
                        }
                    }
                    return false
                }
                return false
            }
            else -> {
                val clickListener = (block as PopupMenu).mMenuItemClickListener as `ViewExtensionsKt$popupMenu$1`?
                return if (clickListener != null) {
                    clickListener.`$onMenuItemClick`.invoke(item)
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Only classId 5 forwards the change, and only when the ActionMenuView has a callback set.
     * Other ids ignore it.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        when (classId) {
            5 -> {
                val callback = (block as ActionMenuView).mMenuBuilderCallback
                callback?.onMenuModeChange(menu)
            }
            else -> {
            }
        }
    }

    /**
     * Adds one position for each delimiter passed. With firstDelimiterOffset 2,
     * secondDelimiterOffset 4 and dateFormatLength 8, 1 stays 1, 3 becomes 4 and 8 becomes 10.
     * Anything above 8 is capped at 10.
     */
    override fun originalToTransformed(offset: Int): Int {
        val transformation = block as DateVisualTransformation
        if (offset < transformation.firstDelimiterOffset) {
            return offset
        }
        if (offset < transformation.secondDelimiterOffset) {
            return offset + 1
        }
        val dateFormatLength = transformation.dateFormatLength
        if (offset <= dateFormatLength) {
            return offset + 2
        }
        return dateFormatLength + 2
    }

    /**
     * Resumes each pending continuation with Unit in index order and then empties the vector, so
     * this call resumes each request once.
     */
    fun resumeAndRemoveAll() {
        val requests = block as MutableVector<*>
        for (i in 0 until requests.size) {
            (requests.content[i] as ContentInViewNode.Request).continuation.resumeWith(Result.success(Unit))
        }
        requests.clear()
    }

    fun setFirstBaselineToTopHeight(i: Int) {
    }

    fun setLastBaselineToBottomHeight(i: Int) {
    }

    fun setLineHeight(i: Int, f: Float) {
    }

    /**
     * Reverses originalToTransformed for the same layout (2, 4, 8): 1 stays 1, 3 becomes 2 and 6
     * becomes 4. Anything above 9 is capped at 8.
     */
    override fun transformedToOriginal(offset: Int): Int {
        val transformation = block as DateVisualTransformation
        if (offset <= transformation.firstDelimiterOffset - 1) {
            return offset
        }
        if (offset <= transformation.secondDelimiterOffset - 1) {
            return offset - 1
        }
        val dateFormatLength = transformation.dateFormatLength
        if (offset <= dateFormatLength + 1) {
            return offset - 2
        }
        return dateFormatLength
    }
}
