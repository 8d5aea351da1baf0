/*
 * Hosts the sign-up page in a WebView and connects it to native features: photo upload from the
 * gallery or camera, camera access for the page's video capture, app-action links that close the
 * screen, and analytics. onShowFileChooser stores the page's upload callback, and
 * takePhotoOrPickPhone builds a chooser intent. checkForPermissions then secures the camera
 * permission before resultLauncher opens the chooser, and chooseBelow returns the picked or
 * captured URI to the page. The camera permission launcher serves both a pending page video
 * request and the file upload, and its callback decides which one it answers. resultLauncher is
 * registered in onCreate, and onDetach answers any request or callback still waiting.
 */
package au.com.renralia.app.starframework.ui.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.os.Parcelable
import android.os.TransactionTooLargeException
import android.provider.MediaStore
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs

import au.com.renralia.app.R
import au.com.renralia.app.databinding.SignupWebviewFragmentBinding
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.login.ui.LoginActivity
import au.com.renralia.app.modules.member.account.common.setUrl
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.extensions.setAllSettings
import au.com.renralia.app.starframework.ui.ToolbarData
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics

import com.dynatrace.android.internal.api.InstrumentorApi

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException
import java.util.UUID

import javax.inject.Inject

@AndroidEntryPoint
class SignUpWebViewFragment() : Hilt_SignUpWebViewFragment<SignupWebviewFragmentBinding, VoidViewModel>() {
    /**
     * Navigation arguments; only webViewInfo.tagTitle is read here, in onViewCreated.
     */
    val args: SignUpWebViewFragmentArgs by navArgs()
    @Inject
    lateinit var webViewHelper: WebViewHelper

