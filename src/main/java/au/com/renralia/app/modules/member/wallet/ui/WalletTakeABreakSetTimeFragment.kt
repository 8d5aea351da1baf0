/*
 * Lets the member pick a break of 1 to 30 days, confirm it in a dialog and send the request.
 * Content from the navigation arguments fills the layout and the dialog. The continue button works
 * out the chosen dates, logs analytics and shows the dialog, whose primary action calls the view
 * model. The response arrives through onData, which records an assumed TAKE_A_BREAK wallet status
 * using the stored offsetUnixTime and finishes the activity.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.navArgs
import au.com.renralia.app.R
import au.com.renralia.app.databinding.WalletTakeABreakSetTimeFragmentBinding
import au.com.renralia.app.modules.member.wallet.WalletUtil
import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentCode
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.modules.member.wallet.model.WalletTakeABreakResponse
import au.com.renralia.app.modules.member.wallet.viewmodel.TakeABreakSetTimeViewModel
import au.com.renralia.app.starframework.extensions.openUri
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.views.TextAttributeAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.time.ZoneOffset

@AndroidEntryPoint
class WalletTakeABreakSetTimeFragment : Hilt_WalletTakeABreakSetTimeFragment<WalletTakeABreakSetTimeFragmentBinding, TakeABreakSetTimeViewModel>(),
    TextAttributeAdapter.OnTextClickListener {
    override fun getLayoutId(): Int {
        return R.layout.wallet_take_a_break_set_time_fragment
    }

    private val args: WalletTakeABreakSetTimeFragmentArgs by navArgs()

    /**
     * These two are assigned only in the continue click handler, so reading them before a click
     * would throw because they are lateinit.
     */
    private lateinit var timeNow: String
    private lateinit var offsetDate: String
    /**
     * Stays 0 until continue is pressed; onData stores it as the status end time.
     */
    private var offsetUnixTime: Long = 0

    companion object {
        /**
         * Number of spinner options; the option at position p stands for p + 1 days.
         */
        private const val TAKE_A_BREAK_MAX_DAYS = 30
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.content = args.data
            it.datesContent = CloseWalletContentCode.TAKE_A_BREAK_DATES.code
            it.termsContent = CloseWalletContentCode.TAKE_A_BREAK_TERMS.code
            val confirmationDialogContent = it.content?.getWalletContent(CloseWalletContentCode.TAKE_A_BREAK_CONFIRM.code)
            it.onTextLinkClickListener = this

            it.takeABreakDate.text = Util.getString(
                R.string.digital_wallet_take_a_break_set_time_today,
                dateUtil.getFormattedDate()
            )

            val dateArray = mutableListOf<String>().apply {
                // Each label is today plus i + 1 days, then i with its plural text. For example, i
                // = 1 shows the date two days from now followed by "(1 …)".
                for (i in 1..TAKE_A_BREAK_MAX_DAYS) {
                    val date = dateUtil.getTimeNow()
                        .plusDays(i + 1L)
                        .format(dateUtil.dateFormat)
                    val days =
                        resources.getQuantityString(R.plurals.digital_wallet_take_a_break_set_time_options, i)
                    add("$date ($i $days)")
                }
            }
            val adapter = ArrayAdapter(requireContext(), R.layout.custom_spinner, dateArray)
            it.takeABreakSelect.adapter = adapter
            it.continueButton.isEnabled = true

            // For spinner position p, the dialog date uses p + 2 days, offsetUnixTime uses p + 1
            // days, and p + 2 is sent to the view model. So the first option (p = 0) shows a date
            // two days out, stores a time one day out and calls walletTakeABreak(2).
            it.continueButton.setOnClickListener { _ ->
                offsetDate = dateUtil.getOffsetTime(it.takeABreakSelect.selectedItemPosition + 2L)
                    .format(dateUtil.dateFormat)
                offsetUnixTime =
                    dateUtil.getOffsetTime(it.takeABreakSelect.selectedItemPosition + 1L)
                        .toEpochSecond(ZoneOffset.UTC)
                val offsetUnixTimeDate = it.takeABreakSelect.selectedItemPosition + 2
                timeNow = dateUtil.getTimeNow().format(dateUtil.timeFormat).lowercase()

                walletAnalytics.logTakeABreakEvent(DigipayTakeBreakEvent.SET_TIME)
                // Falls back to the string resource when there is no TAKE_A_BREAK_CONFIRM entry;
                // each "%s" in it becomes offsetDate.
                val data = confirmationDialogContent?.contentDescription() ?: Util.getString(R.string.digital_wallet_take_a_break_dialog_details)
                alertUtil.showAlertDialog(
                    requireContext(),
                    requireActivity(),
                    ResultData(
                        ResultData.ResultType.NEUTRAL,
                        confirmationDialogContent?.title ?: Util.getString(
                            R.string.confirmation_text_string
                        )
                    ).apply {
                        content =
                            data
                                .replace("%s", offsetDate)
                        primaryButtonText =
                            confirmationDialogContent?.cta_label ?: Util.getString(R.string.digital_wallet_take_a_break_dialog_button)
                    },
                    primaryCallable = okLabel@{
                        walletAnalytics.logTakeABreakEvent(DigipayTakeBreakEvent.CONFIRM_BREAK)
                        baseViewModel.walletTakeABreak(offsetUnixTimeDate)
                    }
                )

                starAnalytics.logTitle("Digipay Take a Break Confirmation", it)
            }

        }

        loggingTitle = "Digipay Take a Break Form"
    }

    override fun onClick(view: View?, url: String) {
        openUri(requireContext(), url)
    }

    override fun onData(data: Serializable) {
        super.onData(data)
        if (data is WalletTakeABreakResponse) {
            // The flag arrives unchanged from the details screen.
            if (args.showToast) {
                Util.showToastMessage(Util.getString(R.string.digital_wallet_main_take_a_break_toast))
            }
            // Records a TAKE_A_BREAK status ending at offsetUnixTime in the shared WalletUtil
            // state, with the last two fields empty, before the hosting activity closes.
            WalletUtil.assumedStatus.value =
                WalletStatus(WalletStatus.Status.TAKE_A_BREAK.value, offsetUnixTime.toString(), "", "")
            requireActivity().finish()
        }
    }

    override fun pageTitle(): Int = R.string.digital_wallet_options_break

    /**
     * Back goes through popBackTop instead of the default back handling.
     */
    override val backNavigationCallable: Callable<Unit>? get() {
        return Callable { popBackTop() }
    }

}
