/*
 * Builds and shows modal AlertDialogs from data-binding layouts, keeping at most one dialog
 * referenced at a time. Every show method goes through newDialog, which inflates the layout,
 * dismisses the current dialog, and creates and shows a new one. It then returns the binding so
 * the caller can fill in content and click handlers. Later calls to close, hide or reshow act on
 * that stored dialog through dialogAction. temporarilyHideDialog and showDialogAfterTemporaryHide
 * share a flag, so a reshow happens only after a hide.
 */
package au.com.renralia.app.starframework.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.R
import au.com.renralia.app.databinding.CustomDialogBinding
import au.com.renralia.app.databinding.JoinNowLayoutBinding
import au.com.renralia.app.databinding.StarAlertDialogBinding
import au.com.renralia.app.databinding.StarAlertListDialogBinding
import au.com.renralia.app.databinding.StarQrCodeDialogBinding
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.property.model.Location.BRISBANE
import au.com.renralia.app.modules.common.property.model.Location.GOLD_COAST
import au.com.renralia.app.modules.common.property.model.Location.SYDNEY
import au.com.renralia.app.modules.launch.model.StarThemeUtil
import au.com.renralia.app.modules.welcome.joinnow.data.JoinNowPropertyResources
import au.com.renralia.app.modules.welcome.joinnow.model.JoinSection
import au.com.renralia.app.starframework.extensions.loadContent
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.ui.model.ResultData.ResultType.CUSTOM
import au.com.renralia.app.starframework.ui.model.ResultData.ResultType.FAILURE
import au.com.renralia.app.starframework.ui.model.ResultData.ResultType.NEUTRAL
import au.com.renralia.app.starframework.ui.model.ResultData.ResultType.SUCCESS
import au.com.renralia.app.starframework.views.TextAttributeAdapter
import com.dynatrace.android.internal.api.InstrumentorApi
import javax.inject.Inject
import splitties.resources.color

class AlertUtil @Inject constructor(private val starTheme: StarThemeUtil) {
    /**
     * The dialog that close, hide and reshow act on. newDialog replaces it, but dismissing does
     * not clear it.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Set by temporarilyHideDialog and cleared by showDialogAfterTemporaryHide. newDialog does not
     * reset it.
     */
    private var isDialogTemporarilyHidden = false

    // Runs the action on the current dialog only while the activity is still alive
    private fun dialogAction(activity: Activity, action: AlertDialog.() -> Unit) {
        try {
            if (activity.isFinishing || activity.isDestroyed) return
            alertDialog?.action()
        } catch (e: Exception) {
            Logger.e(e.toString())
        }
    }

    private fun setTheme(dialogImage: ImageView) {
        // Applies the theme's primary tint to the icon. It is used only for CUSTOM dialogs that
        // supply a drawable resource and only when setStarIconTheme is true.
        dialogImage.imageTintList = starTheme.primaryTint()
    }

    /**
     * Can return a dialog that has already been dismissed or is hidden, since the reference
     * outlives the window.
     */
    fun getDialog(): AlertDialog? = alertDialog

    fun closeAlertDialog(activity: Activity) = dialogAction(activity) {
        if (isShowing) dismiss()
    }

    fun <Binding : ViewDataBinding> newDialog(
        context: Context,
        activity: Activity,
        layoutId: Int,
        transparentBackground: Boolean = false
    ): Binding? {
        // A null return makes every show method do nothing when the activity is finishing or
        // destroyed.
        if (activity.isFinishing || activity.isDestroyed) return null
        // Inflated with no parent and not attached, because the root view is handed to the dialog
        // builder instead.
        val view = DataBindingUtil.inflate<Binding>(LayoutInflater.from(context), layoutId, null, false)
        // The previous dialog must be dismissed before its reference is overwritten, or it would
        // stay on screen with nothing left able to close it.
        closeAlertDialog(activity)
        alertDialog = AlertDialog.Builder(context).also {
            it.setView(view.root)
        }.create().apply {
            window?.run {
                // A transparent window lets the layout draw its own background. Otherwise the
                // rounded drawable is inset on every side by the alert_dialog_margin value.
                setBackgroundDrawable(
                    if (transparentBackground) ColorDrawable(Color.TRANSPARENT)
                    else InsetDrawable(Util.getDrawable(R.drawable.dialog_rounded_bg), Util.getInt(R.integer.alert_dialog_margin))
                )
            }
            // Reports the dialog to Dynatrace instrumentation before it is shown.
            InstrumentorApi.onDialogShow(this)
            show()
        }
        // The binding is returned after show(), so callers fill in data and listeners on a dialog
        // that is already visible.
        return view
    }

