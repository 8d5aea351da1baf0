/*
 * Tells a RecyclerView diffing step how to match FAQ entries in a section's detail list. An entry
 * whose id is unchanged but whose fields differ is updated in place rather than removed and
 * reinserted.
 */
package au.com.renralia.app.modules.member.account.faqs.detail

import androidx.recyclerview.widget.DiffUtil
import au.com.renralia.app.modules.member.account.faqs.FaqSectionItem

/**
 * Rows are the same item when their id matches; contents are compared by equality.
 */
class FaqSectionItemDiffCallback : DiffUtil.ItemCallback<FaqSectionItem>() {
    override fun areItemsTheSame(oldItem: FaqSectionItem, newItem: FaqSectionItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FaqSectionItem, newItem: FaqSectionItem): Boolean = oldItem == newItem
}
