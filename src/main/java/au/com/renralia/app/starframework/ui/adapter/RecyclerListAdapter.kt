/*
 * RecyclerView adapter over a caller-supplied list that it edits in place, with addToList,
 * setList, onItemDismiss and onItemMove each changing the list and sending the matching notify
 * call. Rows are inflated with data binding from getLayoutId(), or from the view type used as a
 * layout id when that returns 0. onBindViewHolder then passes the row's binding to the subclass's
 * bindData. The mutating methods cast the list to java.util.ArrayList, so the list passed in must
 * be one at runtime.
 */
package au.com.renralia.app.starframework.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.VisibleForTesting
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Collections

/**
 * Drag and drop Sortable ListAdapter
 * @param context Context
 * @param list List of data class type Data
 * @param onClickListener ClickListener of type OnListClick
 */
abstract class RecyclerListAdapter<Data, Binding : ViewDataBinding, ViewHolder : RecyclerView.ViewHolder>(
    context: Context,
    private val list: List<Data>,
    private var onClickListener: OnListClick<Data>? = null,
) : RecyclerView.Adapter<ViewHolder>(), ItemTouchHelperAdapter {

    private val TAG = this.javaClass.simpleName

    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Helper function to add more items to list and notify changes
     * @param newList
     */
    fun addToList(newList: ArrayList<Data>) {
        // The size is taken before adding so that the range notify starts at the first new item; 5
        // existing items plus 3 new ones gives (5, 3).
        val insertPos = list.size
        (list as ArrayList<Data>).addAll(newList)
        notifyItemRangeInserted(insertPos, newList.size)
    }


    abstract fun getLayoutId(): Int

    abstract fun bindData(binding: ViewDataBinding, data: Any, position: Int, holder: ViewHolder)

    fun newViewHolder(view: View): RecyclerView.ViewHolder {
        return RecyclerViewHolder(view)
    }

    fun getItem(position: Int): Data {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    @LayoutRes
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun layoutIdOnViewType(viewType: Int): Int {
        // Returns the view type unchanged, so a subclass that returns 0 from getLayoutId must use
        // layout resource ids as its view types.
        return viewType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A view that was not inflated through data binding has no binding and is left unbound.
        DataBindingUtil.findBinding<ViewDataBinding>(holder.itemView)?.also {
            bindData(it, getItem(position)!!, position, holder)
            if (onClickListener != null) {
                // The click reads the holder's current adapter position, so it stays correct
                // after moves or removals without a rebind.
                it.root.setOnClickListener(object : OneClickListener {
                    override fun onOneClick(v: View?) {
                        val current = holder.adapterPosition
                        if (current != RecyclerView.NO_POSITION) {
                            onClickListener?.onListItemClick(list[current])
                        }
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<Binding>(
            layoutInflater,
            if (getLayoutId() == 0)
                layoutIdOnViewType(viewType)
            else
                getLayoutId(),
            parent,
            false
        )
            .root

        return newViewHolder(view) as ViewHolder
    }


    override fun onItemClear(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
    }


    override fun onItemDismiss(position: Int) {
        (list as ArrayList<Data>).removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Swaps one step at a time so every item between the two positions shifts by one; moving 1 to
     * 3 turns [a,b,c,d] into [a,c,d,b].
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    fun setList(newList: ArrayList<Data>) {
        // Skips the same instance because clearing it first would also empty newList before addAll
        // runs.
        if (list !== newList) {
            val arrayList = list as ArrayList<Data>
            arrayList.clear()
            arrayList.addAll(newList)
            notifyDataSetChanged()
        }
    }
}