    fun showAlertDialog(
        context: Context,
        activity: Activity,
        resultData: ResultData,
        primaryCallable: Callable<Boolean>? = null,
        secondaryCallable: Callable<Boolean>? = null,
        closeCallable: Callable<Boolean>? = null,
        dismissible: Boolean = true,
        setStarIconTheme: Boolean = true,
        textClickListener: TextAttributeAdapter.OnTextClickListener? = null
    ) {
        newDialog<StarAlertDialogBinding>(context, activity, R.layout.star_alert_dialog)?.apply {
            data = resultData

            // Both buttons dismiss first and then call their callable with true. A callback that
            // opens another dialog therefore starts from a closed one.
            buttonPrimary.setOnClickListener {
                closeAlertDialog(activity)
                primaryCallable?.call(true)
            }

            buttonSecondary.setOnClickListener {
                closeAlertDialog(activity)
                secondaryCallable?.call(true)
            }

            // SUCCESS and FAILURE use a fixed label and icon. NEUTRAL shows the heading and hides
            // the image. CUSTOM overrides only the values that are set. Any other type keeps the
            // layout's bound defaults.
            when (resultData.type) {
                SUCCESS -> {
                    status.text = Util.getString(R.string.success)
                    dialogImage.setImageDrawable(Util.getDrawable(R.drawable.ic_success))
                }
                FAILURE -> {
                    status.text = Util.getString(R.string.error)
                    dialogImage.setImageDrawable(Util.getDrawable(R.drawable.ic_error))
                }
                NEUTRAL -> {
                    status.text = resultData.heading
                    Util.hideView(dialogImage)
                }
                CUSTOM -> {
                    // A value of 0 means the resource was not supplied, so the layout default
                    // stays.
                    if (resultData.buttonPrimaryDrawable != 0)
                        buttonPrimary.setBackgroundResource(resultData.buttonPrimaryDrawable)
                    if (resultData.buttonPrimaryColor != 0) {
                        buttonPrimary.backgroundTintList = Util.setBackgroundTint(resultData.buttonPrimaryColor)
                    }
                    if (resultData.imageDrawableRes != 0) {
                        dialogImage.setImageDrawable(Util.getDrawable(resultData.imageDrawableRes))
                        if (setStarIconTheme) setTheme(dialogImage)
                    }
                    // The URL load starts after any drawable resource has been set, so both can be
                    // applied to the same ImageView.
                    if (resultData.imageUrl != null) {
                        Util.setImageUrl(context, null, null, resultData.imageUrl, dialogImage, null)
                    }
                }
                else -> {}
            }

            textClickListener?.let { setOnTextLinkClickListener(it) }

            when {
                // When dismissible, both the close icon and a cancel (back press or outside touch)
                // call closeCallable. Only the icon path dismisses explicitly, because cancel
                // already dismisses.
                dismissible -> {
                    imageClose.setOnClickListener {
                        closeAlertDialog(activity)
                        closeCallable?.call(true)
                    }
                    alertDialog?.run {
                        setOnCancelListener {
                            closeCallable?.call(true)
                        }
                    }
                }
                else -> {
                    // When not dismissible, the close icon is made invisible through the bound
                    // data and cancelling is disabled, so only the two buttons can close the
                    // dialog.
                    resultData.closeIconVisibility = View.INVISIBLE
                    alertDialog?.run {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                    }
                }
            }

        }
    }

