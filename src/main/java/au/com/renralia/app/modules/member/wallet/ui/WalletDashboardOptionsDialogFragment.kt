/*
 * Shows a bottom-sheet options dialog for the wallet dashboard. The WalletStatus given to
 * newInstance is read back from the arguments in onViewCreated. Its status string decides which
 * rows are visible and whether the activate row deactivates or reactivates. Every row except
 * cancel dismisses the dialog and then opens safer-gambling limits, take-a-break, deactivate or
 * reactivate, or the FAQs; cancel only dismisses.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import au.com.renralia.app.R
import au.com.renralia.app.databinding.WalletHomeOptionsFragmentBinding
import au.com.renralia.app.modules.member.account.faqs.FaqsActivity
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.utils.Util

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class WalletDashboardOptionsDialogFragment: Hilt_WalletDashboardOptionsDialogFragment<WalletHomeOptionsFragmentBinding, VoidViewModel>() {

    @Inject
    lateinit var walletAnalytics: WalletAnalytics

    /**
     * Set in onViewCreated from walletStatus.status and read later by the click handlers.
     */
    private lateinit var accountStatus: String
    private lateinit var walletStatus: WalletStatus

    override fun getLayoutId(): Int =
        R.layout.wallet_home_options_fragment

    override fun getTheme(): Int =
        R.style.AppBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On Android 13 (TIRAMISU) and later, the typed getSerializable overload is used; earlier
        // versions use the untyped one. A missing argument bundle or a null value throws here.
        walletStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireArguments().getSerializable(DataView.Arg.FIRST.ordinal.toString(), WalletStatus::class.java) as WalletStatus
        else
            requireArguments().getSerializable(DataView.Arg.FIRST.ordinal.toString()) as WalletStatus

        accountStatus = walletStatus.status


        val binding = binding as WalletHomeOptionsFragmentBinding

        val bottomSheet =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // Removes the default background of the Material bottom-sheet container; nothing happens
        // if the dialog or container is absent.
        bottomSheet?.background = null

        fun navSaferGambling() {
            dialog?.dismiss()
            startActivityWithArgs(LimitsAndBudgetActivity::class.java)
        }

        fun navTakeABreak() {
            dialog?.dismiss()
            // Passes true only when the account is already in take-a-break status.
            startActivityWithArgs(
                WalletTakeABreakActivity::class.java,
                if (accountStatus == WalletStatus.Status.TAKE_A_BREAK.value) true else false
            )
        }

        fun navDeactivatePopup() {
            dialog?.dismiss()
            navigate(WalletDashboardFragmentDirections.actionWalletDashboardFragmentToDeactivateAccountFragment())
        }

        fun navActivatePopup() {
            dialog?.dismiss()
            navigate(WalletDashboardFragmentDirections.actionWalletDashboardFragmentToReactivateAccountFragment())
        }

        fun navHelp() {
            dialog?.dismiss()
            (activity as? StarBaseActivity<*, *>)?.startSlideIn(FaqsActivity::class.java, true)
        }

        binding.saferGamblingHub.setOnClickListener { navSaferGambling() }

        binding.takeABreak.setOnClickListener { navTakeABreak() }
        Util.updateViewVisibility(
            walletStatus.showTakeABreak(),
            binding.takeABreak, binding.takeABreakSeparator
        )

        // The activate row and its separator are hidden only for a suspended account.
        Util.updateViewVisibility(
            !(accountStatus == WalletStatus.Status.SUSPENDED.value),
            binding.activate, binding.activateSeparator
        )

        // Pending closure relabels the row as reactivate. Every other visible status keeps its
        // current label and opens deactivate.
        if(accountStatus == WalletStatus.Status.PENDING_CLOSURE.value) {
            binding.activate.setOnClickListener { navActivatePopup() }
            binding.activate.text = Util.getString(R.string.digital_wallet_options_reactivate)
        } else {
            binding.activate.setOnClickListener { navDeactivatePopup() }
        }

        binding.help.setOnClickListener { navHelp() }
        binding.cancel.setOnClickListener { dialog?.dismiss() }
    }

    companion object {
        /**
         * The status must reach the arguments, because onViewCreated reads it back and throws
         * without it.
         */
        fun newInstance(walletStatus: WalletStatus): WalletDashboardOptionsDialogFragment = WalletDashboardOptionsDialogFragment().setArguments(walletStatus) as WalletDashboardOptionsDialogFragment
    }
}
