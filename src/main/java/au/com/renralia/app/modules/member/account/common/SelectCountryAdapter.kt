/*
 * Shows a list of countries as selectable rows, puts a check image on the row last tapped, and
 * reports each tap to a CountryItemListener. When a new list arrives, CountryItemDiffCallback
 * compares it with the old one. selectedIndex is the only selection state, and each bind compares
 * it with the row's position.
 */
package au.com.renralia.app.modules.member.account.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.renralia.app.databinding.ItemListCountryBinding
import au.com.renralia.app.starframework.utils.Util
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectCountryAdapter constructor(
    private val clickListener: CountryItemListener,
    private val isDialCodeHidden: Boolean,
    private val lifecycleScope: LifecycleCoroutineScope
) : ListAdapter<Country, SelectCountryAdapter.CountryItemViewHolder>(CountryItemDiffCallback()) {

    /**
     * Position of the checked row in the current list; -1 means none, so no row shows the check.
     */
    var selectedIndex = -1


    override fun onBindViewHolder(holder: CountryItemViewHolder, position: Int) {
        val item = getItem(position)
        // The click captures this bind's item and reads the holder's current position when tapped.
        holder.binding.container.setOnClickListener {
            clickListener.onClick(item)
            selectedIndex = holder.adapterPosition
            // Rebinds every row so the previously checked row loses its image and the tapped one
            // gains it.
            notifyDataSetChanged()
        }

        if (selectedIndex == position) {
            Util.showView(holder.binding.selectedImage)
        } else
            Util.setInvisible(holder.binding.selectedImage)
        holder.bind(item, isDialCodeHidden)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CountryItemViewHolder.from(parent)

    class CountryItemViewHolder private constructor(val binding: ItemListCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): CountryItemViewHolder {
                val binding = ItemListCountryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return CountryItemViewHolder(binding)
            }
        }

        fun bind(item: Country, isCodeHidden: Boolean) {
            binding.item = item
            Util.updateViewVisibility(!isCodeHidden, binding.dialCode)
            // Applies the binding now, so the row shows this item before it is drawn rather than
            // on a later frame.
            binding.executePendingBindings()
        }

    }

    fun addHeaderAndSubmitList(items: List<Country>) {
        lifecycleScope.launch {
            withContext(coroutineContext) {
                submitList(items)
            }
        }
    }

}
