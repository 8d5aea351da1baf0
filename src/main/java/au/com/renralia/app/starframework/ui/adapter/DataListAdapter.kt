package au.com.renralia.app.starframework.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base data list adapter
 * @param Data Data type of list
 * @param Binding View binding type
 *
 * @param context Context
 * @param list List of data class type Data
 * @param onClickListener ClickListener of type OnListClick
 */
abstract class DataListAdapter<Data, Binding : ViewDataBinding>(
    context: Context?,
    private val list: List<Data>,
    private val onClickListener: OnListClick<Data>?
) : BaseAdapter() {

    /**
     * Holds only the binding of the most recent getView call; each call overwrites it.
     */
    private var binding: Binding? = null

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    abstract fun getLayoutId(): Int

    /**
     * The data argument is the item at position, passed as Any? so subclasses cast it to their own
     * type.
     */
    abstract fun bindItem(binding: ViewDataBinding, data: Any?, position: Int)

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Data {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A recycled view reuses the binding already attached to it; only a null view inflates a new
     * layout, without attaching it to parent.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup?): View? {
        binding = if (view != null) {
            DataBindingUtil.findBinding(view)
        } else {
            DataBindingUtil.inflate(layoutInflater, getLayoutId(), parent, false)
        }
        bindItem(binding!!, getItem(position), position)
        if (binding != null) {
            // The listener is reset on every bind, so a recycled row reports its current item
            // rather than the one it first showed.
            binding!!.root.setOnClickListener { onClickListener?.onListItemClick(list[position]) }
        }
        return binding?.let { it.root }
    }

}
