/*
 * A full-screen error dialog that cannot be cancelled and shows an optional icon, heading and body
 * from resource ids passed in the arguments bundle. newInstance builds the bundle and sets the
 * button action on the instance. onCreateView inflates the binding, onViewCreated fills it from
 * the arguments, and onDestroyView clears it. The action lives only in a field, so after
 * recreation the flag in the bundle brings back a button that simply dismisses the dialog.
 */
package au.com.renralia.app.starframework.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import au.com.renralia.app.databinding.LayoutInterruptErrorBinding
import au.com.renralia.app.starframework.extensions.setImageDrawable
import au.com.renralia.app.starframework.utils.Util

class CommonErrorDialog : DialogFragment() {

    private var _binding: LayoutInterruptErrorBinding? = null
    /**
     * Controls whether the button is visible. newInstance sets it, or onViewCreated restores it
     * from the arguments.
     */
    var hasButton = false
    var onButtonClicked: () -> Unit = {}

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutInterruptErrorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment itself lives
        // on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // With this set, back presses and touches outside the window no longer dismiss the dialog.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each value is null when its key is absent, so any text that was not supplied keeps the
        // layout's default.
        val heading =
            if (arguments != null && arguments!!.containsKey(ARG_HEADING)) arguments!!.getInt(ARG_HEADING) else null
        val legend =
            if (arguments != null && arguments!!.containsKey(ARG_LEGEND)) arguments!!.getInt(ARG_LEGEND) else null
        val icon =
            if (arguments != null && arguments!!.containsKey(ARG_ICON)) arguments!!.getInt(ARG_ICON) else null

        binding?.apply {
            // An icon id of 0 counts as no icon and hides the logo.
            icon?.takeIf { it != 0 }?.let {
                errorLogo.setImageDrawable(it)
                Util.updateViewVisibility(true, errorLogo)
            } ?: Util.updateViewVisibility(false, errorLogo)
            heading?.let {
                title.text = getString(it)
            }
            legend?.let {
                body.text = getString(it)
            }
            // The action cannot be kept across recreation, so the button then closes the dialog.
            if (!hasButton && arguments?.getBoolean(ARG_HAS_BUTTON) == true) {
                hasButton = true
                onButtonClicked = { dismiss() }
            }
            Util.updateViewVisibility(hasButton, errorLayoutButton)
            errorLayoutButton.setOnClickListener {
                onButtonClicked()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title bar is removed and the window background set to white before the dialog is
        // returned for display.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return dialog
    }

    companion object {
        private const val ARG_HEADING = "arg_heading"
        private const val ARG_LEGEND = "arg_legend"
        private const val ARG_ICON = "arg_icon"
        private const val ARG_HAS_BUTTON = "arg_has_button"

        fun newInstance(
            @StringRes headingResId: Int? = null,
            @StringRes legendResId: Int? = null,
            @DrawableRes iconResId: Int? = null,
            action: (() -> Unit)? = null,
        ): CommonErrorDialog {
            val fragment = CommonErrorDialog()
            val args = Bundle()
            // Only supplied ids are stored, so containsKey in onViewCreated can tell missing
            // values apart.
            headingResId?.let { args.putInt(ARG_HEADING, headingResId) }
            legendResId?.let { args.putInt(ARG_LEGEND, legendResId) }
            iconResId?.let { args.putInt(ARG_ICON, iconResId) }
            fragment.arguments = args
            // The button is shown only when an action is supplied. These fields are set on the
            // instance; only the presence of the button is also stored in the arguments bundle.
            action?.let {
                args.putBoolean(ARG_HAS_BUTTON, true)
                fragment.hasButton = true
                fragment.onButtonClicked = it
            }
            return fragment
        }
    }
}
