/*
 * Tells a RecyclerView diffing step how to match FAQ section rows across list updates and when a
 * matched row must be redrawn.
 */
package au.com.renralia.app.modules.member.account.faqs

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their id matches; contents are compared by equality.
 */
class FaqSectionDiffCallback : DiffUtil.ItemCallback<FaqSection>() {
    override fun areItemsTheSame(oldItem: FaqSection, newItem: FaqSection): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FaqSection, newItem: FaqSection): Boolean = oldItem == newItem
}
