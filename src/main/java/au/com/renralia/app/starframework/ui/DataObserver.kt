package au.com.renralia.app.starframework.ui

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import au.com.renralia.app.R
import au.com.renralia.app.modules.launch.data.config.RemoteConfigModel
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.data.result.State
import au.com.renralia.app.starframework.utils.Logger
import com.dynatrace.android.internal.api.InstrumentorApi
import java.io.Serializable
import timber.log.Timber

/**
 * Lets a view observe the UI state and the remote config of a [BaseViewModel]
 * and show or hide a shared progress dialog.
 * */
interface DataObserver : DataView {

    /**
     * The shared loader, configured with this observer's [loaderLayoutId].
     */
    val loader: Loader?
        get() {
            // Every access resets the shared companion loader's custom layout to this observer's
            // value, so the last observer to read it decides the stored layout for all.
            Companion.loader.setCustomLoader(loaderLayoutId())
            return Companion.loader
        }

    /**
     * Shows a transparent default progress dialog on the current activity
     * that can't be dismissed pressing the hardware back button.
     */
    fun showLoading() {
        showLoading(allowBack = false,transparentBackground = true,message = R.string.page_title_empty)
    }

    /**
     * Shows a transparent default progress dialog on the given activity
     * that can't be dismissed pressing the hardware back button.
     */
    fun showLoading(activity: StarBaseActivity<*, *>) {
        showLoading(activity,allowBack = false,transparentBackground = true,message = R.string.page_title_empty)
    }

    /**
     * Dismisses the default progress dialog.
     */
    fun hideLoading() {
        loader?.hideProgressDialog()
    }
    fun showLoading(context: Context){
        // Shows a non-cancelable, transparent dialog using a plain context rather than a
        // StarBaseActivity.
        loader?.showProgressDialogWithContext(context,false,R.string.page_title_empty,true)
    }

    /**
     * Zero means no custom loader layout; implementers override to supply one.
     */
    @LayoutRes
    fun loaderLayoutId(): Int = 0
    private fun showLoading(
        activity: StarBaseActivity<*, *>,
        allowBack: Boolean,
        transparentBackground: Boolean,
        @StringRes message: Int
    ) {
        loader?.show(activity, allowBack, transparentBackground, message)
    }

    private fun showLoading(
        allowBack: Boolean,
        transparentBackground: Boolean,
        @StringRes message: Int
    ) {
        loader?.show(getStarBaseActivity(), allowBack, transparentBackground, message)
    }

    /**
     * Callback received when data requested previously is loaded.
     */
    fun onData(data: Serializable) {
        // Hiding before onDataCalled means an override of onDataCalled runs with the loader
        // already gone.
        hideLoading()
        onDataCalled()
    }

    /**
     * Callback received when data requested previously is loaded, and [onData] is not overridden.
     * */
    fun onDataCalled() {
        Timber.d("DataView:: DataObserver :: onData called")
    }

    /**
     * Callback received when data requested returns an error message from the service.
     */
    fun onError(error: StarThrowableError) {
        hideLoading()
        try {
            if (error.statusMessage != null) {
                Logger.d(message = "Exception :: " + error.statusMessage!!)
            } else if (error.statusMsg != null) {
                Logger.d(message = "Exception :: " + error.statusMsg!!)
            }
            Logger.d("onError Called :: " ,"DataView:: DataObserver :: onError called")
        } catch (e: Exception) {
            Logger.e("Exception :: " + e)
        }

    }

    fun onRemoteConfigLoaded(data: RemoteConfigModel) {
        Logger.d("RemoteConfig", "Firebase remote config loaded")
    }

    /**
     * Collects the view model's UI state and dispatches it to [onData], [onError] and [showLoading].
     */
    suspend fun registerObservers(viewModel: BaseViewModel) {

        // Suspends for as long as the flow emits, so this call only returns when the collecting
        // coroutine is cancelled or the flow completes.
        viewModel.uiState.collect {


            if (it is State.Loaded) {
                onData(it.data)
                Logger.d("StateFlow", "DataView:: DataObserver :: onData loaded")
            } else if (it is State.Error) {
                // onError hides the loader too; the extra call is harmless because hide does
                // nothing when nothing is showing.
                hideLoading()
                onError(it.error)
                Logger.d("StateFlow", "DataView:: DataObserver :: onError called")
            } else if (it is State.Loading) {
                Logger.d("StateFlow", "DataView:: DataObserver :: ShowLoading called")
                showLoading()
            }

        }
    }

