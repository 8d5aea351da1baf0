/*
 * Common base for the app's activities. onCreate sets the content view through data binding,
 * starts the view model observers, mounts a navigation host when navGraph() gives one, wires the
 * toolbar back button and starts the remote config and server date observers. showNavGraph,
 * showFragment and showResult all put fragments into the same container, which containerId()
 * chooses on each call. The toolbar helpers, snackbar, slide transitions and try again dialog look
 * views up by id when called, so they work with whatever layout the subclass chose.
 */
package au.com.renralia.app.starframework

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.welcome.BaseActivity
import au.com.renralia.app.starframework.core.NavGraphDetails
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.data.prefs.DataPreferences
import au.com.renralia.app.starframework.ui.AppToolbar
import au.com.renralia.app.starframework.ui.ResultFragment
import au.com.renralia.app.starframework.ui.ToolbarData
import au.com.renralia.app.starframework.ui.ToolbarEntries
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.DateUtil
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.ui.DataView
import com.google.android.material.snackbar.Snackbar
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Base of the app's activities. It shows [layoutId] (by default the base container, which hosts
 * the [navGraph] when there is one, or the fragments given to [showFragment]) with the app
 * toolbar when [displayToolbar] says so, and it follows its view model: UI state, remote config,
 * message boxes, common errors and the server date check.
 */
