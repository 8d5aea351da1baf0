/*
 * RecyclerView adapter that shows filter cells, each labelled with its name and count and coloured
 * by its enabled flag. Assigning data replaces the whole list and redraws every row. onItemClicked
 * is read at bind time and handed to each holder, which sets it as the row's click handler.
 */
package au.com.renralia.app.starframework.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.renralia.app.R
import au.com.renralia.app.databinding.ItemTableFilterCellBinding
import au.com.renralia.app.starframework.extensions.capitalizeWords
import au.com.renralia.app.starframework.ui.model.TableFilterCellModel
import au.com.renralia.app.starframework.utils.Util

class TableListFilterAdapter : RecyclerView.Adapter<TableListFilterAdapter.FilterItemViewHolder>() {

    class FilterItemViewHolder(private val itemBinding: ItemTableFilterCellBinding):
            RecyclerView.ViewHolder(itemBinding.root) {

        private fun disableButton(binding: ItemTableFilterCellBinding) {
            binding.apply {
                tvFilterName.setTextColor(Util.getColor(R.color.wallet_search_filter_text_off))
                cardViewItem.setCardBackgroundColor(root.resources.getColor(R.color.filter_button_disabled, null))
            }
        }

        private fun enableButton(binding: ItemTableFilterCellBinding) {
            binding.apply {
                tvFilterName.setTextColor(Color.WHITE)
                cardViewItem.setCardBackgroundColor(root.resources.getColor(R.color.filter_button_enabled, null))
            }
        }

        fun bind(item: TableFilterCellModel, callback:  ((TableFilterCellModel)->Unit)?) {
            // The listener is reset on every bind so a recycled row reports its current item; a
            // null callback makes clicks do nothing.
            itemBinding.root.setOnClickListener { callback?.invoke(item) }
            // A null name is inserted as null by the template, so the label then reads "null
            // (count)".
            itemBinding.tvFilterName.text = "${item.name?.capitalizeWords()} (" + "${item.count})"
            // Both branches set the text and card colours, so a recycled holder never keeps the
            // previous item's look.
            if (item.enabled) {
                enableButton(itemBinding)
            } else {
                disableButton(itemBinding)
            }

        }
    }

    var data = listOf<TableFilterCellModel>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Should be set before data arrives, because rows capture it only when bound; a later change
     * reaches only rows bound after it.
     */
    var onItemClicked: ((TableFilterCellModel)->Unit)? = null

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        // A position outside the list falls back to a default TableFilterCellModel instead of
        // throwing.
        holder.bind(data.getOrElse(position) { TableFilterCellModel() }, callback = onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        val binding = ItemTableFilterCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterItemViewHolder(binding)
    }

    override fun getItemCount(): Int = data.count()
}
