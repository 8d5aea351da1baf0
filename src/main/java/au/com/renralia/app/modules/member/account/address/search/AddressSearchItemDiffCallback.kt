/*
 * Tells a RecyclerView diffing step how to match address search rows when a new result list
 * replaces the old one, and when a matched row must be redrawn.
 */
package au.com.renralia.app.modules.member.account.address.search

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their id matches; contents are compared by equality.
 */
class AddressSearchItemDiffCallback : DiffUtil.ItemCallback<AddressSearchDataItem>() {
    override fun areItemsTheSame(oldItem: AddressSearchDataItem, newItem: AddressSearchDataItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AddressSearchDataItem, newItem: AddressSearchDataItem): Boolean = oldItem == newItem
}
