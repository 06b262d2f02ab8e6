/*
 * Watches a RecyclerView's downward scrolls and calls the registered Callback once the last
 * visible position gets within visibleThreshold of the item count. It keeps the layout manager
 * passed to its constructor and reads the item count and the last visible position on each scroll.
 * After firing, loading stays true, which blocks further calls until the caller resets it.
 */
package atv.ia.a.a.paging

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks.Callback

class LoadMoreScrollListener : RecyclerView.OnScrollListener {

    private var loadMoreListener: Callback? = null

    var loading: Boolean = false
    var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    private var visibleThreshold = 5

    private var layoutManager: RecyclerView.LayoutManager? = null


    constructor(layoutManager: GridLayoutManager) {
        this.layoutManager = layoutManager
        // The grid constructor scales the threshold by b_4. If b_4 is 3, the threshold becomes 15,
        // so with 60 items the callback fires once position 45 is visible (60 <= 45 + 15).
        visibleThreshold *= layoutManager.b_4.toInt()
    }

    constructor(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
    }


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Upward scrolls and purely horizontal ones never trigger a load.
        if (dy <= 0) return

        totalItemCount = layoutManager!!.itemCount


        if (layoutManager is StaggeredGridLayoutManager) {

            val staggeredGridLayoutManager = layoutManager as StaggeredGridLayoutManager

            val lastVisibleItemPositions =
                IntArray(staggeredGridLayoutManager.a_4)

            // get last visible item position of each span
            for (i in 0 until staggeredGridLayoutManager.a_4) {
                val span = staggeredGridLayoutManager.b_4[i]
                val start: Int
                val end: Int
                if (staggeredGridLayoutManager.h) {
                    start = 0
                    end = span.a.size
                } else {
                    start = span.a.size - 1
                    end = -1
                }
                lastVisibleItemPositions[i] = span.g(start, end, false, true, false)
            }

            // If a_4 is 0, the array is empty and the last visible item stays 0.
            var lastVisibleItem = 0

            // get maximum element within the list
            for (i in lastVisibleItemPositions.indices) {
                if (i == 0) {
                    lastVisibleItem = lastVisibleItemPositions[i]
                } else if (lastVisibleItemPositions[i] > lastVisibleItem) {
                    lastVisibleItem = lastVisibleItemPositions[i]
                }
            }

            this.lastVisibleItem = lastVisibleItem

        } else if (layoutManager is GridLayoutManager) {

            val gridLayoutManager = layoutManager as GridLayoutManager

            this.lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition()

        } else if (layoutManager is LinearLayoutManager) {

            val linearLayoutManager = layoutManager as LinearLayoutManager

            this.lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
        }


        // This fires when the last visible position is within the threshold of the end. With 100
        // items and a threshold of 5, position 95 gives 100 <= 100 and fires. loading stays set
        // until the list observer clears it once the requested page has arrived.
        if (!loading && totalItemCount <= lastVisibleItem + this.visibleThreshold) {


            // loading is set to true even when no listener is registered, so a listener added
            // later is not called until loading is cleared.
            if (loadMoreListener != null) {
                loadMoreListener!!.onComplete()
            }
            loading = true

        }
    }


    /**
     * Only one listener is held. A later call replaces the earlier one.
     */
    fun setLoadMoreListener(mOnLoadMoreListener: Callback) {
        this.loadMoreListener = mOnLoadMoreListener
    }
}
