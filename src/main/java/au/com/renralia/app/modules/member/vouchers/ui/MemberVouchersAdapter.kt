/*
 * Binds a list of member vouchers to recycler rows, showing each voucher's title, description,
 * expiry, use type, balance and disclaimer, with theme colours taken from the session. Binding
 * decides from the balance and the bpos id which bottom sections show, and wires the disclaimer
 * and redeem clicks to dialogs from the alert helper. Each click is logged through the analytics
 * helper. The adapter also reports itself for scroll analytics: a scroll listener is added when
 * the adapter is attached to a recycler and removed when it is detached, and the listener reads
 * row titles and layout values from this adapter.
 */
package au.com.renralia.app.modules.member.vouchers.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.renralia.app.R
import au.com.renralia.app.databinding.ItemListVoucherBinding
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.member.vouchers.model.Voucher
import au.com.renralia.app.starframework.extensions.formatCurrencyAsSpan
import au.com.renralia.app.starframework.utils.AlertUtil
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AdapterTraceable
import au.com.renralia.app.starframework.utils.analytics.AnalyticsAdapterScrollListener
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics
import au.com.renralia.app.starframework.utils.showcase.ScreenUtils
import kotlin.math.roundToInt

class MemberVouchersAdapter(val activity: Activity,
                            private val dataSource: List<Voucher>,
                            private val session: SessionStar,
                            private val starAnalytics: StarAnalytics,
                            private var alertUtil: AlertUtil) : RecyclerView.Adapter<MemberVouchersAdapter.ViewHolder>(), AdapterTraceable {
    /**
     * Overwritten on every inflate, so it only ever holds the most recently created row's binding.
     * Binding reads views from the holder, not from this field.
     */
    private lateinit var binding: ItemListVoucherBinding

    /**
     * Looks up each row's views once, when the holder is created, so each bind reuses them instead
     * of searching the layout again.
     */
    class ViewHolder(itemView: ItemListVoucherBinding) : RecyclerView.ViewHolder(itemView.root) {
        var titleLayout: View? = itemView.titleLayout
        var titleLabel: TextView? = itemView.title
        var descriptionLabel: TextView? = itemView.description
        var expireDateLabel: TextView? = itemView.expireDate
        var multiUseLabel: TextView? = itemView.multiUseLabel
        var voucherDisclaimerLabel: TextView? = itemView.voucherDisclaimer
        var balanceValueLabel: TextView? = itemView.balanceValue
        var topLayer: ImageView? = itemView.voucherTopLayer
        var redeemButton: Button? = itemView.buttonRedeem
        var termsAndConditionsButton: ImageButton? = itemView.termsConditionsInfo
        var voucherBottomLayout: LinearLayout = itemView.voucherPointsLayout
        var voucherBalanceLayout: RelativeLayout = itemView.voucherBalanceLayout
        var voucherRedeemLayout: RelativeLayout = itemView.voucherRedeemLayout
        var separator: View = itemView.separatorPts
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    /**
     * The id is the row position, so it follows a row's place in the list rather than the voucher
     * it shows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val name = dataSource[position].name
        val balance = dataSource[position].balance
        val bposId = dataSource[position].bposId

        holder.titleLabel?.text = name
        holder.descriptionLabel?.text = dataSource[position].description ?: ""
        // The label shows only the text before the first space. For example, an expiry of "A B"
        // shows "A", and an expiry with no space is shown whole.
        val expireDate = dataSource[position].expiry.split(' ')

        holder.expireDateLabel?.text = if (expireDate.isNotEmpty()) {
            Util.getString(R.string.offers_expire_date, expireDate[0])
        } else {
            Util.getString(R.string.offers_expire_date, dataSource[position].expiry)
        }

        holder.balanceValueLabel?.let {
            // The formatter is given the label's text size rounded to whole pixels. A null display
            // balance sets the text to null, which leaves the label empty.
            it.text = dataSource[position].balanceDisplay?.formatCurrencyAsSpan(it.textSize.roundToInt())
        }
        holder.multiUseLabel?.text = if (dataSource[position].isMultiUse) {
            Util.getString(R.string.voucher_list_item_multi_use)
        } else {
            Util.getString(R.string.voucher_list_item_single_use)
        }

        val dispensary = dataSource[position].disclaimer
        // The dialog listeners are set only when a disclaimer has text; otherwise the label is
        // hidden and the listeners are cleared, so a recycled row does not keep the previous
        // voucher's label and listeners.
        if (!dispensary.isNullOrBlank()) {
            holder.voucherDisclaimerLabel?.apply {
                Util.showView(this)
                holder.voucherDisclaimerLabel?.setOnClickListener {
                    // The click handlers read the data source by the position captured at this
                    // bind, not by the holder's current position.
                    logAnalyticsEvent(AnalyticsItemType.VIEW_TERMS, name)
                    alertUtil.showCustomTermsDialog(
                        context,
                        activity,
                        dataSource[position].disclaimer ?: "",
                        session.theme.textPrimary()
                    )
                }
                holder.termsAndConditionsButton?.setOnClickListener {
                    logAnalyticsEvent(AnalyticsItemType.VIEW_TERMS_INFO, name)
                    alertUtil.showCustomTermsDialog(
                        context,
                        activity,
                        dataSource[position].disclaimer ?: "",
                        session.theme.textPrimary()
                    )
                }
            }
        } else {
            holder.voucherDisclaimerLabel?.let { Util.updateViewVisibility(false, it) }
            holder.voucherDisclaimerLabel?.setOnClickListener(null)
            holder.termsAndConditionsButton?.setOnClickListener(null)
        }

        holder.titleLayout?.setBackgroundColor(session.theme.primaryColor())
        holder.topLayer?.setBackgroundColor(session.theme.primaryColor())
        // The accessibility text for the header includes the member's tier from the session.
        holder.titleLabel?.contentDescription = Util.getString(R.string.tag_voucher_header, session.tier)
        // For example, a balance of 0 with a bpos id of "A1" shows the bottom layout and the
        // redeem section, but hides the balance section and the separator. A balance of 5 with a
        // null bpos id shows the bottom layout and the balance section only.
        val showBottomLayout = bposId.isNullOrEmpty().not() || (balance != null && balance > 0)
        val showVoucherInnerSeparator = (balance != null && balance > 0) && bposId.isNullOrEmpty().not()
        val isValidBpos =  bposId.isNullOrEmpty().not()

        // A redeem listener is attached only when the bpos id has non-blank text. The button opens
        // a QR dialog built from the voucher name and its bpos id.
        if(bposId.isNullOrEmpty().not() && dataSource[position].bposId?.isNotBlank() == true) {
            holder.redeemButton?.apply {
                holder.redeemButton?.setOnClickListener {
                    logAnalyticsEvent(AnalyticsItemType.REDEEM, name)
                    alertUtil.showQRCodeDialog(
                        context,
                        activity,
                        dataSource[position].name,
                        dataSource[position].bposId.toString()
                    )
                }
            }
        }

        // Visibility is set on every bind, in both directions, so a recycled row does not keep the
        // sections of the voucher it showed before.
        Util.updateViewVisibility(showBottomLayout, holder.voucherBottomLayout)
        Util.updateViewVisibility((balance != null && balance > 0), holder.voucherBalanceLayout)
        Util.updateViewVisibility(isValidBpos, holder.voucherRedeemLayout)
        Util.updateViewVisibility(showVoucherInnerSeparator, holder.separator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemListVoucherBinding.inflate(
           LayoutInflater.from(parent.context), parent,false)

        return ViewHolder(binding)
    }

    /**
     * Shared by the disclaimer, terms and redeem clicks. Each logs one voucher-action event
     * carrying the action type's value and the voucher name.
     */
    private fun logAnalyticsEvent(type: AnalyticsItemType, name: String) {
        starAnalytics.logEvent(
            EventAnalytics.VOUCHER_ACTION,
            hashMapOf(
                ParamAnalytics.TYPE to type.value,
                ParamAnalytics.ITEM_DETAIL to name
            )
        )
    }

    /**
     * Passes this adapter as the traceable source, so the listener can read title, section and
     * offset values from it.
     */
    private val scrollListener = AnalyticsAdapterScrollListener(this, starAnalytics)

    /**
     * Each attach adds the listener, and the matching detach removes it again.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    /**
     * An error such as a position outside the list is logged and turns into null instead of being
     * thrown to the scroll listener.
     */
    override fun title(position: Int): String? {
        return try {
            dataSource[position].name
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            null
        }
    }

    override val category = "Offers Member"
    override val type = AnalyticsItemType.LIST.value
    /**
     * Calls the listener with a scroll of zero distance, so its handling runs for the rows already
     * on screen before the user scrolls.
     */
    override fun onStart(recyclerView: RecyclerView) {
        scrollListener.onScrolled(recyclerView, 0, 0)
    }

    /**
     * Reported as a fixed 0 rather than a measured row height.
     */
    override val cellHeight: Int
        get() = 0
    override val section = Util.getString(R.string.vouchers)
    /**
     * The offset is an integer resource in dp, converted to pixels when the adapter is created.
     */
    override val offsetY = ScreenUtils.dpToPx(Util.getInt(R.integer.table_cell_y_offset))
}
