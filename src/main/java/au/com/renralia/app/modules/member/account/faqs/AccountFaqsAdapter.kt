/*
 * Displays FAQ sections in a RecyclerView. addList sorts the sections by weight and hands them to
 * the list differ. Each row's data binding gets its section and the single shared click listener.
 */
package au.com.renralia.app.modules.member.account.faqs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.renralia.app.databinding.ItemListFaqSectionBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountFaqsAdapter(
    private val clickListener: AccountFaqSectionListener,
    private val lifecycleScope: LifecycleCoroutineScope
) : ListAdapter<FaqSection, AccountFaqsAdapter.AccountFaqsSectionViewHolder>(FaqSectionDiffCallback()) {

    override fun onBindViewHolder(holder: AccountFaqsSectionViewHolder, position: Int) {
        holder.bind(clickListener, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountFaqsSectionViewHolder {
        return AccountFaqsSectionViewHolder.from(parent)
    }

    fun addList(items: List<FaqSection>) {
        // The sort is stable, so sections with equal weight keep their incoming order: weights 3,
        // 1, 3 become 1, 3, 3.
        val sortedItems = items.sortedWith(compareBy { faqSection -> faqSection.weight })
        // The submission runs in a coroutine on the lifecycle scope, so it is applied after this
        // call returns rather than during it.
        lifecycleScope.launch {
            withContext(coroutineContext) {
                submitList(sortedItems)
            }
        }
    }

    class AccountFaqsSectionViewHolder private constructor(val binding: ItemListFaqSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: AccountFaqSectionListener, item: FaqSection) {
            binding.item = item
            binding.clickListener = clickListener
            // Applies the new item now rather than on the next frame, so a recycled row never
            // shows the previous section.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): AccountFaqsSectionViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // RecyclerView attaches the row itself, so the binding must not attach it to the
                // parent.
                val binding = ItemListFaqSectionBinding.inflate(inflater, parent, false)
                return AccountFaqsSectionViewHolder(binding)
            }
        }
    }
}
