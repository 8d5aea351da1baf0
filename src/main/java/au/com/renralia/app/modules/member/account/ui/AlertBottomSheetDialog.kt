/*
 * Shows an alert as a bottom sheet, driven by an AlertBottomSheetDialogData passed through the
 * fragment arguments. newInstance attaches the data, onViewCreated reads it back, and setUpDialog
 * binds the result data to the layout and wires both buttons. Each button closes the sheet, then
 * calls its optional callback with true.
 */
package au.com.renralia.app.modules.member.account.ui

import android.os.Bundle
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.StarAlertBottomSheetDialogBinding
import au.com.renralia.app.modules.member.account.model.AlertBottomSheetDialogData
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertBottomSheetDialog : Hilt_AlertBottomSheetDialog<StarAlertBottomSheetDialogBinding, VoidViewModel>() {
    companion object {
        fun newInstance(data: AlertBottomSheetDialogData): AlertBottomSheetDialog =
            AlertBottomSheetDialog().setArguments(data) as AlertBottomSheetDialog
    }

    override fun getLayoutId() = R.layout.star_alert_bottom_sheet_dialog

    /**
     * Assigned in onViewCreated; the click listeners read it, so it must not be touched before the
     * view exists.
     */
    private lateinit var alertData: AlertBottomSheetDialogData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key is the ordinal of FIRST as a string, not its name; the !! throws if that
        // argument is missing.
        alertData = Util.run { requireArguments().getSerializableSafe<AlertBottomSheetDialogData>(DataView.Arg.FIRST.ordinal.toString()) }!!
        setUpDialog()
    }

    private fun setUpDialog() {
        binding.apply {
            buttonPrimary.setOnClickListener {
                // The sheet is dismissed before the callback runs, so the callback acts with the
                // dialog already closing.
                dismiss()
                alertData.primaryCallable?.call(true)
            }
            buttonSecondary.setOnClickListener {
                dismiss()
                alertData.secondaryCallable?.call(true)
            }
            data = alertData.resultData
            dialogImage.setImageDrawable(Util.getDrawable(R.drawable.ic_details_question_mark))
        }
    }
}
