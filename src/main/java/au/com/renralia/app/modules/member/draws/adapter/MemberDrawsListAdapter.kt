/*
 * Binds a list of Promotion draws into item_list_draws rows and sends card taps to a
 * DrawClickListener. Each row gets its label, entries, first image, formatted draw timestamp,
 * status-dependent visibility and a live countdown. The countdown is a one-second CountDownTimer
 * stored in `timers` under the row's binding, and rebinding a recycled row replaces that binding's
 * earlier timer. Detaching from the RecyclerView cancels and clears every timer and removes the
 * analytics scroll listener. That listener reads the AdapterTraceable fields and title(), and
 * onStart fires it once with zero deltas.
 */
package au.com.renralia.app.modules.member.draws.adapter

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.os.CountDownTimer
import androidx.recyclerview.widget.RecyclerView
import au.com.renralia.app.R
import au.com.renralia.app.databinding.ItemListDrawsBinding
import au.com.renralia.app.modules.common.promotion.model.Promotion
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.ui.adapter.RecyclerListAdapter
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AdapterTraceable
import au.com.renralia.app.starframework.utils.analytics.AnalyticsAdapterScrollListener
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics
import au.com.renralia.app.starframework.utils.showcase.ScreenUtils
import com.dynatrace.android.callback.Callback
import java.util.Locale
import java.util.concurrent.TimeUnit

