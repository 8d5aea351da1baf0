/*
 * Hosts a ViewPager2 whose tabs come from a map that the subclass builds lazily. Each page is
 * either a fragment from the subclass or a TableListFragment that gets wired so that its view
 * creation starts observing for its tab, sets the toolbar title and routes item clicks to
 * onItemClicked. The companion moves the item list, title and position to and from a Bundle. The
 * static CURRENT_POSITION is shared by all instances and is read after the pager is rebuilt to
 * select the tab again. setupViewPager must run before resetViewPager, because resetViewPager
 * detaches the mediator that setupViewPager creates.
 */
package au.com.renralia.app.modules.welcome.home.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentTableListOuterBinding
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.DetailModelable
import au.com.renralia.app.starframework.ui.model.EntityDetailModel
import au.com.renralia.app.starframework.ui.model.TableCellModel
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 *  Base fragment showing table lists in tabs, with navigation to a details page
 *
 */
abstract class TableListOuterBaseFragment<ChildViewModel : BaseViewModel> :
    StarBaseFragment<FragmentTableListOuterBinding, ChildViewModel>() {

    /**
     * Copied into each default page and used for the toolbar title once a page's view is created.
     */
    abstract val carouselType: CarouselType

    /**
     * Entries are looked up by pager position, so a position with no key gives a null tab: its tab
     * text is null and its section name is empty.
     */
    val tabs by lazy { buildTabsInfo() }
    abstract fun buildTabsInfo(): HashMap<Int, TabInfoTableInner>

    /**
     * A non-null result replaces the default TableListFragment for that position, and none of the
     * callback wiring is applied to it.
     */
    open fun createPageFragment(position: Int): Fragment? = null

    override fun getLayoutId() = R.layout.fragment_table_list_outer

    /**
     * Assigned only in setupViewPager, and only when a binding exists and the fragment is added;
     * reading it earlier throws.
     */
    lateinit var adapter: TablePagerAdapter
    private lateinit var mediator: TabLayoutMediator

    companion object {
        const val ANALYTICS_TYPE = " list"
        const val BUNDLE_KEY_ITEM_LIST = "item_list"
        private const val BUNDLE_KEY_TITLE = "title"
        private const val BUNDLE_KEY_POSITION = "position"

        /**
         * Shared by every instance and survives view recreation; it holds the last selected tab,
         * or the shown page once it is created, so it can be restored after the pager is rebuilt.
         */
        var CURRENT_POSITION = 0

        /**
         * With no arguments this gives an empty list, a null title and position 0. A missing title
         * key reads as 0, and an element that is not DetailModelable fails its cast.
         */
        fun fromBundle(tableFragment: TableListOuterBaseFragment<out BaseViewModel>): TableListFragArgs {
            val arguments = tableFragment.arguments
            // A present bundle without the item list fails the non-null cast
            val list = arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    @Suppress("UNCHECKED_CAST")
                    it.getSerializable(BUNDLE_KEY_ITEM_LIST, Any::class.java as Class<Serializable>) as Any
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(BUNDLE_KEY_ITEM_LIST) as Any
                }
            } as List<*>?
            return TableListFragArgs(
                list?.map { it as DetailModelable } ?: emptyList(),
                arguments?.getInt(BUNDLE_KEY_TITLE),
                (arguments?.getInt(BUNDLE_KEY_POSITION) ?: 0).also {
                    // Reading the arguments also resets the shared position to the stored one.
                    CURRENT_POSITION = it
                }
            )
        }

        /**
         * Nulls are removed from the items before the list is converted, and position defaults to
         * 0, the same value fromBundle uses when it is absent.
         */
        fun toBundle(carouselType: CarouselType, items: List<*>?, @StringRes title: Int, position: Int = 0) =
            Bundle().apply {
                putSerializable(
                    BUNDLE_KEY_ITEM_LIST,
                    CarouselType.listItemsType(carouselType, items?.filterNotNull())
                )
                putInt(BUNDLE_KEY_TITLE, title)
                putInt(BUNDLE_KEY_POSITION, position)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh fragment starts on the first tab, while a fragment recreated from saved state
        // keeps the last shared position.
        if (savedInstanceState == null) {
            CURRENT_POSITION = 0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before handleNoPromotions, whose reset detaches the mediator created here.
        setupViewPager()

        binding?.toolbar?.backButton?.setOnClickListener {
            this.popBackTop()
        }

        handleNoPromotions()
    }

    private fun handleNoPromotions() {
        lifecycleScope.launch {
            // The pager is rebuilt with a new adapter, and then the stored tab is selected again.
            resetViewPager()
            setTabPosition(CURRENT_POSITION)
        }
    }

    abstract fun onItemClicked(tableCell: TableCellModel, tabType: Int?)

    private fun setupViewPager() {
        // The local copy lets the null check apply to every use below.
        val binding = binding
        if (binding != null && isAdded) {
            adapter = TablePagerAdapter(childFragmentManager)
            binding.viewPager.adapter = adapter
            // Keeps two pages on each side of the shown page alive.
            binding.viewPager.offscreenPageLimit = 2
            mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = tabs[position]?.title
            }
            mediator.attach()
        }
    }

    private fun tagAnalyticsVisibleChild(position: Int) {
        if (isAdded) {
            val index = position
            // FragmentStateAdapter tags its pages "f" plus the item id, which by default is the
            // position, so position 2 gives "f2". Pages that are not a TableListFragment are not
            // tagged.
            val name = "f$index"
            val fragment = childFragmentManager.findFragmentByTag(name)
            (fragment as? TableListFragment)?.tagScreen()
        }
    }

    abstract fun startObserving(tabType: Int?)

    fun openEntityDetail(entityDetailModel: EntityDetailModel) {
        starBaseActivity?.startSlideIn(EntityDetailActivity::class.java, entityDetailModel)
    }

    fun resetViewPager() {
        // The old mediator is detached and the adapter cleared before new ones are made, so a
        // single mediator stays attached to the tabs.
        mediator.detach()
        binding?.viewPager?.adapter = null
        setupViewPager()
    }

    fun setToolbarTitle(title: Int) {
        binding?.toolbar?.setTitle(getString(title))
    }

    fun getFragmentByType(type: Int): TableListFragment? {
        // Returns null when no tab has this type or its page has not been created yet, because the
        // fragment is only stored in instantiateItem.
        return tabs.entries.find { it.value.tabType == type }?.value?.fragment
    }

    fun setTabPosition(position: Int) {
        binding?.let {
            // An out-of-range position selects no tab, but the position is still stored and the
            // pager is still asked to move.
            it.tabLayout.getTabAt(position)?.select()
            CURRENT_POSITION = position
            // Passing false jumps straight to the page without a scroll animation.
            it.viewPager.setCurrentItem(position, false)
            tagAnalyticsVisibleChild(position)
        }
    }

    inner class TablePagerAdapter(fm: FragmentManager) :
        FragmentStateAdapter(fm, lifecycle) {

        override fun createFragment(position: Int) = instantiateItem(position)
        override fun getItemCount(): Int = tabs.size
        private fun instantiateItem(position: Int): Fragment {
            // The subclass page takes precedence over the default page.
            return createPageFragment(position) ?: TableListFragment().also { fragment ->
                val tab = tabs[position]
                // For example, a logging title "Deals" and a tab titled "Top" give "Deals - Top";
                // with no tab, the text "null" is used.
                fragment.loggingTitle = "$loggingTitle - ${tab?.title}"
                fragment.carouselType = carouselType
                fragment.sectionName = tab?.title ?: ""
                // Only the page being shown updates the shared position; offscreen pages leave it
                // alone.
                if (position == binding?.viewPager?.currentItem) {
                    CURRENT_POSITION = position
                }
                // Storing the page here is what lets getFragmentByType find it.
                tab?.fragment = fragment
                // The wiring runs each time the page's view is created, so observing, the title
                // and the click routing are set up again after the view is recreated.
                fragment.onFragmentViewCreated = {
                    startObserving(tab?.tabType)
                    setToolbarTitle(carouselType.title)
                    fragment.onItemClicked = { tableCell ->
                        onItemClicked(tableCell, tab?.tabType)
                    }
                }
            }
        }
    }
}
