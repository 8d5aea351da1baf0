/*
 * Shows a welcome bottom sheet inside a dialog fragment. newInstance passes the header flag, popup
 * data and theme to setArguments. onViewCreated reads the arguments back into fields, then renders
 * a Compose WelcomeBottomSheet from data and showHeader.
 */
package au.com.renralia.app.starframework.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import au.com.renralia.app.R
import au.com.renralia.app.databinding.ComposeViewFragmentBinding
import au.com.renralia.app.modules.common.ui.WelcomeBottomSheet
import au.com.renralia.app.modules.launch.model.StarTheme
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SuppressLint("ResourceType")
class WelcomeDialogFragment :
    Hilt_WelcomeDialogFragment<ComposeViewFragmentBinding, VoidViewModel>() {

    private lateinit var theme: StarTheme
    var showHeader = false
    lateinit var data: WelcomePopUpData

    override fun getLayoutId(): Int = R.layout.compose_view_fragment

    companion object {

        fun newInstance(
            showHeader: Boolean,
            welcomePopUpData: WelcomePopUpData, starTheme: StarTheme
        ): WelcomeDialogFragment =
            WelcomeDialogFragment().setArguments(showHeader, welcomePopUpData, starTheme) as WelcomeDialogFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before setContent, because the composable reads the lateinit data field.
        initVariables()
        binding.composeView.setContent {
            StarAppTheme {
                // onDismiss wraps dismiss() in a Callable so the bottom sheet can close this
                // fragment itself.
                WelcomeBottomSheet(
                    data = data,
                    showImage = showHeader,
                    onDismiss = Callable { dismiss() })
            }
        }
    }

    // Arguments are stored under the ordinal of each DataView.Arg
    private fun initVariables() {
        // A missing argument makes !! throw a NullPointerException, which is caught and logged.
        // Fields assigned before the failing read keep their new values, and the later ones keep
        // their defaults or stay unset.
        try {
            with(Util) {
                showHeader = requireArguments().getSerializableSafe<Boolean>(DataView.Arg.FIRST.ordinal.toString())!!
                data = requireArguments().getSerializableSafe<WelcomePopUpData>(DataView.Arg.SECOND.ordinal.toString())!!
                theme = requireArguments().getSerializableSafe<StarTheme>(DataView.Arg.THIRD.ordinal.toString())!!
            }
        } catch (e: NullPointerException) {
            Logger.e(e.toString())
        }
    }
}
