// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): reports dialogs shown and dismissed, keeping the
// app's own dismiss listeners.
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import com.dynatrace.android.sessionreplay.tracking.interceptors.DialogInterceptor

internal class DialogInterceptorImpl(
    private val onShown: (Dialog) -> Unit,
    private val onDismiss: (Dialog) -> Unit,
) : DialogInterceptor {

    /** Called just before show(): the dialog is reported once its window is on screen. */
    override fun onDialogShown(dialog: Dialog) {
        val decor = dialog.window?.decorView
        if (decor != null) decor.post { onShown(dialog) } else onShown(dialog)
    }

    override fun onAlertDialogShown(builder: AlertDialog.Builder, dialog: AlertDialog) = onShown(dialog)

    override fun setOnDismissListener(dialog: Dialog, listener: DialogInterface.OnDismissListener) {
        dialog.setOnDismissListener {
            listener.onDismiss(it)
            onDismiss(dialog)
        }
    }

    override fun setAlertDialogOnDismissListener(
        builder: AlertDialog.Builder,
        listener: DialogInterface.OnDismissListener,
    ): AlertDialog.Builder = builder.setOnDismissListener {
        listener.onDismiss(it)
        (it as? Dialog)?.let(onDismiss)
    }
}
