/*
 * Displays a teaser for upcoming moments from an ExMomentsTeaserModel kept in the fragment
 * arguments. The secondary constructor stores the model, and teaserData reads it back on each
 * access. onViewCreated fills the image, title and message, then a days, hours and minutes
 * countdown. The countdown appears only when showDate is not false and the release date is still
 * in the future; otherwise the card is hidden. The countdown is computed once each time the view
 * is created.
 */
package au.com.renralia.app.modules.common.exmoments.ui

import android.os.Bundle
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentExmomentsTeaserBinding
import au.com.renralia.app.modules.common.exmoments.viewmodel.ExMomentsTeaserViewModel
import au.com.renralia.app.modules.launch.model.ExMomentsTeaserModel
import au.com.renralia.app.starframework.extensions.setImageUrl
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
/** Extraordinary moments teaser screen. */
class ExMomentsTeaserFragment() :
    Hilt_ExMomentsTeaserFragment<FragmentExmomentsTeaserBinding, ExMomentsTeaserViewModel>() {

    /**
     * Keeping the model in the arguments rather than a field lets it survive the system recreating
     * the fragment through the no-argument constructor.
     */
    constructor(teaserData: ExMomentsTeaserModel) : this() {
        setArguments<ExMomentsTeaserFragment>(teaserData)
    }

    /**
     * Read under the key formed from DataView.Arg.FIRST's ordinal; it throws if the arguments are
     * missing or hold no model under that key.
     */
    private val teaserData: ExMomentsTeaserModel
        get() = Util.run { requireArguments().getSerializableSafe<ExMomentsTeaserModel>(DataView.Arg.FIRST.ordinal.toString()) }!!

    override fun getLayoutId(): Int = R.layout.fragment_exmoments_teaser

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loggingTitle = "EXTRAORDINARY MOMENTS list - Teaser"
        setupUi()
    }

    /** Sets up the UI. */
    private fun setupUi() {
        binding?.apply {
            xmomtTeaserImage.setImageUrl(teaserData.image)
            xmomtTeaserTitle.text = teaserData.title
            xmomtTeaserMessage.text = teaserData.message
        }
        updateUI()
    }

    /** Shows the countdown to the release date, or hides the card. */
    private fun updateUI() {
        binding?.apply {
            // A null showDate counts as showing, so a null showDate with tomorrow's release date
            // shows the countdown, while a past date hides the card.
            if (teaserData.showDate != false && teaserData.releaseDate.after(Date())) {
                // The triple's first, second and third parts become the days, hours and minutes
                // text.
                baseViewModel.timeToDate(teaserData.releaseDate).let { triple ->
                    xmomtTeaserDays.text = triple.first
                    xmomtTeaserHours.text = triple.second
                    xmomtTeaserMins.text = triple.third
                }
            } else {
                hideViews(xmomtTeaserCard)
            }
        }
    }
}