abstract class StarBaseActivity<Binding : ViewDataBinding, ChildViewModel : BaseViewModel> :
    BaseActivity<ChildViewModel>() {

    @Inject
    override lateinit var envStar: EnvironmentStar

    @Inject
    lateinit var dataPreferences: DataPreferences

    @Inject
    lateinit var dateUtil: DateUtil

    /**
     * Set only in onCreate, and only when layoutId() is not 0.
     */
    private var _binding: Binding? = null

    /**
     * The binding of [layoutId], null when the layout has none.
     */
    val bindingView: Binding? get() = _binding

    /**
     * The extras the activity was started with, empty when there are none.
     */
    val extras2: Bundle get() = intent.extras ?: Bundle()

    /**
     * The base container, the scrolling one when [scroll] says so.
     */
    @LayoutRes
    open fun layoutId(): Int = if (scroll()) R.layout.base_activity_container_scroll else R.layout.base_activity_container

    /**
     * Used only by the default layoutId(), so a subclass that overrides layoutId() makes it
     * irrelevant.
     */
    open fun scroll(): Boolean = false

    /**
     * The navigation graph shown in the base container, or null for none.
     */
    open fun navGraph(): NavGraphDetails? = null

    /**
     * Read once in onCreate; setToolbarVisibility can change the toolbar later.
     */
    open fun displayToolbar(): Boolean = false

    /**
     * The status bar of an activity that draws its content with Compose.
     */
    open fun composeToolbarEntries(): ToolbarEntries = ToolbarEntries()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseViewModel.setWeakReference(this)
        // A layoutId() of 0 means no content view is set here, so there is no binding and no view
        // model observer, but the nav graph and toolbar steps below still run.
        if (layoutId() != 0) {
            _binding = DataBindingUtil.setContentView(this, layoutId())
            observeViewModel()
        }
        // Runs only on a fresh start: after recreation the fragment manager restores the host and
        // its back stack, and a new host would replace them.
        navGraph()?.let { if (savedInstanceState == null) showNavGraph(it) }
        setToolbarVisibility(displayToolbar())
        findViewById<AppToolbar>(R.id.toolbar)?.backButton?.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The status bar is coloured only when the entries mark this as a Compose activity.
        composeToolbarEntries().takeIf { it.isComposeActivity }?.let { setComposeStatusBar(it) }
        // Launched in lifecycleScope, so this work is cancelled when the activity is destroyed.
        lifecycleScope.launch { remoteConfigObserver(baseViewModel) }
        observeServerDateTime()
    }

    private fun showNavGraph(details: NavGraphDetails) {
        val navHost = NavHostFragment.create(details.graphId, details.startDestinationArgs)
        // commitNow makes the host exist with its nav controller before the start destination is
        // set below.
        supportFragmentManager.beginTransaction()
            .replace(containerId(), navHost)
            .setPrimaryNavigationFragment(navHost)
            .commitNow()
        // the host's own view is made in code, with no layout params: fill the container, as its screens' layouts expect
        navHost.viewLifecycleOwnerLiveData.observe(this) { navHost.view?.updateLayoutParams { width = MATCH_PARENT; height = MATCH_PARENT } }
        // With a start destination id of 0, the host loads graphId as given. Otherwise the graph
        // is inflated here, its start is replaced, and it is set again with the same args.
        if (details.startDestinationId != 0) {
            val graph = navHost.navController.navInflater.inflate(details.graphId)
            graph.setStartDestination(details.startDestinationId)
            navHost.navController.setGraph(graph, details.startDestinationArgs)
        }
    }

    private fun observeServerDateTime() {
        // the health check's first fetch; the bad date or certificate dialog retries it
        baseViewModel.healthRepository.refreshServerDate()
        lifecycleScope.launch {
            // repeatOnLifecycle runs the closure each time the activity reaches STARTED and
            // cancels it on STOPPED, so the server date is only followed while the activity is
            // visible.
            repeatOnLifecycle(Lifecycle.State.STARTED, StarBaseActivityObserveServerDateTimeClosure1x1(this@StarBaseActivity))
        }
    }

    /**
     * Checked on every call: fragments go to base_container when the layout has it, and to the
     * window's content view otherwise.
     */
    private fun containerId() =
        if (findViewById<View>(R.id.base_container) != null) R.id.base_container else android.R.id.content

    fun loadFirebaseRemoteConfig() {
        // The observer is bound to the activity, so it is removed when the activity is destroyed.
        baseViewModel.appConfigDataSource.loadConfigData().observe(this,
            StarBaseActivitySamAndroidxLifecycleObserverClosure0 { baseViewModel.setRemoteConfigData(it.data) })
    }

    fun setPageTitle(@StringRes title: Int) {
        // page_title_empty is a page's default: it names no title, so the toolbar keeps its own
        if (title == 0 || title == R.string.page_title_empty) return
        // Sets both the activity title and the toolbar text; the toolbar step is skipped when the
        // layout has no toolbar.
        setTitle(title)
        findViewById<AppToolbar>(R.id.toolbar)?.setTitle(getString(title))
    }

    fun setToolbarVisibility(visible: Boolean) {
        Util.updateViewVisibility(visible, findViewById(R.id.toolbar))
    }

    fun manipulateActionToolbar(toolbarData: ToolbarData) {
        findViewById<AppToolbar>(R.id.toolbar)?.run {
            // A null flag counts as false, so each icon is hidden unless the data asks for it.
            Util.updateViewVisibility(toolbarData.showBackIcon == true, backButton)
            Util.updateViewVisibility(toolbarData.showCloseIcon == true, closeButton)
        }
    }

    fun overlapStatusBar(lightIcons: Boolean) {
        Util.overlapStatusBar(this, lightIcons)
    }

    /**
     * Colours the status bar of a Compose screen and picks its icons.
     */
    @Suppress("DEPRECATION")
    fun setComposeStatusBar(toolbarEntries: ToolbarEntries) {
        window.statusBarColor = toolbarEntries.statusBarColor.toArgb()
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            toolbarEntries.isLightStatusBars
    }

    override fun showResult(result: ResultFragment?) {
        // A null result shows nothing.
        result?.let { showFragment(it) }
    }

    /**
     * Shows the no-content message of the code as a result, under the given page title.
     */
    fun showNoContent(contentCode: SessionStar.NoContentCode, @StringRes pageTitle: Int) {
        // When no content is found for the code, the result is built with a null title, content
        // and image.
        val noContent = sessionStar.getNoContent(contentCode)
        showResult(
            ResultFragment.ResultBuilder(ResultData.ResultType.FAILURE, noContent?.title?.uppercase())
                .setContent(noContent?.description)
                .setImageUrl(noContent?.image)
                .setPageTitle(pageTitle)
                .build()
        )
    }

    fun showFragment(fragment: Fragment, addToBackStack: Boolean = true, allowStateLoss: Boolean = false) {
        // The fragment's class name serves as both its tag and its back stack name, so two
        // instances of one class share a tag.
        val transaction = supportFragmentManager.beginTransaction()
            .replace(containerId(), fragment, fragment.javaClass.name)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.name)
        // commitAllowingStateLoss lets the replace run after the state is saved, but the change is
        // lost if the activity is then recreated.
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    /**
     * Returns whatever fragment occupies the container, and that can be the nav host.
     */
    fun currentFragment(): Fragment? = supportFragmentManager.findFragmentById(containerId())

    private var snackBar: Snackbar? = null

    fun showSnackBar(message: String?, isError: Boolean = false, duration: Int = Snackbar.LENGTH_LONG) {
        // Falls back to the decor view when the layout has no base container.
        val view = findViewById<View>(R.id.base_container) ?: window.decorView
        // Kept so that hideSnackBar can dismiss the latest one; an earlier snackbar is not
        // dismissed here.
        snackBar = Snackbar.make(view, message.orEmpty(), duration).apply {
            if (isError) setTextColor(getColor(R.color.error_text))
            show()
        }
    }

    fun hideSnackBar() {
        snackBar?.dismiss()
        snackBar = null
    }

    /**
     * Starts the activity sliding in from the right; it slides out again on finish.
     */
    fun startSlideIn(activityClass: Class<out Activity>, vararg params: Serializable) {
        val intent = Intent(this, activityClass)
        // Extras are keyed by position. The first param goes under the name of the first
        // DataView.Arg entry, the second under the second, and so on. Passing more params than
        // there are entries throws IndexOutOfBoundsException.
        params.forEachIndexed { index, data ->
            intent.putExtra(DataView.Arg.entries[index].name, data)
        }
        // Marks the started activity so that it can call slideOut when it finishes.
        intent.putExtra(SLIDE_IN_KEY, true)
        startForResult(intent)
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    fun slideOut() {
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Shows a try again alert, as the fragments do; a dismiss without the button performs the
     * exit action.
     */
    fun showTryAgainDialog(
        alertExitAction: StarBaseFragment.AlertExitAction = StarBaseFragment.AlertExitAction.DISMISS,
        closeButtonVisibility: Int? = View.VISIBLE,
        header: String? = Util.getString(R.string.try_again_error_message_title),
        description: String? = Util.getString(R.string.try_again_error_message_description),
        buttonText: String? = Util.getString(R.string.button_try_again),
        dismissible: Boolean = true,
        callable: Callable<Unit>
    ) {
        alertUtil.showAlertDialog(
            this,
            this,
            ResultData(ResultData.ResultType.NEUTRAL, header).apply {
                setContent(description)
                closeIconVisibility = closeButtonVisibility
                // A null button text keeps ResultData's own primary button text.
                buttonText?.let { primaryButtonText = it }
            },
            Callable { callable.call(Unit) },
            closeCallable = Callable {
                // Runs on close or dismiss. POP_BACK_STACK goes through the back dispatcher, so
                // any registered back callbacks see it.
                when (alertExitAction) {
                    StarBaseFragment.AlertExitAction.POP_BACK_STACK -> onBackPressedDispatcher.onBackPressed()
                    StarBaseFragment.AlertExitAction.CLOSE_ACTIVITY -> finish()
                    StarBaseFragment.AlertExitAction.DISMISS -> {}
                }
            },
            dismissible = dismissible
        )
    }

    companion object {
        /**
         * Extra set on an activity started with [startSlideIn].
         */
        const val SLIDE_IN_KEY = "SLIDE_IN_KEY"
    }
}