    /**
     * Collects the view model's remote config and passes each non-null value to [onRemoteConfigLoaded].
     */
    suspend fun remoteConfigObserver(viewModel: BaseViewModel) {

        viewModel.remoteConfig.collect {
            // Null remote config values are skipped, so onRemoteConfigLoaded never receives null.
            it?.let { it1 -> onRemoteConfigLoaded(it1) }

        }
    }

    class Loader {

        private var activity: StarBaseActivity<*, *>? = null
        private lateinit var alertDialog: AlertDialog
        @LayoutRes
        private var customLoaderRes: Int = 0

        private fun setUpAlertBuilder(
            alertBuilder: AlertDialog.Builder, factory: LayoutInflater,
            allowBack: Boolean, @StringRes message: Int, transparentBackground: Boolean
        ) {
            val layoutLoadingDialog = R.layout.layout_loading_dialog
            // The layout is always layout_loading_dialog; customLoaderRes and the message argument
            // are not read here.
            val dialogView = factory.inflate(layoutLoadingDialog, null)

            alertBuilder.setView(dialogView)
            alertBuilder.setCancelable(allowBack)

            // Each show call dismisses any dialog still on screen, then builds a new dialog and
            // replaces the stored one, so the freshly created dialog is never showing yet and is
            // always shown.
            hideProgressDialog()
            alertDialog = alertBuilder.create()
            if (transparentBackground)
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            if (!alertDialog.isShowing) {
                InstrumentorApi.onDialogShow(alertDialog)
                alertDialog.show()
            }
        }

        private fun showProgressDialog(
            activity: StarBaseActivity<*, *>, allowBack: Boolean,
            @StringRes message: Int, transparentBackground: Boolean
        ) {
            try {
                // The activity is kept on the shared loader until the next show with an activity;
                // it is not cleared on hide.
                this.activity = activity

                val builder = AlertDialog.Builder(activity)
                val factory = LayoutInflater.from(activity)

                setUpAlertBuilder(builder, factory, allowBack, message, transparentBackground)
                alertDialog.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
                    // Back closes the dialog and forwards the press to the activity
                    if (allowBack)
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            hideProgressDialog()
                            // Hiding first, then forwarding, lets the activity handle back as if
                            // the dialog were not there.
                            activity.onBackPressedDispatcher.onBackPressed()
                        }
                    // Returning false leaves the key event unconsumed, so the dialog's own cancel
                    // handling still runs when it is cancelable.
                    false
                }
            } catch (e: Exception) {
                // Failures while building or showing the dialog are logged and swallowed, so the
                // caller continues without a loader.
                Timber.e(e.toString())
            }

        }

        fun hideProgressDialog() {
            try {
                // Dismissing only when initialized and showing avoids touching an uninitialized
                // lateinit dialog before the first show.
                if (isLoading) {
                    alertDialog.dismiss()
                }
            } catch (e: Exception) {
                Timber.e(e.toString())
            }

        }

        /**
         * False before any dialog has been created, otherwise whether the current dialog is on
         * screen.
         */
        internal val isLoading: Boolean
            get() = if (this::alertDialog.isInitialized) {
                if (alertDialog.isShowing) {
                    true
                } else
                    false
            } else
                false

        /**
         * Stores a custom loader layout resource.
         */
        fun setCustomLoader(@LayoutRes customLoaderRes: Int) {
            this.customLoaderRes = customLoaderRes
        }

        fun show(
            activity: StarBaseActivity<*, *>,
            allowBack: Boolean,
            transparentBackground: Boolean,
            @StringRes message: Int
        ) {
            showProgressDialog(activity, allowBack, message, transparentBackground)
        }

        fun showProgressDialogWithContext(
            context: Context,
            allowBack: Boolean,
            @StringRes message: Int,
            transparentBackground: Boolean
        ) {
            try {

                val builder = AlertDialog.Builder(context)
                val factory = LayoutInflater.from(context)

                setUpAlertBuilder(builder, factory, allowBack, message, transparentBackground)
                // Unlike the activity variant, back only hides the dialog and does not forward the
                // press.
                alertDialog.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
                    if (allowBack)
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            hideProgressDialog()
                        }
                    false
                }
            } catch (e: Exception) {
                Timber.e(e.toString())
            }

        }
    }
    companion object {
        /**
         * A single Loader is shared by every DataObserver, so all screens show and hide the same
         * dialog.
         */
        val loader= Loader()
    }
}
