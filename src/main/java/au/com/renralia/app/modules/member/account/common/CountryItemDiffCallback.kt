/*
 * Tells a RecyclerView diffing step how to match country rows across list updates and when a
 * matched row must be redrawn.
 */
package au.com.renralia.app.modules.member.account.common

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their code matches; contents are compared by equality.
 */
class CountryItemDiffCallback : DiffUtil.ItemCallback<Country>() {
    override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean = oldItem == newItem
}
