/*
 * Provides app-wide helpers that read resources, show toasts, toggle view visibility, load images
 * with Coil, open links and produce QR bitmaps, all through one stateless object. Most resource
 * and toast helpers reach the context through getContext, which delegates to Views.context(), so
 * they need that context to be available before they are called. launchUrl tries an in-app deep
 * link first and falls back to a Custom Tab. Root detection chains three checks that stop at the
 * first positive.
 */
package au.com.renralia.app.starframework.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.NestedScrollView
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkingManager
import au.com.renralia.app.starframework.views.Views
import coil.Coil
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.io.Serializable
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

/**
 * Singleton holder whose members are exposed as Java statics where marked, so Java callers can use
 * Util.getString and similar directly.
 */
@Suppress("unused", "ReturnCount", "SameParameterValue", "TooManyFunctions")
object Util {

    fun showLongToastMessage(@StringRes id: Int) {
        Toast.makeText(getContext(), getString(id), Toast.LENGTH_LONG).show()
    }

    fun showLongToastMessage(message: String) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Reports true as soon as any one of the listed su or Superuser paths exists on the file
     * system.
     */
    private fun checkRootedFiles(): Boolean {
        val paths = arrayOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
            "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"
        )
        for (path in paths) {
            if (File(path).exists()) return true
        }
        return false
    }

    /**
     * Runs which for su and treats any output line as a found binary; a failed exec or read is
     * logged and counts as not rooted.
     */
    private fun checkRootedProcesses(): Boolean {
        return try {
            val process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val reader = process.inputStream.bufferedReader()
            // use closes the reader even if readLine throws.
            reader.use { bufferedReader ->
                bufferedReader.readLine() != null
            }
        } catch (e: Exception) {
            Logger.d(ErrorAnalytics.EXCEPTION.value, e.message.toString())
            false
        }
    }

    @JvmStatic
    fun getColor(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(getContext(), colorId)
    }

    @JvmStatic
    fun getContext(): Context {
        return Views.context()
    }

    @JvmStatic
    fun getDimen(@DimenRes intRes: Int): Int {
        // getDimension returns pixels as a float, and toInt truncates, so 12.7px becomes 12.
        return getResources().getDimension(intRes).toInt()
    }

    @JvmStatic
    fun getDrawable(@DrawableRes res: Int): Drawable? {
        return ContextCompat.getDrawable(getContext(), res)
    }

    /**
     * Maps null or the sentinel -1 to the white placeholder drawable; any other id passes through
     * unchanged.
     */
    private fun getDrawableItem(placeHolder: Int?): Int {
        return if (placeHolder == null || placeHolder == -1) {
            R.drawable.image_place_holder_white
        } else placeHolder
    }

    @JvmStatic
    fun getFloat(intRes: Int): Float {
        val value = TypedValue()
        // resolveRefs is true, so a resource that points to another value is followed to its final
        // float.
        getResources().getValue(intRes, value, true)
        return value.float
    }

    @JvmStatic
    fun getInt(@IntegerRes intRes: Int): Int {
        return getResources().getInteger(intRes)
    }

    /**
     * Formats stringRes with two arguments, the city name and then the property name. Any location
     * other than Brisbane or Gold Coast, null included, falls back to the Sydney strings.
     */
    @JvmStatic
    fun getPropertyString(@StringRes stringRes: Int, location: String?): String {
        return getString(
            stringRes,
            getString(
                when (location) {
                    Location.BRISBANE.locName -> R.string.brisbane

                    Location.GOLD_COAST.locName -> R.string.gold_coast

                    else -> R.string.sydney
                }
            ),
            getPropertyName(location)
        )
    }

    @JvmStatic
    fun getResources(): Resources {
        return getContext().resources
    }

    @JvmStatic
    fun getString(@StringRes stringRes: Int, vararg formatArgs: Any?): String {
        return getResources().getString(stringRes, *formatArgs)
    }

    @JvmStatic
    fun getStringArray(@ArrayRes id: Int): ArrayList<String> {
        // Copies into a mutable ArrayList, so callers can change the result without touching the
        // resource array.
        return ArrayList(getResources().getStringArray(id).toList())
    }

    @JvmStatic
    fun getStringArrayItem(@ArrayRes id: Int, index: Int): String? {
        // Returns null for an out-of-range index instead of throwing.
        return getResources().getStringArray(id).getOrNull(index)
    }

    @JvmStatic
    fun hideView(vararg view: View?) {
        for (v in view) {
            v?.visibility = View.GONE
        }
    }

    internal fun inputMethodManager(): InputMethodManager {
        return getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Handles only URLs containing linktype and only when the context is a MemberActivity. The URL
     * is UTF-8 decoded before it is passed to the activity's DeepLinkingManager. Returning false
     * tells launchUrl to open the URL externally.
     */
    private fun performDeepLink(context: Context, url: String): Boolean {
        if (url.contains("linktype")) {
            var activity: MemberActivity? = null
            if (context is MemberActivity) {
                activity = context
            }
            if (activity != null) {
                val deepLinkingManager: DeepLinkingManager = activity.deepLinkingManager
                deepLinkingManager.handleInboxDeepLink(activity, URLDecoder.decode(url, "UTF-8"))
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun setBackgroundTint(@ColorRes value: Int): ColorStateList? {
        return ContextCompat.getColorStateList(getContext(), value)
    }

    /**
     * Loads a remote image into imageView. Null or -1 placeholder and error ids fall back to the
     * white placeholder. A null scale leaves Coil's default. Disk caching is on only when
     * diskCache is exactly true.
     */
    @JvmStatic
    fun setImageUrl(
        context: Context,
        @DrawableRes placeHolder: Int?,
        @DrawableRes error: Int?,
        imageUrl: String? = null,
        imageView: ImageView,
        transitionOptions: Boolean? = false,
        diskCache: Boolean? = false,
        scale: Scale? = Scale.FILL
    ) {
        val request = ImageRequest
            .Builder(context)
            .data(imageUrl)
            .target(imageView)
            .apply {
                placeholder(getDrawableItem(placeHolder))
                error(getDrawableItem(error))

                scale?.let {
                    scale(it)
                }
                if (transitionOptions == true) {
                    crossfade(true)
                    // Sets the crossfade duration to 300 ms.
                    crossfade(300)
                }

                diskCachePolicy(
                    if (diskCache == true) {
                        CachePolicy.ENABLED
                    } else {
                        CachePolicy.DISABLED
                    }
                )

                // Requests software bitmaps rather than hardware ones.
                allowHardware(false)
                // The SVG decoder lets SVG URLs decode alongside raster formats.
                decoderFactory(SvgDecoder.Factory())
            }
            .build()

        Coil.imageLoader(context).enqueue(request)
    }

    /**
     * Draws content edge to edge behind a transparent status bar. lightIcons true selects light
     * icons, so the appearance flag is its inverse.
     */
    private fun setStatusBarTransparent(activity: Activity, lightIcons: Boolean) {

        val content = activity.window.decorView.findViewById<View>(android.R.id.content)

        activity.window.apply {
            with(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
                addFlags(this)

                statusBarColor = Color.TRANSPARENT
            }

        }

        val windowInsetsController =
            WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        // Choose light or dark content
        windowInsetsController.isAppearanceLightStatusBars = !lightIcons
        // Enable edge to edge for the window
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        // Listen to insets changes
        ViewCompat.setOnApplyWindowInsetsListener(content!!) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Side and bottom margins take the system bar insets, while topMargin 0 lets content
            // run under the status bar. The cast assumes the content view has margin layout
            // params.
            view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
                topMargin = 0
            }

            // Return CONSUMED if you don't want the window insets to keep passing down the tree
            WindowInsetsCompat.CONSUMED
        }

    }

    @JvmStatic
    fun showView(vararg view: View?) {
        for (v in view) {
            v?.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    fun updateViewVisibility(showCondition: Boolean, vararg view: View?) {
        if (showCondition) {
            showView(*view)
        } else {
            hideView(*view)
        }
    }

    fun disableView(vararg view: View?) {
        for (v in view) {
            v?.isEnabled = false
        }
    }

    fun enableView(vararg view: View?) {
        for (v in view) {
            v?.isEnabled = true
        }
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String? {
        return Settings.Secure.getString(getContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * On API 33 and above it uses the typed overload; below that the untyped getter is used and
     * as? yields null when the stored value is not a T.
     */
    inline fun <reified T : Parcelable> Bundle.getParcelableSafe(
        key: String
    ): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable(key) as? T
        }
    }

    fun getPropertyName(location: String?): String {
        return getString(
            when (location) {
                Location.BRISBANE.locName -> R.string.brisbane_property

                Location.GOLD_COAST.locName -> R.string.gold_coast_property

                else -> R.string.sydney_property
            }
        )
    }

    /**
     * Encodes content as a 512 by 512 QR matrix, then crops it to the bounding box of the dark
     * modules, which strips the quiet-zone margin.
     */
    fun getQrCodeBitmap(content: String): Bitmap {
        val size = 512 // PIXELS

        val qrCodeWriter = QRCodeWriter()
        val bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, size, size)
        // Minimums start at the largest value and maximums at zero, so the first dark module found
        // sets all four bounds.
        var xmin = size
        var ymin = size
        var xmax = 0
        var ymax = 0
        for (y in 0 until size) {
            for (x in 0 until size) {
                if (bitMatrix[x, y]) {
                    xmin = kotlin.math.min(xmin, x)
                    xmax = kotlin.math.max(xmax, x)
                    ymin = kotlin.math.min(ymin, y)
                    ymax = kotlin.math.max(ymax, y)
                }
            }
        }
        // Bounds are inclusive, hence the +1: dark modules spanning x 32 through 479 give a width
        // of 448.
        val resWidth = xmax - xmin + 1
        val resHeight = ymax - ymin + 1

        val bmp = Bitmap.createBitmap(resWidth, resHeight, Bitmap.Config.RGB_565)
        for (x in xmin..xmax) {
            for (y in ymin..ymax) {

                val pixelMatrix = if (bitMatrix[x, y]) {
                    Color.BLACK
                } else {
                    Color.WHITE
                }

                // Pixels are shifted by the box origin, so the cropped bitmap starts at 0,0.
                bmp.setPixel(x - xmin, y - ymin, pixelMatrix)
            }
        }

        return bmp
    }

    /**
     * Same API 33 split as getParcelableSafe, but the older branch uses a plain cast.
     */
    inline fun <reified T : Serializable> Bundle.getSerializableSafe(
        key: String
    ): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable(key) as T?
        }
    }

    /**
     * A null activity does nothing. Without a focused view, a new unattached View is used as the
     * token source. Exceptions are logged, not thrown.
     */
    fun hideKeyboard(activity: Activity?) {
        activity?.let {
            try {
                val view = activity.currentFocus ?: View(activity)
                inputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
            } catch (e: Exception) {
                Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            }
        }
    }

    @Suppress("MagicNumber")
    fun isDeviceRooted(): Boolean {
        // Checks run in order and short-circuit, so the file and process checks run only if the
        // Crashlytics check reports false.
        return CommonUtils.isRooted() || checkRootedFiles() || checkRootedProcesses()
    }

    /**
     * Opens url in a Custom Tab unless performDeepLink handles it first. action runs only after a
     * successful launch. An invalid URL or one without a host shows an error toast. Any exception,
     * such as no app able to show the tab, is logged.
     */
    fun launchUrl(
        context: Context,
        url: String?,
        action: Runnable? = null
    ) {
        try {
            if (url != null && performDeepLink(context, url)) {
                return
            }

            if (URLUtil.isValidUrl(url)) {
                val customTabsIntent = CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(
                        CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(getColor(R.color.background_color_tabs))
                            .build()
                    )
                    .setStartAnimations(
                        context,
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                    .setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)

                // Begin custom close button code
                val attrs = intArrayOf(android.R.attr.homeAsUpIndicator)
                // Reads homeAsUpIndicator from the context's theme to decide whether to swap in
                // the tinted back arrow.
                val typedArray = context.obtainStyledAttributes(null, attrs, 0, 0)
                // The close icon is replaced only when the theme defines an up indicator;
                // otherwise the default close button stays.
                typedArray.getDrawable(0)?.let {
                    val upArrow =
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_back_arrow
                        )
                    if (upArrow != null) {
                        DrawableCompat.setTint(upArrow, getColor(R.color.back_icon_color))
                        customTabsIntent.setCloseButtonIcon(upArrow.toBitmap())
                    }
                }
                // The TypedArray must be recycled after use.
                typedArray.recycle()
                // Close bracket for custom close button code

                val uri = if (url != null) Uri.parse(url) else null

                // isValidUrl alone does not guarantee a host, so a URI without one is rejected
                // here.
                if (uri?.host != null) {
                    customTabsIntent.build().launchUrl(context, uri)
                    action?.run()
                } else {
                    showLongToastMessage(R.string.error_invalid_url)
                }
            } else {
                showLongToastMessage(R.string.error_invalid_url)
            }
        } catch (e: Exception) {
            Logger.e(
                ErrorAnalytics.EXCEPTION.value,
                "There is no browser to open the link $url",
                e
            )
        }
    }

    /**
     * Joins title and body with a comma and URL-encodes the result as the query. URLEncoder turns
     * spaces into plus signs, so Home and 1 Main St becomes Home%2C+1+Main+St.
     */
    fun mapsURI(
        title: String?,
        body: String?
    ): String {
        return "https://www.google.com/maps/search/?api=1" +
                "&query=" + URLEncoder.encode(
                title + ", " + body,
                StandardCharsets.UTF_8.toString()
            )
    }

    fun overlapStatusBar(activity: Activity, lightIcons: Boolean) {
        setStatusBarTransparent(activity, lightIcons)
    }

    /**
     * Reads a whole asset file as text. On failure the error is logged and an empty string is
     * returned, not null.
     */
    fun readAsString(path: String): String? {
        return try {
            getContext().assets.open(path).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            ""
        }
    }

    /**
     * Loads a local drawable resource with centre cropping. The same id serves as placeholder and
     * error image. Corners are rounded only for a positive radius. Disk caching is always enabled.
     */
    fun setImageDrawable(
        context: Context,
        @DrawableRes imageId: Int?,
        imageView: ImageView,
        radius: Float = 0f,
        transitionOptions: Boolean? = false,
        @DrawableRes placeHolder: Int? = null
    ) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val request = ImageRequest.Builder(context)
            .data(imageId)
            .target { drawable ->
                imageView.setImageDrawable(drawable)
            }
            .apply {
                placeholder(getDrawableItem(placeHolder))
                error(getDrawableItem(placeHolder))

                scale(Scale.FILL)

                if (radius > 0f) {
                    transformations(RoundedCornersTransformation(radius))
                }
                diskCachePolicy(CachePolicy.ENABLED)

                if (transitionOptions == true) {
                    crossfade(true)
                    crossfade(300)
                }
            }
            .build()

        Coil.imageLoader(context).enqueue(request)
    }

    /**
     * INVISIBLE hides the views but keeps their layout space, unlike hideView.
     */
    fun setInvisible(vararg view: View?) {
        for (v in view) {
            v?.visibility = View.INVISIBLE
        }
    }

    /**
     * Runs the package-level showKeyboard inside a coroutine launched in scope, so the call is
     * tied to that scope's lifetime.
     */
    fun showKeyboard(scope: CoroutineScope, editText: EditText, scroll: NestedScrollView? = null) {
        scope.launch {
            au.com.renralia.app.starframework.utils.showKeyboard(editText, scroll)
        }
    }

    fun showToastMessage(message: String) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs block with this as T when the type check passes; otherwise it calls onCastFail with
     * Unit, if one is given.
     */
    inline fun <reified T : Any> Any?.tryCast(
        onCastFail: Callable<Unit>? = null,
        block: T.() -> Unit
    ) {
        if (this is T) block()
        else onCastFail?.call(Unit)
    }

    // Returns the enum constant whose mapped value equals the given value
    inline fun <reified T : Enum<T>, V> ((T) -> V).toEnum(value: V): T? {
        // Scans the constants in declaration order and returns the first match, or null, e.g.
        // Location::locName.toEnum(name) finds the Location whose locName equals name.
        return enumValues<T>().firstOrNull { this(it) == value }
    }

    /**
     * Lowercases converted keys and values with the root locale. A null map gives null. Keys that
     * differ only in case collapse, and associate keeps the last entry, so Id=A and ID=B yield
     * id=b.
     */
    fun <K, V> toLowercaseMap(
        params: Map<K, V>?,
        keyConverter: (K) -> String,
        valueConverter: (V) -> String
    ): Map<String, String>? {
        return params?.entries?.associate { (k, v) ->
            keyConverter(k).lowercase(Locale.ROOT) to valueConverter(v).lowercase(Locale.ROOT)
        }
    }

    /**
     * Animates the view to 180 degrees when expanded and back to 0 when collapsed over 200 ms,
     * then returns the flag unchanged for chaining.
     */
    fun toggleChevron(view: View, isExpanded: Boolean): Boolean {
        val angle = if (isExpanded) 180f else 0f
        view.animate().setDuration(200).rotation(angle)
        return isExpanded
    }
}

/**
 * Shows the view; a null view is left alone.
 */
fun View?.showView() = Util.showView(this)

/**
 * The text of this string resource id.
 */
val Int.string: String
    get() = Util.getString(this)