    fun showAlertLocationDialog(
        context: Context,
        activity: Activity,
        dismissible: Boolean = true,
        isSpa: Boolean = false,
        locationType: Callable<Location>? = null
    ) {
        newDialog<StarAlertListDialogBinding>(context, activity, R.layout.star_alert_list_dialog)?.apply {
            heading = Util.getString(R.string.bottom_nav_menu_dialog_title)
            isHotelSpa = isSpa

            // Unlike the other dialogs, the callback receives the chosen Location before the
            // dialog is dismissed.
            locationSydney.setOnClickListener {
                locationType?.call(SYDNEY)
                closeAlertDialog(activity)
            }

            locationGoldCoast.setOnClickListener {
                locationType?.call(GOLD_COAST)
                closeAlertDialog(activity)
            }

            locationBrisbane.setOnClickListener {
                locationType?.call(BRISBANE)
                closeAlertDialog(activity)
            }

            if (dismissible) {
                imageClose.setOnClickListener {
                    closeAlertDialog(activity)
                }

            } else {
                // When not dismissible, the close icon is hidden and cancelling is off, so picking
                // one of the three cities is the only way out.
                alertDialog?.run {
                    Util.setInvisible(imageClose)
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
            }
        }
    }

    fun showCustomTermsDialog(context: Context, activity: Activity, html: String, textColour: String) {
        newDialog<CustomDialogBinding>(context, activity, R.layout.custom_dialog)?.apply {
            alertDialog?.run {
                // The page is the terms title, then a header formatted with textColour, then the
                // opening body text, then the caller's html, then the closing tags.
                val data =
                    "<html>${Util.getString(R.string.title_terms_and_conditions)}${Util.getString(R.string.html_header_custom_dialog, textColour)}${Util.getString(R.string.html_header_custom_dialog_body_text)}$html</body></html>"
                dialogWebView.loadContent(data)

                // No cancel settings are changed, so back press and outside touch also dismiss
                // this dialog.
                btnClose.setOnClickListener {
                    closeAlertDialog(activity)
                }
            }
        }
    }

    fun showDialogAfterTemporaryHide(activity: Activity) = dialogAction(activity) {
        // Does nothing unless the dialog was hidden with temporarilyHideDialog. The flag is
        // cleared after showing, so a second call has no effect.
        if (isDialogTemporarilyHidden) {
            InstrumentorApi.onDialogShow(this)
            show()
            isDialogTemporarilyHidden = false
        }
    }

    fun showJoinNowDialog(
        context: Context,
        activity: Activity,
        joinNow: Callable<Boolean>,
        guestJoinNowContent: JoinSection?,
        propertyResources: JoinNowPropertyResources,
        login: Callable<Boolean>,
    ) {
        newDialog<JoinNowLayoutBinding>(context, activity, R.layout.join_now_layout)?.apply {
            joinNowData = guestJoinNowContent
            // The property's colour scheme drives the sign-up tint, the sign-up stroke and the
            // login text colour, keeping all three matched.
            signUpButton.backgroundTintList = Util.setBackgroundTint(propertyResources.colorScheme)
            signUpButton.setStrokeColorResource(propertyResources.colorScheme)
            loginBtn.setTextColor(loginBtn.color(propertyResources.colorScheme))

            // With no images list the image is left alone. An empty list passes null via
            // firstOrNull, leaving the placeholder.
            guestJoinNowContent?.imagesList?.let {
                Util.setImageUrl(context,
                    propertyResources.imagePlaceHolder,
                    propertyResources.imagePlaceHolder,
                    it.firstOrNull(),
                    sheetImage,
                    null,
                    false)
            }

            imageClose.setOnClickListener {
                closeAlertDialog(activity)
            }

            signUpButton.setOnClickListener {
                closeAlertDialog(activity)
                joinNow.call(true)
            }

            loginBtn.setOnClickListener {
                closeAlertDialog(activity)
                login.call(true)
            }

            // Cancelling is disabled, so the dialog closes only through the close icon, sign-up or
            // login. Each of these dismisses before its callback runs.
            alertDialog?.apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }

    }

    fun showQRCodeDialog(
        context: Context,
        activity: Activity,
        heading: String,
        qrCode: String
    ) {
        newDialog<StarQrCodeDialogBinding>(context, activity, R.layout.star_qr_code_dialog)?.apply {

            dialogTitle.text = heading
            // The QR code bitmap is generated from the qrCode string by Util.getQrCodeBitmap.
            qrCodeImage.setImageBitmap(Util.getQrCodeBitmap(qrCode))

            imageClose.setOnClickListener {
                closeAlertDialog(activity)
            }
        }
    }

    fun temporarilyHideDialog(activity: Activity) = dialogAction(activity) {
        // hide() keeps the dialog object and its bound content, so showDialogAfterTemporaryHide
        // can bring back the same dialog unchanged.
        hide()
        isDialogTemporarilyHidden = true
    }

}
