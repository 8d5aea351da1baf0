package au.com.renralia.app.starframework.ui.adapter

/**
 * Receives the item behind a tapped row; adapters here pass a non-null item, though null is
 * allowed.
 */
interface OnListClick<Data> {
    /**
     * Defines event to intact with list item click
     * @param data Data type class
     */
    fun onListItemClick(data: Data?)
}
