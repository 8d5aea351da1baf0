package au.com.renralia.app.starframework

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.common.shopping.ui.ShoppingTableListFragment
import au.com.renralia.app.modules.launch.model.FeatureSwitchModel
import au.com.renralia.app.modules.login.ui.LoginActivity
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.utils.FeatureCode
import au.com.renralia.app.modules.utils.FeatureSwitchManager
import au.com.renralia.app.modules.welcome.BaseActivity
import au.com.renralia.app.modules.welcome.HomeActivity
import au.com.renralia.app.modules.welcome.MainActivity
import au.com.renralia.app.modules.welcome.home.ui.TableListOuterBaseFragment
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.data.prefs.DataPreferences
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.extensions.ImageUtil
import au.com.renralia.app.starframework.ui.DataObserver
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.ui.ResultFragment
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.AlertUtil
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.DateUtil
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.NetworkUtil
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics
import au.com.renralia.app.starframework.utils.navigation.NavigationManager
import au.com.renralia.app.starframework.utils.navigation.NavigationTrack
import au.com.renralia.salesforce.SFMCSdkManager
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("unused")
abstract class StarBaseFragment<Binding : ViewDataBinding, ChildViewModel : BaseViewModel> :
    Fragment(), DataObserver {

    @Inject
    lateinit var envStar: EnvironmentStar

    @Inject
    lateinit var navManager: NavigationManager

    @Inject
    lateinit var alertUtil: AlertUtil

    @Inject
    lateinit var sessionStar: SessionStar

    @Inject
    lateinit var dataPreferences: DataPreferences

    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    @Inject
    lateinit var imageUtil: ImageUtil

    @Inject
    lateinit var dateUtil: DateUtil

    @Inject
    lateinit var networkUtil: NetworkUtil

    @Inject
    lateinit var starAnalytics: StarAnalytics

    @Inject
    lateinit var salesForceManager: SFMCSdkManager

    private var _binding: Binding? = null
    /**
     * This is null before onCreateView and whenever no binding has been set.
     */
    val binding get() = _binding
    lateinit var baseViewModel: ChildViewModel

    private var resultFragmentLocal: ResultFragment? = null
    open val showBottomNavigationView = false

    /* Resolves the ViewModel class from the generic type arguments */
    @Suppress("UNCHECKED_CAST")
    open val viewModelClass: Class<ChildViewModel>
        get() = genericType(ViewModel::class.java) as Class<ChildViewModel>

    @LayoutRes
    abstract fun getLayoutId(): Int

    open val backNavigationCallable: Callable<Unit>? = null
    open val replaceCallback: Callable<*>? = null
    /**
     * A new builder is returned on each read, so callers can change it without affecting other
     * navigations.
     */
    open val slideNavOptions: NavOptions.Builder
        get() = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)

    /**
     * Uses the navigation library's default animations instead of the slide set.
     */
    open val noTransitionNavOptions: NavOptions.Builder
        get() = NavOptions.Builder()
            .setEnterAnim(androidx.navigation.ui.R.anim.nav_default_enter_anim)
            .setExitAnim(androidx.navigation.ui.R.anim.nav_default_exit_anim)
            .setPopEnterAnim(androidx.navigation.ui.R.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(androidx.navigation.ui.R.anim.nav_default_pop_exit_anim)

    open val rootView: View?
        get() = view

    var isUnitTest = false

    /**
     * The hosting activity, null when it is not a StarBaseActivity or the fragment is detached.
     */
    val starBaseActivity: StarBaseActivity<*, *>?
        @JvmName("starBaseActivityOrNull") get() = activity as? StarBaseActivity<*, *>

    var loggingTitle: String? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.d("ClassName", this.javaClass.name)
        setUpViewModel()
        backNavigationCallable?.let {
            handleBackNavigation(it)
        }
        replaceCallback?.let {
            // The stored callback is cast unchecked to Callable<Unit>, the back callback the
            // activity takes.
            getStarBaseActivity<StarBaseActivity<*, *>>()?.replaceCallback(this, (it as Callable<Unit>))
        }
    }

    @Suppress("UNCHECKED_CAST")
    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return _binding?.root
    }

    /**
     * Shows or hides the bottom navigation bar once the view is created
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkBottomNavBar()
    }

    /**
     * An Option for set arguments using variable length
     */
    fun <T : StarBaseFragment<*, *>> setArguments(vararg values: Serializable): T {
        // Values are stored under their position as a string key, so setArguments(a, b) gives keys
        // "0" -> a and "1" -> b. Readers must use the same order.
        val bundle = Bundle()
        values.forEachIndexed { index, value ->
            bundle.putSerializable(index.toString(), value)
        }
        arguments = bundle
        @Suppress("UNCHECKED_CAST")
        return this@StarBaseFragment as T
    }

    private fun setUpViewModel() {
        // The ViewModel is scoped to the hosting activity, so every fragment of the same ViewModel
        // class in that activity shares one instance. It throws if the fragment has no activity
        // yet.
        baseViewModel = (activity ?: throw Exception("Invalid ViewModel"))
            .run { ViewModelProvider(this)[viewModelClass] }
        // attachScope runs before the observers are launched, so they see a ViewModel with its
        // scope already attached.
        baseViewModel.attachScope()
        // Both observer coroutines run in the fragment's lifecycleScope, so they are cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch { registerObservers(baseViewModel) }
        lifecycleScope.launch { remoteConfigObserver(baseViewModel) }
    }

    /**
     * Function to navigate to new Fragment
     */
    fun showFragment(fragment: Fragment) {
        try {
            // previousFragment is set before the commit and cleared again if building or
            // committing the transaction throws, so it only names a fragment that actually
            // navigated.
            NavigationTrack.previousFragment = this
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.base_container, fragment)
                .addToBackStack(null).commit()
        } catch (e: Exception) {
            NavigationTrack.previousFragment = null
            Logger.e("Navigating has not worked as expected due to ${e.message}")
        }
    }

    /**
     * Registers a back press callback that invokes the given callable
     */
    private fun handleBackNavigation(b: Callable<Unit>) {
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                baseViewModel
                b.call(Unit)
            }
        }
        // The callback is tied to this fragment's lifecycle, so it stops intercepting back presses
        // once the fragment is destroyed. It is created enabled, so it replaces the default back
        // behaviour while active.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Function to navigate back
     */
    fun popBackTop(): Any? =
        rootView?.let {
            try {
                // findNavController throws IllegalStateException when the view has no
                // NavController. In that case back handling falls to the activity dispatcher. The
                // result is the popBackStack Boolean, Unit from the fallback or logging, or null
                // when there is no view.
                Navigation.findNavController(it).popBackStack()
            } catch (e: IllegalStateException) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            } catch (e: Exception) {
                Logger.e(e.toString())
            }
        }

    open fun tagScreen() {
        loggingTitle?.let {
            starAnalytics.logTitle(it, this)
        }
        NavigationTrack.latestFragment = this
    }

    /**
     * Function to show or hide the BottomNavBar of the hosting activity
     */
    fun checkBottomNavBar(status: Boolean = showBottomNavigationView) {
        // Only MainActivity and MemberActivity have a bottom bar. Any other host ignores the call.
        when (val activity = requireActivity()) {
            is MainActivity -> {
                activity.showBottomNav(status)
            }
            is MemberActivity -> {
                activity.showBottomNav(status)
            }
            else -> {
            }
        }
    }

    /**
     * Set the Page Title in the Action Bar
     */
    fun setActivityPageTitle(title: Int) {
        // Zero is never a valid resource id, so it means "no title" and leaves the current title
        // unchanged.
        if (title == 0)
            return
        getStarBaseActivity<StarBaseActivity<*, *>>()?.setPageTitle(title)
    }

    /**
     * Function to SHOW the activity's default Toolbar
     */
    fun showToolbar() {
        getStarBaseActivity<StarBaseActivity<*, *>>()?.setToolbarVisibility(true)
    }

    /**
     * Function to HIDE the activity's default Toolbar
     */
    fun hideToolbar() {
        getStarBaseActivity<StarBaseActivity<*, *>>()?.setToolbarVisibility(false)
    }

    /**
     * Function to HIDE multiple Views
     */
    fun hideViews(vararg view: View) {
        view.forEach {
            it.visibility = View.GONE
        }
    }

    /**
     * Function to SHOW multiple Views
     */
    fun showViews(vararg view: View) {
        view.forEach {
            it.visibility = View.VISIBLE
        }
    }

    fun isFragmentTagAbsent(tag: String): Boolean {
        // This checks only the child fragment manager, not the activity's.
        return childFragmentManager.findFragmentByTag(tag) == null
    }

    /**
     *  Util method to get FeatureSwitchManager config to determine whether the Feature is enabled
     *  @param data: used to derive the Object for FeatureSwitchManager
     *  @param code: the feature to check
     *  @param featureCheckType: the kind of check to perform
     *  */
    internal fun isFeatureEnabled(
        data: FeatureSwitchModel?,
        code: FeatureCode,
        featureCheckType: FeatureSwitchManager.FeatureCheckTypes
    ): Boolean {
        // A null model always reports the feature as disabled.
        return data?.let {
            FeatureSwitchManager(data).isFeatureEnabled(
                code,
                sessionStar,
                featureCheckType
            )
        } ?: false
    }

    /**
     *  Util method to get FeatureSwitchManager config to determine whether the Feature is enabled
     *  Returns false without a loyalty profile and true for non player cards, otherwise checks the feature switch
     *  @param data: used to derive the Object for FeatureSwitchManager
     *  @param code: the feature to check
     *  @param featureCheckType: the kind of check to perform
     *  */
    internal fun isFeatureEnabledForLoyalty(
        data: FeatureSwitchModel?,
        code: FeatureCode,
        featureCheckType: FeatureSwitchManager.FeatureCheckTypes
    ): Boolean {
        // Without a loyalty profile the result is false. Non player cards are always enabled, and
        // only player cards consult the feature switch.
        return sessionStar.loyalty?.run {
            if (this.isPlayerCard)
                isFeatureEnabled(data, code, featureCheckType)
            else
                true
        } ?: false
    }

    fun loadFirebaseRemoteConfig() {
        // Observation is bound to the view lifecycle, so it must be called after onCreateView and
        // stops with the view.
        baseViewModel.appConfigDataSource.loadConfigData().observe(viewLifecycleOwner) {
            baseViewModel.setRemoteConfigData(it.data)
        }
    }

    /**
     *  Util method to get NoContent detail From the available Session Star related to the noContentCode
     *  @param contentCode: indicating the Code who's NoContent object will bring out the content to be shown
     *  @param container: id of the container in which the result fragment is shown
     *  @param showNavigationBar: flag to show the Navigation Bar
     *  @param pageTitle: page title shown with the result
     *  @param closeIconVisibility: whether the close icon is shown
     *  */
    fun getResultInFragment(
        contentCode: SessionStar.NoContentCode,
        container: Int,
        showNavigationBar: Boolean? = null,
        pageTitle: Int = R.string.page_title_empty,
        closeIconVisibility: Boolean = false
    ) {
        // Only one result fragment is built per fragment instance. Once resultFragmentLocal is
        // set, later calls return without showing anything.
        if (resultFragmentLocal != null) {
            return
        }
        val noContent = sessionStar.getNoContent(contentCode)
        resultFragmentLocal = ResultFragment.ResultBuilder(ResultData.ResultType.FAILURE, noContent?.title?.uppercase())
            .setContent(
                noContent?.description
            ).setImageUrl(noContent?.image)
            .setPageTitle(pageTitle)
            .setCloseIcon(closeIconVisibility)
            .showNavigationBar(showNavigationBar)
            .build()
        resultFragmentLocal!!.run { showResultInFragment(container, this) }
    }

    fun startActivityWithArgs(activityClass: Class<*>, vararg params: Serializable) {
        // Pass the data
        val intent = Intent(requireContext(), activityClass)
        // Each extra's key is the name of the DataView.Arg entry at the same position. Passing
        // more params than there are entries throws IndexOutOfBoundsException.
        params.forEachIndexed { index, serializable ->
            intent.putExtra(DataView.Arg.entries[index].name, serializable)
        }
        startActivity(intent)
    }

    private fun showResultInFragment(container: Int, resultFragment: ResultFragment) {
        // If the container is empty the result is added with no back stack entry. Otherwise it
        // replaces the current child and is pushed on the back stack.
        childFragmentManager.findFragmentById(container) ?: run {
            addFragment(container, resultFragment, false)
            return
        }
        replaceFragment(container, resultFragment, false, false)
    }

    private fun removeFragment(fragment: Fragment, allowStateLoss: Boolean) {
        // With allowStateLoss the commit may run after state is saved. Otherwise an
        // IllegalStateException from a late commit is logged, not thrown.
        val ft = childFragmentManager.beginTransaction().remove(fragment)
        if (allowStateLoss)
            ft.commitAllowingStateLoss()
        else {
            try {
                ft.commit()
            } catch (e: IllegalStateException) {
                Logger.e(
                    Util.getString(
                        R.string.illegal_state_error
                    ),
                    e.localizedMessage
                )
            }
        }
    }

    private fun replaceFragment(
        container: Int,
        fragment: Fragment,
        allowStateLoss: Boolean,
        animation: Boolean
    ) {
        val ft = childFragmentManager.beginTransaction()
        if (animation)
            setCustomAnimations(ft)
        // The class name is used both as the tag and as the back stack name, so two fragments of
        // the same class share a tag.
        ft.replace(container, fragment, fragment.javaClass.name)
            .addToBackStack(fragment.javaClass.name)
        if (allowStateLoss)
            ft.commitAllowingStateLoss()
        else {
            try {
                ft.commit()
            } catch (e: IllegalStateException) {
                Logger.e(e.toString())
            }
        }
    }

    private fun addFragment(container: Int, fragment: Fragment, allowStateLoss: Boolean) {
        val ft = childFragmentManager.beginTransaction()
            .add(container, fragment, fragment.javaClass.name)
        if (allowStateLoss)
            ft.commitAllowingStateLoss()
        else {
            try {
                ft.commit()
            } catch (e: IllegalStateException) {
                Logger.e(
                    Util.getString(
                        R.string.illegal_state_error
                    ),
                    e.localizedMessage
                )
            }
        }
    }

    fun removeResultFragment() {
        resultFragmentLocal?.let {
            // Removal allows state loss, so it can be called after onSaveInstanceState without
            // throwing.
            removeFragment(it, true)
        }
    }

    fun clearBinding() {
        _binding = null
    }

    @Suppress("UNCHECKED_CAST")
    fun setBinding(binding: ViewDataBinding) {
        _binding = binding as Binding?
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Set the current fragment Name to Action Bar when fragment is 'Resumed'
        syncTitle()
        // tagScreen must run before handleStatusBarForHome, because the status bar check reads
        // latestFragment, which tagScreen sets to this fragment.
        Util.hideKeyboard(requireActivity())
        // Log the screen for analytics and track it as the latest fragment
        tagScreen()
        // Adjust the status bar overlap on the home tab
        handleStatusBarForHome()
        if (::sessionStar.isInitialized)
            if (sessionStar.isUserLoggedIn && sessionStar.isLoginValid && activity !is LoginActivity) {}
    }

    private fun handleStatusBarForHome() {
        with(Util) {
            (requireActivity() as? HomeActivity<*>)?.let {
                // Status bar overlap is only adjusted on the first home tab (index 0). Other tabs
                // keep their current setting.
                if (it.tabSelected != 0) {
                    return
                }
                with(NavigationTrack) {
                    // The bar overlaps for every screen except the two table list fragments.
                    it.overlapStatusBar(latestFragment !is TableListOuterBaseFragment<*> && latestFragment !is ShoppingTableListFragment)
                }
            }
        }
    }

    override fun onDetach() {
        // Because the ViewModel is activity scoped, cancelling jobs and emptying state here also
        // affects other fragments using the same ViewModel.
        baseViewModel.cancelActiveJobs()
        baseViewModel.emptyState()
        super.onDetach()
        Logger.i("StarBaseFragment :: Fragment Detached")
    }

    override fun onStop() {
        // State is emptied on every stop, so a fragment returning from the background starts with
        // an empty ViewModel state.
        baseViewModel.emptyState()
        super.onStop()
    }

    override fun onDestroy() {
        // Only clear the shared tracker if it still points here, so a newer fragment's entry is
        // not wiped.
        if (NavigationTrack.latestFragment == this) {
            NavigationTrack.latestFragment = null
        }
        super.onDestroy()
    }

    /**
     * This does nothing and returns null when the fragment has no view.
     */
    fun navigate(directions: NavDirections) =
        rootView?.run {
            Navigation.findNavController(this).navigate(directions, slideNavOptions.build())
        }

    fun navigateWithoutTransition(directions: NavDirections) =
        rootView?.run {
            Navigation.findNavController(this).navigate(directions, noTransitionNavOptions.build())
        }

    enum class AlertExitAction {
        DISMISS, CLOSE_ACTIVITY, POP_BACK_STACK
    }

    /**
     * Show a try again Alert Dialog
     * @param alertExitAction action performed when the Alert is dismissed
     * @param closeButtonVisibility visibility of the close Button
     * @param header Title of the Alert
     * @param description Message of the Alert
     * @param buttonText Button Text to be displayed
     * @param dismissible whether the Alert Dialog can be dismissed
     * @param callable Function to be invoked after the Button Click
     * */
    fun showTryAgainDialog(
        alertExitAction: AlertExitAction = AlertExitAction.DISMISS,
        closeButtonVisibility: Int? = View.VISIBLE,
        header: String? = Util.getString(R.string.try_again_error_message_title),
        description: String? = Util.getString(
            R.string.try_again_error_message_description
        ),
        buttonText: String? = Util.getString(R.string.button_try_again),
        dismissible: Boolean = true,
        callable: Callable<Unit>
    ) {
        alertUtil.showAlertDialog(
            requireContext(),
            requireActivity(),
            ResultData(ResultData.ResultType.NEUTRAL, header).apply {
                setContent(description)
                closeIconVisibility = closeButtonVisibility
                // The button text is only overridden when non-null, so passing null keeps the
                // dialog's default label.
                buttonText?.run {
                    primaryButtonText = this
                }
            },
            Callable {
                callable.call(Unit)
            },
            closeCallable = Callable {
                // This runs when the alert is dismissed without using the button. DISMISS leaves
                // the screen as it is.
                when (alertExitAction) {
                    AlertExitAction.POP_BACK_STACK -> {
                        popBackTop()
                    }
                    AlertExitAction.CLOSE_ACTIVITY -> {
                        getStarBaseActivity<StarBaseActivity<*, *>>()?.finish()
                    }
                    AlertExitAction.DISMISS -> {} // Will continue in the state
                }
            },
            dismissible = dismissible
        )
    }
}
