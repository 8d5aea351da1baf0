/*
 * Supplies the list names, visibility bounds and per-position titles that the scroll listener uses
 * to log viewed rows.
 */
package au.com.renralia.app.starframework.utils.analytics

import androidx.recyclerview.widget.RecyclerView

interface AdapterTraceable {
    val category: String
    val type: String?
    val section: String?
    val offsetY: Int
    val cellHeight: Int
    fun title(position: Int): String?

    fun onStart(recyclerView: RecyclerView)
}
