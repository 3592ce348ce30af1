// Stand-in for Compose Foundation pager (androidx.compose.foundation.pager): pager state and pages.
package androidx.compose.foundation.pager

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState

/** The receiver of a page's content. */
interface PagerScope

/** The page a pager shows. */
class PagerScrollPosition(currentPage: Int) {
    val `currentPage$delegate`: MutableIntState = ParcelableSnapshotMutableIntState(currentPage)
}

abstract class PagerState(currentPage: Int) {
    val scrollPosition = PagerScrollPosition(currentPage)
}

/** A pager state whose page count comes from [updatedPageCount]. */
class DefaultPagerState(currentPage: Int, currentPageOffsetFraction: Float, updatedPageCount: () -> Int) : PagerState(currentPage)

/** A pager's [pageCount] pages, each composed by [pageContent] and keyed by [key]. */
class PagerLayoutIntervalContent(
    val pageContent: kotlin.jvm.functions.Function4<PagerScope, Int, Composer, Int, Unit>,
    val key: kotlin.jvm.functions.Function1<Int, Any>,
    val pageCount: Int,
)
