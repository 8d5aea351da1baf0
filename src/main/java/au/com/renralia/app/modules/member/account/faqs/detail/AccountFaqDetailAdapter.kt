/*
 * Renders one FAQ section's items as an accordion list in which only the row at expandedPosition
 * shows its detail text. addList sorts the items by weight and hands them to ListAdapter's
 * diffing. onBindViewHolder then reads expandedPosition to set each row's detail visibility and
 * arrow. Each row's click handler moves that position and asks for the old and new rows to be
 * rebound. The section must be assigned before any row is tapped, since the click logs its title.
 */
package au.com.renralia.app.modules.member.account.faqs.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.renralia.app.R
import au.com.renralia.app.databinding.ItemListFaqSectionItemBinding
import au.com.renralia.app.modules.launch.model.StarThemeUtil
import au.com.renralia.app.modules.member.account.faqs.FaqSection
import au.com.renralia.app.modules.member.account.faqs.FaqSectionItem
import au.com.renralia.app.starframework.extensions.removeHtmlLastParagraph
import au.com.renralia.app.starframework.extensions.setImageDrawable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountFaqDetailAdapter(
    private var textClickListener: AccountFaqDetailFragment,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val starTheme: StarThemeUtil,
    private val starAnalytics: StarAnalytics
) : ListAdapter<FaqSectionItem, AccountFaqDetailAdapter.AccountFaqsSectionItemViewHolder>(FaqSectionItemDiffCallback()) {

    /**
     * NO_POSITION (-1) means every row is collapsed; the click handler's check for >= 0 relies on
     * that.
     */
    private var expandedPosition = RecyclerView.NO_POSITION
    lateinit var section : FaqSection

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountFaqsSectionItemViewHolder =
        AccountFaqsSectionItemViewHolder.from(parent, starTheme)

    fun addList(items: List<FaqSectionItem>) {
        // Rows appear in ascending weight order; sortedBy is stable, so equal weights keep their
        // incoming order.
        val sortedItems = items.sortedBy { faqSection -> faqSection.weight }
        lifecycleScope.launch {
            // submitList runs inside lifecycleScope, so the update is dropped if that lifecycle is
            // already destroyed.
            withContext(coroutineContext) { submitList(sortedItems) }
        }
    }

    override fun onBindViewHolder(holder: AccountFaqsSectionItemViewHolder, pos: Int) {
        // The click handler below captures this position, so a tap compares against the position
        // the row had when it was last bound.
        val currentPosition = holder.absoluteAdapterPosition
        val faqSectionItem = getItem(currentPosition)
        holder.bind(textClickListener, faqSectionItem)
        val isExpanded = (currentPosition == expandedPosition)
        Util.updateViewVisibility(isExpanded, holder.binding.detail)
        holder.binding.moreArrow.setImageDrawable(
            if (isExpanded) R.drawable.ic_accordion_arrow_up else R.drawable.ic_accordion_arrow_down)
        // Example: with row 2 expanded, tapping row 5 rebinds row 2 collapsed, stores 5 and
        // rebinds row 5 expanded. Tapping row 5 again resets to NO_POSITION, and its earlier
        // rebind request then draws it collapsed, because rebinding happens on a later layout
        // pass.
        holder.binding.container.setOnClickListener {
            // Check for an expanded view, collapse if you find one
            if (expandedPosition >= 0) {
                val prev = expandedPosition
                notifyItemChanged(prev)
            }
            // Set the current position to "expanded"
            if(expandedPosition !=  currentPosition) {
                // Analytics fire only when a row opens, not when it closes.
                starAnalytics.logEvent(EventAnalytics.FAQ_ACTION,
                    hashMapOf(ParamAnalytics.TYPE to section.title,
                        ParamAnalytics.ITEM to faqSectionItem.title))
                expandedPosition = currentPosition
                notifyItemChanged(expandedPosition)
            } else{
                expandedPosition = RecyclerView.NO_POSITION
            }
        }
    }

    class AccountFaqsSectionItemViewHolder private constructor(
        val binding: ItemListFaqSectionItemBinding,
        val starTheme: StarThemeUtil
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ResourceType")
        fun bind(textClickListener: AccountFaqDetailFragment, faqItem: FaqSectionItem) {
            binding.apply {
                item = faqItem
                // The item text is wrapped in the FAQ header HTML string before its last paragraph
                // is stripped.
                val formattedText = Util.getString(R.string.html_faq_header_text, faqItem.text).removeHtmlLastParagraph()
                faqDetailText = formattedText
                val primaryText = starTheme.textPrimaryColor()
                // Body text and links both take the theme's primary colour.
                binding.detail.setTextColor(primaryText)
                binding.detail.setLinkTextColor(primaryText)
                onTextLinkClickListener = textClickListener
                // Applies the binding now so the row's content is final before RecyclerView
                // measures it.
                executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup, starTheme: StarThemeUtil): AccountFaqsSectionItemViewHolder {
                val binding = ItemListFaqSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AccountFaqsSectionItemViewHolder(binding, starTheme)
            }
        }
    }
}
