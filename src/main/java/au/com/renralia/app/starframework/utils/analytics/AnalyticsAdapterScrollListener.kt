/*
 * Logs one list-view analytics item for each fully visible, titled row of a RecyclerView. It runs
 * when scrolling comes to rest or when a layout pass reports no movement. The adapter supplies the
 * names and bounds; StarAnalytics does the logging.
 */
package au.com.renralia.app.starframework.utils.analytics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.renralia.app.starframework.extensions.isVisibleInFullScreen

class AnalyticsAdapterScrollListener(
    private val tagAdapter: AdapterTraceable,
    private val starAnalytics: StarAnalytics
) : RecyclerView.OnScrollListener() {

    private fun logViewEntities(recyclerView: RecyclerView) {
        // The cast throws unless the RecyclerView uses a LinearLayoutManager or a subclass of it.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Both return NO_POSITION (-1) when no row is fully visible, so the range is -1..-1, no
        // view is found and nothing is logged.
        val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()

        (firstVisiblePosition..lastVisiblePosition).forEach { position ->
            val view = layoutManager.findViewByPosition(position)
            if (view != null) {
                val title = tagAdapter.title(position)
                val isFull = view.isVisibleInFullScreen(offsetY = tagAdapter.offsetY, cellHeight = tagAdapter.cellHeight)

                // Only items fully visible inside offsetY and cellHeight with a title are logged.
                // Each idle or layout callback logs them again.
                if (isFull && title != null) {
                    starAnalytics.logViewItemList(
                        AnalyticsListItem(
                            listName = tagAdapter.category,
                            type = tagAdapter.type.orEmpty(),
                            itemDetail = title,
                            section = tagAdapter.section.orEmpty()
                        )
                    )
                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Waiting for IDLE keeps rows flicked past mid-scroll from being logged.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            logViewEntities(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // RecyclerView reports zero dx and dy after a layout changes the visible range, so the
        // first rows shown are logged without any scroll.
        if (dx == 0 && dy == 0) {
            logViewEntities(recyclerView)
        }
    }
}
