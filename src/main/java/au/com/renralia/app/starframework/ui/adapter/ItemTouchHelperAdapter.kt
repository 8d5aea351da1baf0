package au.com.renralia.app.starframework.ui.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Callbacks an ItemTouchHelper callback forwards to the adapter that owns the list.
 */
interface ItemTouchHelperAdapter {
    /**
     * `onItemMove` is called when an item has been dragged far enough to trigger a move. This is
     * called every time an item is shifted, and enables view re-ordering.
     *
     * fromPosition The previous position of the item before the move.
     * toPosition The new position of the item after the move.
     * @return true if the item was moved to the new adapter position.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    /**
     * `onItemDismiss` is called when an item has been dismissed by a swipe. This is called
     * after a successful dismissal of the item.
     *
     * position The position of the item dismissed
     */
    fun onItemDismiss(position: Int)

    /** `onItemClear` is called when the item has been dropped and is no longer being touched by the user.
     * If the persisted version of the list is maintained (as opposed to when it is read directly from the database)
     * and all items are reassigned, this is a good time to persist the new order.
     *
     *         recyclerView the recyclerView which gesture is catch.
     *         viewHolder   viewHolder at position clearView.
     */
    fun onItemClear(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder)
}
