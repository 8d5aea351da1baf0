/*
 * Binds each MemberMessage into a notification row and reports taps through OnItemClickListener.
 * bindData attaches the tap handler, fills the trimmed title and subtitle, formats the send date
 * with DateViewer, and shows the unread marker. Item ids come from the row position.
 */
package au.com.renralia.app.modules.member.notifications.ui

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import au.com.renralia.app.R
import au.com.renralia.app.databinding.ItemListNotificationRowBinding
import au.com.renralia.app.starframework.ui.adapter.RecyclerListAdapter
import au.com.renralia.app.starframework.utils.DateViewer
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.salesforce.MemberMessage

class NotificationsAdapter(
    private val context: Context,
    private val dataSource: MutableList<MemberMessage>,
    private val itemClickListener: OnItemClickListener
) : RecyclerListAdapter<MemberMessage, ItemListNotificationRowBinding, RecyclerView.ViewHolder>(context, dataSource),
    View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.item_list_notification_row

    interface OnItemClickListener {
        fun onItemClicked(msg: MemberMessage?)
    }

    override fun bindData(
        binding: ViewDataBinding,
        data: Any,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        // These casts throw if the base adapter passes a binding or item of another type.
        binding as ItemListNotificationRowBinding
        data as MemberMessage?
        try {
            binding.notificationsButton.setOnClickListener {
                // Hiding the unread marker before calling the listener makes the row look read at
                // once, without waiting for a rebind.
                Util.hideView(binding.isRead)
                itemClickListener.onItemClicked(data)
            }
        }catch (exception: Exception){
            Logger.e(ErrorAnalytics.EXCEPTION.value, exception)
        }

        binding.subject.text = data?.title?.trim()
        binding.previewContent.text = data?.subtitle?.trim()

        val res = binding.sendDate.resources
        // The date is formatted only when resources, the message and its sendDate all exist.
        // Otherwise the field is set to null, so a recycled row keeps no stale date.
        val formattedDate = if (res != null && data != null) {
            data.sendDate?.let { DateViewer.dateFormatForView(it, res) }
        } else {
            null
        }
        binding.sendDate.text = formattedDate
        // The marker shows only for a present message whose isRead is not true, so a null isRead
        // counts as unread.
        Util.updateViewVisibility(data != null && data.isRead != true, binding.isRead)
    }

    /**
     * Ids are row positions, so an item's id changes when rows are inserted or removed above it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onClick(v: View?) {
    }
}