class MemberDrawsListAdapter(
    private val context: Context,
    private val dataSource: List<Promotion>,
    private val gotoDetailClickListener: DrawClickListener,
    private val session: SessionStar,
    starAnalytics: StarAnalytics,
    private val fragment: StarBaseFragment<*, *>
) :
    RecyclerListAdapter<Promotion, ItemListDrawsBinding, RecyclerView.ViewHolder>(context, dataSource), AdapterTraceable {

    private val scrollListener = AnalyticsAdapterScrollListener(this, starAnalytics)

    /**
     * Keyed by binding rather than position, so a reused row cancels its old timer and two timers
     * never write to the same views.
     */
    private val timers = mutableMapOf<ItemListDrawsBinding, CountDownTimer>()

    override val cellHeight: Int = 0
    override fun getLayoutId(): Int = R.layout.item_list_draws

    override val category: String = "Offers Member"
    override val type: String = AnalyticsItemType.LIST.value
    override val section: String = "Draws"
    /**
     * The offset is a dp integer resource converted to pixels.
     */
    override val offsetY: Int = ScreenUtils.dpToPx(Util.getInt(R.integer.table_cell_y_offset))

    override fun getItemCount(): Int {
        return dataSource.size
    }

    override fun bindData(
        binding: ViewDataBinding,
        data: Any,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        // A binding of any other type throws ClassCastException here.
        binding as ItemListDrawsBinding
        // When data is null the whole block is skipped and the row keeps whatever a previous bind
        // left in it.
        data as Promotion?
        data?.let { promo ->
            binding.promo = promo

            // Tapping the favourite icon only swaps the drawable on this row. Nothing is stored or
            // reported, so a rebind can reset it.
            binding.favouriteIcon.setOnClickListener { v ->
                Callback.onClick_enter(v)
                // The try/finally keeps onClick_enter and onClick_exit paired even if the handler
                // throws.
                try {
                    binding.favouriteIcon.setImageResource(R.drawable.ic_favourite_icon_selected)
                } finally {
                    Callback.onClick_exit()
                }
            }

            binding.drawItemCard.setOnClickListener { view ->
                Callback.onClick_enter(view)
                try {
                    gotoDetailClickListener.onItemClick(promo)
                } finally {
                    Callback.onClick_exit()
                }
            }

            binding.drawLabel.text = promo.draw?.draw_type

            binding.entriesValue.text = promo.draw?.entries

            // Only the first URL is shown. A null or empty list leaves the image view untouched.
            promo.images_list?.let {
                if (it.isNotEmpty()) {
                    Util.setImageUrl(
                            context = context,
                            placeHolder = R.drawable.image_place_holder_black_top_rounded,
                            error = R.drawable.image_place_holder_black_top_rounded,
                            imageUrl = it.first(),
                            imageView = binding.imageViewCentered,
                            true,
                            true
                    )
                }
            }

            val drawTimeStamp = promo.draw?.draw_timestamp?.let {
                fragment.dateUtil.timerStamper(it.toLong())?.uppercase(Locale.ROOT)
            }
            binding.dates.text = Util.getString(R.string.draws_timestamp_text, drawTimeStamp.toString())

            // The countdown target is the draw date and time joined with a single space, parsed by
            // dateUtil.
            countDown(binding, "${promo.draw?.draw_date} ${promo.draw?.draw_time}")

            // Visibility is reset to the default layout on every bind because rows are recycled.
            // Otherwise, views hidden for an earlier promotion would stay hidden.
            Util.showView(binding.entriesContainer)
            Util.showView(binding.separatorPts)
            Util.showView(binding.drawsPointsContainer)
            Util.hideView(binding.drawStatusLayout)

            // Entries are compared as text, so only the exact string "0" hides the entries block
            // and its separator.
            if (promo.draw?.entries == "0") {
                Util.hideView(binding.entriesContainer, binding.separatorPts)
            }

            // Any status other than the empty string replaces the entries and points blocks with
            // the status layout. This includes null when draw or status is missing.
            if (promo.draw?.draw_status != "") {
                Util.hideView(
                        binding.separatorPts, binding.entriesContainer,
                        binding.drawsPointsContainer
                )
                Util.showView(binding.drawStatusLayout)
                binding.drawStatus.text = promo.draw?.draw_status
            }
            binding.iconDescription = Util.getString(R.string.tag_timer_logo, session.tier)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
        timers.values.forEach { it.cancel() }
        timers.clear()
    }

    override fun onStart(recyclerView: RecyclerView) {
        scrollListener.onScrolled(recyclerView, 0, 0)
    }

    /**
     * An index outside dataSource throws inside the try and is logged, returning null instead of a
     * title.
     */
    override fun title(position: Int): String? {
        try {
            dataSource[position]?.let {
                return it.promo_name
            }
            return null
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            return null
        }
    }

    private fun countDown(binding: ItemListDrawsBinding, dateString: String) {
        val millis = fragment.dateUtil.getMilliFromDate(dateString)
        // The fields are written synchronously before the timer starts. The previous timer for
        // this binding is then cancelled so only the new target drives the row.
        setCountDownTimer(binding, millis)
        // Refresh the days/hours/minutes fields once per second
        timers.remove(binding)?.cancel()
        // If millis is 0 the timer finishes at once with nothing drawn, since setCountDownTimer
        // ignores 0. The row keeps its earlier values, and onFinish leaves the last ticked values
        // in place.
        timers[binding] = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisToDate: Long) {
                setCountDownTimer(binding, millisToDate)
            }

            override fun onFinish() {}
        }.start()
    }

    internal fun setCountDownTimer(binding: ItemListDrawsBinding?, millisToDate: Long) {
        // Exactly 0 is skipped, while negative values are passed on to dateUtil. A null binding is
        // ignored.
        if (millisToDate != 0L) {
            binding?.let {
                binding.daysValue.text = fragment.dateUtil.getCountDownTimer(millisToDate, TimeUnit.DAYS)
                binding.hoursValue.text = fragment.dateUtil.getCountDownTimer(millisToDate, TimeUnit.HOURS)
                binding.minutesValue.text =
                        fragment.dateUtil.getCountDownTimer(millisToDate, TimeUnit.MINUTES)
            }
        }
    }

    /**
     * Receives the Promotion bound to the tapped card.
     */
    interface DrawClickListener {
        fun onItemClick(promotion: Promotion)
    }
}