    /**
     * Set by takePhotoOrPickPhone; the permission callback and checkForPermissions check
     * isInitialized before launching it.
     */
    private lateinit var chooserIntent: Intent
    /**
     * FileProvider URI of the latest temp photo file, written by createCaptureImageIntent and used
     * by chooseBelow when the result has no data URI.
     */
    private var imageUri: Uri? = null
    @VisibleForTesting
    var mUploadCallbackBelow: ValueCallback<Array<Uri>>? = null
    /**
     * Page video-capture request waiting for the runtime camera permission; answered and cleared
     * in the permission callback or onDetach.
     */
    private var pendingPermissionRequest: PermissionRequest? = null
    /**
     * Registered in onCreate; launching it before then throws on the lateinit access.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // When a WebView request is pending it gets video capture granted; only when none
            // is pending does the elvis branch fall through to the chooser.
            pendingPermissionRequest?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                ?: if (::chooserIntent.isInitialized && ::resultLauncher.isInitialized) {
                    // The chooser was already prepared by takePhotoOrPickPhone, so it opens as
                    // soon as permission is granted.
                    resultLauncher.launch(chooserIntent)
                } else {
                    // With no chooser yet, this builds one; its checkForPermissions call now sees
                    // the permission granted and launches it.
                    takePhotoOrPickPhone()
                }
        } else {
            // Denial rejects any pending WebView request, or opens the chooser without the camera
            // for the file upload, so the page is not left waiting.
            if (pendingPermissionRequest == null) resultLauncher.launch(createChooserIntent(null))
            pendingPermissionRequest?.deny()
            Util.showLongToastMessage(R.string.camera_permission_denied)
        }
        // Cleared in every branch, so a later file upload result cannot grant a stale page
        // request.
        pendingPermissionRequest = null
    }

    /**
     * The chooser can include a camera capture intent, so the camera permission is secured before
     * it opens.
     */
    private fun checkForPermissions() {

        try {
            if (!isCameraPermissionGranted()) {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            } else if (::chooserIntent.isInitialized) {
                resultLauncher.launch(chooserIntent)
            } else {
                // Same two-step path: takePhotoOrPickPhone builds the chooser and calls back here,
                // where the else-if branch launches it.
                takePhotoOrPickPhone()
            }
        } catch (e: TransactionTooLargeException) {
            // Thrown when the intent is too large to send through the binder; it is logged and the
            // chooser does not open.
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }

    override val showBottomNavigationView: Boolean = false
    override fun manipulateToolbar(): ToolbarData = ToolbarData(
        false, true
    )

    override fun getLayoutId(): Int {
        return R.layout.signup_webview_fragment
    }

    /**
     * Turns the chooser result into the array the WebView callback expects, or null on cancel. For
     * example, a gallery pick gives [content URI], and a camera capture with no data URI gives
     * [imageUri].
     */
    private fun chooseBelow(resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {
            var results: Array<Uri>? = null
            // Prefer the picked image, otherwise fall back to the captured photo
            data?.data?.let { it ->
                results = arrayOf(it)
            } ?: imageUri?.let { it ->
                results = arrayOf(it)
            }

            mUploadCallbackBelow?.onReceiveValue(results)
        } else {
            mUploadCallbackBelow?.onReceiveValue(null)
        }
        mUploadCallbackBelow = null
    }

    /**
     * Creates a uniquely named temp JPEG in the app's external pictures folder and points the
     * camera's EXTRA_OUTPUT at its FileProvider URI. It returns null if the file cannot be
     * created.
     */
    private fun createCaptureImageIntent(): Intent? {
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        val imageFile = try {
            File.createTempFile("JPEG_${UUID.randomUUID()}_", ".jpg", storageDir)
        } catch (e: IOException) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            null
        }

        var captureImageIntent: Intent? = null
        if (imageFile != null) {
            // The authority string must match the FileProvider declared for the app, or
            // getUriForFile throws.
            imageUri = FileProvider.getUriForFile(
                requireContext(),
                "au.com.renralia.app" + ".provider",
                imageFile
            )
            captureImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            }
        }
        return captureImageIntent
    }

    private fun createChooserIntent(captureIntent: Intent?): Intent {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Initial intents are attached only when a capture intent exists, so a failed temp file
        // leaves a gallery-only chooser.
        val initialIntents = if (captureIntent != null) arrayOf<Parcelable>(captureIntent) else emptyArray<Parcelable>()
        return Intent.createChooser(intent, "Image Chooser").apply {
            captureIntent?.let {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents)
            }
        }
    }

    // Handles app action links from the web view; returns true when the load was consumed
    private fun handleAppActions(url: Uri?): Boolean {
        var actionHandled = false
        url?.let {
            // The status check runs on every intercepted URL and overwrites signupflow each time.
            // For example, status=success on the sign-up host gives DONE_SIGN_UP, on another host
            // CLOSE_SIGN_UP, and any other status gives CLOSE_SIGN_UP.
            val signupUrl = Uri.parse(envStar.config.starClubSignUpUrl)
            val endUrl = it.getQueryParameter("status")
            if (endUrl == AnalyticsItemType.SUCCESS.value) {
                sendWebViewAnalytics(AnalyticsItemType.SUCCESS.value)
                preferencesStorage.signupflow =
                    if (it.host == signupUrl.host) AnalyticsItemType.DONE_SIGN_UP.value
                    else AnalyticsItemType.CLOSE_SIGN_UP.value
            } else preferencesStorage.signupflow = AnalyticsItemType.CLOSE_SIGN_UP.value
            // A URL that maps to no action returns false, so the WebView loads it normally.
            webViewHelper.toAction(it)?.let { action ->
                when (action) {
                    WebViewAppAction.CLOSE -> {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                        sendWebViewAnalytics(preferencesStorage.signupflow)
                        // The login screen opens only when the last intercepted URL recorded a
                        // successful sign-up on the sign-up host.
                        if (preferencesStorage.signupflow == AnalyticsItemType.DONE_SIGN_UP.value) startActivityWithArgs(
                            LoginActivity::class.java, LoginStep.LOGIN_WITH_BIOMETRIC_OR_PASSWORD
                        )
                        actionHandled = true
                    }
                    else -> {
                        actionHandled = false
                    }
                }
            }
        }
        return actionHandled
    }

    private fun isCameraPermissionGranted(): Boolean =
        requireContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * resultLauncher must be registered here, before the fragment starts, or
     * registerForActivityResult throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerActivityLauncher()
    }

    /**
     * Answers the page's pending permission request and upload callback so the page is not left
     * waiting. It then clears the cache, including disk files.
     */
    override fun onDetach() {
        super.onDetach()
        hideLoading()
        pendingPermissionRequest?.deny()
        pendingPermissionRequest = null

        mUploadCallbackBelow?.onReceiveValue(null)
        mUploadCallbackBelow = null

        binding?.webView?.clearCache(true)
    }

    private fun registerActivityLauncher() {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (mUploadCallbackBelow != null) chooseBelow(result.resultCode, data)
                } else {
                    mUploadCallbackBelow?.onReceiveValue(null)
                    mUploadCallbackBelow = null
                }
            }
    }

    private fun sendWebViewAnalytics(type: String) {
        starAnalytics.logEvent(
            EventAnalytics.WEBVIEW_ACTION, hashMapOf(
                ParamAnalytics.ITEM to loggingTitle.toString(),
                ParamAnalytics.TYPE to type,
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty tagTitle keeps the existing loggingTitle.
        if (args.webViewInfo.tagTitle.isNotEmpty()) loggingTitle = args.webViewInfo.tagTitle
        setupWebViewAndLoad()
    }

    override fun pageTitle(): Int {
        return R.string.sign_up
    }

    private fun setupWebViewAndLoad() {
        // Captured by the client below, so the matching-resource reload happens at most once for
        // each setup.
        var canLoadWebView = false
        WebView.setWebContentsDebuggingEnabled(false)
        binding?.let {
            it.webView.setAllSettings()
            showLoading()
            InstrumentorApi.setWebViewClient(it.webView, object : WebViewClient() {
                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    url?.let {
                        // The first resource URL matching INCAPSULA_ERROR_REGEX is loaded as the
                        // main page; later matches are ignored because the flag is set.
                        if (INCAPSULA_ERROR_REGEX.toRegex().containsMatchIn(url) && !canLoadWebView) {
                            canLoadWebView = true
                            view?.let {
                                InstrumentorApi.trackWebView(it)
                                it.loadUrl(url)
                            }
                        }
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // With no loggingTitle, the client object itself is passed as the fallback.
                    starAnalytics.logBrowserContent(url, loggingTitle ?: this)
                    hideLoading()
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    hideLoading()
                    // Only a failure of the main page closes this screen.
                    if (request?.isForMainFrame == true) popBackTop()
                    super.onReceivedError(view, request, error)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // true consumes the navigation (for example a handled CLOSE action); false
                    // lets the WebView load the URL.
                    return handleAppActions(request?.url)
                }
            })

            it.webView.setWebChromeClient(object : WebChromeClient() {

                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    Logger.i("Console message : ${consoleMessage.message()}")
                    // Returning true marks the message as handled after it is logged.
                    return true
                }

                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?,
                ): Boolean {
                    super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                    try {
                        // No new window is created; the tapped link's URL comes from the hit test.
                        // For example, a link containing the privacy-policy value
                        // (case-insensitive) logs GO_TO_PRIVACY_POLICY, and an unmatched link logs
                        // an empty name.
                        val result = it.webView.hitTestResult
                        val data = result.extra
                        if (data != null) {
                            var name = ""
                            if (data.contains(AnalyticsItemType.PRIVACY_POLICY.value, true)) {
                                name = AnalyticsItemType.GO_TO_PRIVACY_POLICY.value
                            } else if (data.contains(AnalyticsItemType.TERMS_CONDITIONS.value, true)) {
                                name = AnalyticsItemType.GO_TO_TERMS.value
                            }
                            sendWebViewAnalytics(name)
                            setUrl(data, name)
                        }
                        hideLoading()
                    } catch (e: Exception) {
                        Logger.e(ErrorAnalytics.EXCEPTION.value, e)
                    }
                    // false tells the WebView that no child window was made.
                    return false
                }

                override fun onPermissionRequest(request: PermissionRequest) {
                    val resources = request.resources
                    // Only video capture from the sign-up host is handled; any other request, such
                    // as audio alone, is denied.
                    if (resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) &&
                        request.origin.host == Uri.parse(envStar.config.starClubSignUpUrl).host
                    ) {
                        if (isCameraPermissionGranted()) {
                            request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                        } else {
                            // Kept so the permission callback can grant or deny it once the user
                            // answers.
                            pendingPermissionRequest = request
                            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    } else {
                        request.deny()
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams?,
                ): Boolean {
                    // A chooser still open gets null first, because the WebView waits for each
                    // callback to be answered.
                    mUploadCallbackBelow?.onReceiveValue(null)
                    mUploadCallbackBelow = filePathCallback
                    takePhotoOrPickPhone()
                    // true means this fragment now owns filePathCallback and must answer it.
                    return true
                }
            })

            InstrumentorApi.trackWebView(it.webView)
            it.webView.loadUrl(
                envStar.urlWithChannel(envStar.config.starClubSignUpUrl)
            )
        }
    }

    /**
     * Each call makes a new temp file, and imageUri is set before the chooser is built, so
     * chooseBelow's fallback refers to this capture.
     */
    private fun takePhotoOrPickPhone() {
        val captureIntent = createCaptureImageIntent()
        chooserIntent = createChooserIntent(captureIntent)
        checkForPermissions()
    }
}
