/*
 * Shows a help bottom sheet, capped by maxHeight at 0.75. It displays the RES_GAMBLING item from a
 * DigitalWalletContent that newInstance passes in through the arguments. Links in the text open
 * their URL through onClick. The sheet can be dragged only while its description is scrolled to
 * the top.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.WalletHelpFragmentBinding
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.extensions.openUri
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.views.TextAttributeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletHelpDialogFragment :
        Hilt_WalletHelpDialogFragment<WalletHelpFragmentBinding, VoidViewModel>(),
        TextAttributeAdapter.OnTextClickListener {

    companion object {
        /**
         * onViewCreated reads the content back under the DataView.Arg.FIRST ordinal key, so
         * setArguments must store it under that key.
         */
        fun newInstance(walletContent: DigitalWalletContent): WalletHelpDialogFragment =
                WalletHelpDialogFragment().setArguments(walletContent) as WalletHelpDialogFragment
    }

    private lateinit var content: DigitalWalletContent

    override fun getLayoutId(): Int = R.layout.wallet_help_fragment

    override fun maxHeight(): Float = 0.75f

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the argument is missing or of another type, so the fragment must be
        // created through newInstance.
        @Suppress("DEPRECATION")
        content = requireArguments().getSerializable(DataView.Arg.FIRST.ordinal.toString()) as DigitalWalletContent
        (binding as WalletHelpFragmentBinding).run {
            onTextLinkClickListener = this@WalletHelpDialogFragment
            data = content.getDigitalWalletContentItem(ContentApiCodes.RES_GAMBLING.code)
            // Dragging is enabled only when scrollY is 0. For example, at scrollY 120 a drag
            // scrolls the description instead of moving the sheet, until the text is back at the
            // top.
            description.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                (dialog as BottomSheetDialog).behavior.isDraggable = scrollY == 0
            }
        }
    }

    override fun onClick(
            view: View?,
            url: String,
    ) {
        // Each tapped link's url is handed directly to openUri.
        openUri(requireContext(), url)
    }
}
