/*
 * Base screen with a toolbar and a ViewPager whose tabs are defined by subclasses. In
 * onViewCreated, setTitle sets the toolbar text and an analytics logging title marked member or
 * guest. setupViewPager then installs the subclass adapter and uses TabLayoutMediator to label
 * each tab with its lower-cased title from tabs. tabs is built once, lazily, while gotoPosition
 * calls buildTabsInfo again on every use.
 */
package au.com.renralia.app.modules

import android.os.Bundle
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.WidgetContainerTabBinding
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.ui.adapter.ContainerTabsAdapter
import au.com.renralia.app.starframework.ui.adapter.TabInfo
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import com.google.android.material.tabs.TabLayoutMediator
import java.util.HashMap
import java.util.Locale

abstract class ContainerTabsFragment : StarBaseFragment<WidgetContainerTabBinding, VoidViewModel>() {

    lateinit var adapter: ContainerTabsAdapter

    override val showBottomNavigationView: Boolean get() = true

    abstract fun provideTitle(): String
    abstract fun buildTabsInfo(): HashMap<Int, TabInfo>
    abstract fun isMember(): Boolean
    abstract fun createAdapter(): ContainerTabsAdapter

    private fun setTitle() {
        val title = provideTitle()
        val analyticsItemType = when {
            isMember() -> AnalyticsItemType.MEMBER
            else -> AnalyticsItemType.GUEST
        }
        binding?.toolbar?.setTitle(title)
        // logTitle defaults to the toolbar title, but subclasses may override it to change only
        // the analytics name.
        loggingTitle = "$logTitle ${analyticsItemType.value}"
    }

    open val logTitle: String get() = provideTitle()

    /**
     * adapter is only assigned when a binding exists and the fragment is added. Until then,
     * reading the lateinit adapter throws. A position missing from tabs gets a null label.
     */
    private fun setupViewPager(containerTabsFragment: ContainerTabsFragment) {
        binding?.also { itBinding ->
            if (isAdded) {
                adapter = createAdapter()

                itBinding.customViewPager.adapter = adapter

                TabLayoutMediator(itBinding.tabLayout, itBinding.customViewPager) { tab, position ->
                    tab.text =
                        containerTabsFragment.tabs[position]?.title?.lowercase(Locale.ROOT)
                }.attach()
            }
        }
    }

    /**
     * Keyed by tab position. It is computed on first access and then reused.
     */
    val tabs: HashMap<Int, TabInfo> by lazy {
        buildTabsInfo()
    }

    override fun getLayoutId(): Int = R.layout.widget_container_tab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle()
        setupViewPager(this)
    }

    /**
     * Null when there is no binding. TabLayout reports -1 when no tab is selected.
     */
    val tabPosition: Int? get() = binding?.tabLayout?.selectedTabPosition

    /**
     * Jumps without animation. Positions that are not keys of a freshly built tab map are ignored,
     * and any exception is logged rather than rethrown.
     */
    fun gotoPosition(position: Int) {
        try {
            if (buildTabsInfo().containsKey(position)) {
                binding?.customViewPager?.setCurrentItem(position, false)
            }
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }
}
