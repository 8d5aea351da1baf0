/*
 * Displays address search results in a list that always ends with one "not found" row. Callers
 * pass results to addHeaderAndSubmitList, which wraps them, appends that row and submits the list.
 * getItemViewType and onCreateViewHolder use each item's display-type ordinal to pick a holder
 * class, and onBindViewHolder casts the item to match. selectedIndex holds the one selected row;
 * clicks set it and every bind reads it.
 */
package au.com.renralia.app.modules.member.account.address.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import au.com.renralia.app.R
import au.com.renralia.app.databinding.ItemListAddressBinding
import au.com.renralia.app.databinding.ItemListAddressNotFoundBinding
import au.com.renralia.app.modules.member.account.address.model.AddressSearchResultItem
import au.com.renralia.app.starframework.utils.Util

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressSearchAdapter(
    private val clickListener: AddressSearchListener,
    private val lifecycleScope: LifecycleCoroutineScope
) : ListAdapter<AddressSearchDataItem, RecyclerView.ViewHolder>(AddressSearchItemDiffCallback()) {

    /**
     * Adapter position of the last clicked address row, or NO_POSITION until the first click.
     */
    var selectedIndex = RecyclerView.NO_POSITION

    /**
     * The extra row goes after the results: two results give three items, with addresses at 0 and
     * 1 and the not-found row at 2. An empty list gives only the not-found row.
     */
    fun addHeaderAndSubmitList(items: List<AddressSearchResultItem>) {
        val adapterItems = items.map {
            AddressSearchDataItem.AddressSearchItem(it, AddressSearchItemTypes.ADDRESS_ITEM)
        }.toMutableList<AddressSearchDataItem>()
        adapterItems.add(AddressSearchDataItem.NotFoundItem())
        // The submission runs in a coroutine on the given lifecycle scope, so it does not happen
        // once that scope is cancelled.
        lifecycleScope.launch { withContext(coroutineContext) { submitList(adapterItems) } }
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder matches this same ordinal to choose the holder class.
        return getItem(position).displayType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CannotFindAddressViewHolder -> {
                // The cast relies on this holder having been created for the view type that comes
                // from this item's display type.
                val item = getItem(position) as AddressSearchDataItem.NotFoundItem
                holder.bind(clickListener, item)
            }
            is AddressItemViewHolder -> {
                val item = getItem(position) as AddressSearchDataItem.AddressSearchItem
                // A click reports the item, stores this position as selected and rebinds every
                // row, so both the old and the new selection marks update.
                holder.binding.container.setOnClickListener {
                    clickListener.onClick(item)
                    selectedIndex = position
                    notifyDataSetChanged()
                }
                Util.updateViewVisibility(selectedIndex == position, holder.binding.selectedImage)
                holder.bind(item)
            }
        }
    }

    class AddressItemViewHolder private constructor(val binding: ItemListAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AddressSearchDataItem.AddressSearchItem) {
            binding.item = item
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): AddressItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemListAddressBinding.inflate(layoutInflater, parent, false)
                return AddressItemViewHolder(binding)
            }
        }
    }

    class CannotFindAddressViewHolder private constructor(val binding: ItemListAddressNotFoundBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            clickListener: AddressSearchListener,
            item: AddressSearchDataItem
        ) {
            binding.clickListener = clickListener
            binding.item = item
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): CannotFindAddressViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemListAddressNotFoundBinding.inflate(layoutInflater, parent, false)

                return CannotFindAddressViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Maps the ordinal from getItemViewType back to a holder class; any other number throws,
        // with the number in the message.
        return when (viewType) {
            AddressSearchItemTypes.NOT_FOUND.ordinal -> CannotFindAddressViewHolder.from(parent)
            AddressSearchItemTypes.ADDRESS_ITEM.ordinal -> AddressItemViewHolder.from(parent)
            else -> throw ClassCastException(Util.getString(R.string.unknown_viewtype, viewType))
        }
    }
}
