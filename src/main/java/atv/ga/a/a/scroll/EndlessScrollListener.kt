/*
 * Fires a load-more callback when a RecyclerView scrolled downward nears its last item. Each
 * downward scroll reads the item count and last visible position from the layout manager. When the
 * end is within the threshold, the callback fires once and loading is set. The caller must set
 * loading back to false after new items arrive, or no further callbacks happen.
 */
package atv.ga.a.a.scroll

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.media.callback.ActionCallback

class EndlessScrollListener : RecyclerView.OnScrollListener {
    private var visibleThreshold = 5
    private var lastVisibleItem = 0
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private var totalItemCount = 0
    private var listener: ActionCallback? = null
    @JvmField var loading = false

    constructor(layoutManager: GridLayoutManager) {
        this.layoutManager = layoutManager
        // The threshold counts items, so grids scale it by row width: with 3 spans it becomes 15
        // items, about five rows.
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls with a positive dy are checked; upward scrolls and zero-delta
        // calls are ignored.
        if (dy > 0) {
            totalItemCount = layoutManager.itemCount

            val manager = layoutManager
            if (manager is StaggeredGridLayoutManager) {
                val lastVisibleItemPositions = manager.findLastVisibleItemPositions(null)
                var maxSize = 0

                for (i in 0 until manager.spanCount) {
                    if (i == 0) {
                        maxSize = lastVisibleItemPositions[i]
                    } else if (lastVisibleItemPositions[i] > maxSize) {
                        maxSize = lastVisibleItemPositions[i]
                    }
                }
                lastVisibleItem = maxSize
            } else if (manager is GridLayoutManager) {
                lastVisibleItem = manager.findLastVisibleItemPosition()
            } else if (manager is LinearLayoutManager) {
                lastVisibleItem = manager.findLastVisibleItemPosition()
            }

            // Asks for more items once the last visible one is within the threshold of the end.
            if ((!loading) and (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                // For example, with 40 items, last visible index 35 and threshold 5, 40 <= 40
                // holds, so it fires.
                listener?.onDone()
                loading = true
            }
        }
    }

    fun setOnLoadMoreListener(listener: ActionCallback) {
        this.listener = listener
    }
}
