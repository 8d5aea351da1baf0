/*
 * Shows a set of fragments in a ViewPager2 with swiping turned off, so the page changes only when
 * a tab in the TabLayout is selected. The tab bar is shown only when setAdapter receives more than
 * one TitleFragment. Styling attributes are read once in init and applied in setAdapter, which
 * also builds a custom view for each tab when bottom navigation is on. A TabLayout listener
 * records selectedIndex, swaps tab icons between their normal and pressed drawables, and passes
 * selections on tabs that have a custom view to the caller's OnTabSelectedListener. selectedIndex
 * is saved in a Bundle alongside the superclass state and applied again on restore or by the next
 * setAdapter call.
 */
package au.com.renralia.app.starframework.views

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import au.com.renralia.app.R
import au.com.renralia.app.databinding.ViewSingleTabBinding
import au.com.renralia.app.databinding.ViewTabItemBinding
import au.com.renralia.app.starframework.ui.CustomView
import au.com.renralia.app.starframework.utils.Util

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * A tab group that pages fragments through a ViewPager2, with a TabLayout title bar shown when there is more than one page
 */
class SingleTabGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), CustomView {
    private var onTabSelectedListener: OnTabSelectedListener? = null
    /**
     * Last selected tab position; saved with instance state, and used by setAdapter as the
     * starting tab when the TabLayout reports position 0.
     */
    private var selectedIndex: Int = 0
    /**
     * Null until setAdapter runs, so count reads 0 and existingFragment reads null before then.
     */
    private var titleFragments: ArrayList<TitleFragment>? = null
    /**
     * Filled by setAdapter and never cleared, so a second call appends to the first call's labels.
     */
    private var accessLabels: ArrayList<String> = ArrayList()
    private val typedArray: TypedArray
    /**
     * Holds a resolved colour from getColor, while the next three fields hold resource ids
     * resolved later through ContextCompat; 0 means the attribute was not set.
     */
    private val tabIndicatorColor: Int
    private val tabBackgroundResId: Int
    private val tabTextColor: Int
    private val tabButtonNavSelectedColor: Int
    /**
     * When true, each tab gets a custom icon-and-title view and swaps between icon and iconPressed
     * as it is selected or unselected.
     */
    private val tabButtonNav: Boolean
    private val binding: ViewSingleTabBinding?

    init {
        val themedContext = context
        val defStyle = attrs
        // Attributes come only from the XML attrs; no default style or style resource is passed.
        typedArray = themedContext.obtainStyledAttributes(defStyle, R.styleable.SingleTabGroup)
        tabIndicatorColor = typedArray.getColor(R.styleable.SingleTabGroup_tabIndicatorColor, 0)
        tabBackgroundResId = typedArray.getResourceId(R.styleable.SingleTabGroup_tabBackgroundColor, 0)
        tabTextColor = typedArray.getResourceId(R.styleable.SingleTabGroup_tabTextColor, 0)
        tabButtonNavSelectedColor = typedArray.getResourceId(R.styleable.SingleTabGroup_tabButtonNavSelectedColor, 0)
        tabButtonNav = typedArray.getBoolean(R.styleable.SingleTabGroup_tabButtonNav, false)
        // Inflated with attachToParent true, so the layout becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_single_tab, this, true)
        // Every attribute has already been copied into a field, because values cannot be read
        // after recycling.
        typedArray.recycle()
    }

    private fun attachTabStateListener(tabLayout: TabLayout) {
        // A tab selected before its custom view is assigned skips the apply blocks below, so it
        // gets no icon swap and no callback.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                tab.customView?.apply {
                    // The custom view must contain a TextView with id title, or the !! throws.
                    val title = findViewById<TextView>(R.id.title)!!
                    // The third argument is true for a reselected tab and false for a newly
                    // selected one.
                    onTabSelectedListener?.listener?.invoke(title, tab.position, true)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // Recorded before the custom view check, so the index is tracked even for tabs
                // without a custom view.
                selectedIndex = tab.position
                tab.customView?.apply {
                    val title = findViewById<TextView>(R.id.title)!!
                    val icon = findViewById<ImageView>(R.id.navigationIcon)!!
                    // The pressed icon is applied only when both a text colour and tabButtonNav
                    // are set; otherwise the icon stays as built.
                    if(tabTextColor != 0) {
                        if(tabButtonNav) {
                            titleFragments?.get(tab.position)?.iconPressed?.let {
                                icon.setImageDrawable(Util.getDrawable(it))
                            }
                        }
                    }
                    onTabSelectedListener?.listener?.invoke(title, tab.position, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                tab.customView?.apply {
                    val icon = findViewById<ImageView>(R.id.navigationIcon)!!
                    if(tabTextColor != 0) {
                        if(tabButtonNav) {
                            // Puts back the tab's normal icon, mirroring the pressed icon set in
                            // onTabSelected.
                            titleFragments?.get(tab.position)?.icon?.let {
                                icon.setImageDrawable(Util.getDrawable(it))
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Null when no adapter has been set; an adapter of any other type would make the cast throw.
     */
    val adapter: MeasurePagerAdapter?
        get() = binding?.viewPager?.adapter as MeasurePagerAdapter?

    val count: Int
        get() = titleFragments?.size ?: 0

    /**
     * Get existing fragment instance based on view pager current item
     */
    val existingFragment: Fragment?
        get() = titleFragments?.let { containerFragments ->
            binding?.viewPager?.currentItem?.takeIf { it < containerFragments.size }?.run {
                // The takeIf guard returns null rather than throwing when the pager's current item
                // is past the end of the list.
                containerFragments[this].fragment
            }
        }

    /**
     * Get the title tab with the supplied position
     */
    fun getTitleTabWithPosition(position: Int): View? {
        // Null when no tab exists at position or the tab has no custom view, as happens when
        // tabButtonNav is false.
        return binding?.titleTabs?.getTabAt(position)?.customView?.findViewById(R.id.tab_frame_container)
    }

    val titleTabs: TabLayout?
        get() = binding?.titleTabs

    /**
     * False for a position with no tab, including any call made before setAdapter creates the
     * tabs.
     */
    fun isChecked(position: Int): Boolean =
            binding?.titleTabs?.getTabAt(position)?.isSelected ?: false

    /**
     * Manage the badge for the specified tab title
     *
     * @param position Position to show this badge
     * @param show Whether or not to show this badge
     * @param badgeNumber Badge count value to show
     */
    fun  manageBadge(position: Int, show: Boolean, badgeNumber: Int) {
        binding?.let {
            // Posted to the pager's message queue, so the badge update runs on a later pass of the
            // UI thread instead of immediately.
            binding.viewPager.post {
                val tab = binding.titleTabs.getTabAt(position)
                val titleTab = tab?.customView

                Util.updateViewVisibility(show, titleTab?.findViewById<RelativeLayout>(R.id.badgeView))
                // A hidden badge has its text reset to "0" instead of keeping the last count.
                titleTab?.findViewById<TextView>(R.id.badgeValue)?.let { tvBadge ->
                    tvBadge.text = if(show) badgeNumber.toString() else "0"
                }
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // The superclass state is nested under its own key so onRestoreInstanceState can unwrap
        // it.
        bundle.putParcelable(SAVED_STATE, super.onSaveInstanceState())
        bundle.putInt(SELECTED_INDEX, selectedIndex)

        return bundle
    }

    override fun onRestoreInstanceState(storedState: Parcelable) {
        var state: Parcelable? = storedState
        if (storedState is Bundle) {
            selectedIndex = storedState.getInt(SELECTED_INDEX)
            // API 33 adds the typed getParcelable overload; older versions use the untyped one.
            state = if (Build.VERSION.SDK_INT >= 33) {
                storedState.getParcelable(SAVED_STATE, Parcelable::class.java)
            } else {
                storedState.getParcelable<Parcelable>(SAVED_STATE)
            }
            // If no tabs exist yet, getTabAt returns null and nothing happens; setAdapter then
            // applies the restored selectedIndex.
            setChecked(selectedIndex, true)
        }
        super.onRestoreInstanceState(state)
    }

    override fun removeAllViews() {
        // Clears only the pager's children; the inflated layout stays attached to this view.
        binding?.viewPager?.removeAllViews()
    }

    /**
     * Scrolls to the top of the [NestedScrollView] children.
     *
     * @param v [NestedScrollView] list input to scroll
     * @param smoothScroll Whether to smoothly scroll or not to the top
     */
    fun scrollToTop(vararg v: NestedScrollView?, smoothScroll: Boolean = false) {
        // Null entries are skipped, and both branches move each view to the origin.
        if (smoothScroll) v.forEach { it?.smoothScrollTo(0, 0) }
        else v.forEach { it?.scrollTo(0, 0) }
    }

    /**
     * Set the users fragment adapter
     *
     * @param activity Host activity managing this group
     * @param titleFragments Fragment title list that corresponds to each index
     */
    fun setAdapter(activity: FragmentActivity, titleFragments: ArrayList<TitleFragment>) {
        val noScroll: ArrayList<Boolean> = ArrayList()
        // Stored before the pager is built, because the tab listener and existingFragment index
        // into this list.
        this.titleFragments = titleFragments

        titleFragments.forEach {
            accessLabels.add(it.accessLabel)
            noScroll.add(it.noScrolling)
        }

        binding?.let {
            // Hidden first, so a single page shows no tab bar.
            Util.hideView(it.titleTabs)
            it.viewPager.run {
                // With swiping off, the pager moves only when a tab is selected through the
                // mediator.
                isUserInputEnabled = false
                adapter = MeasurePagerAdapter(activity, titleFragments)
                // ViewPager2 only accepts a positive limit or the default value
                offscreenPageLimit = if (titleFragments.size > 1) titleFragments.size - 1 else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            }

            // For example, with 4 pages the offscreen limit above is 3, so every page stays alive,
            // and the tab bar is built here.
            if (titleFragments.size > 1) {
                val tabLayout = it.titleTabs
                Util.showView(tabLayout)

                // Attached before setChecked so the selection updates selectedIndex, though custom
                // views are not yet assigned.
                attachTabStateListener(tabLayout)

                if (tabIndicatorColor != 0)
                    tabLayout.setSelectedTabIndicatorColor(tabIndicatorColor)

                // The mediator adds one tab for each adapter item, so tabCount equals
                // titleFragments.size. The empty strategy leaves tabs without text, and
                // smoothScroll false makes the pager jump straight to the selected page.
                TabLayoutMediator(it.titleTabs, it.viewPager, false, false) { _, _ -> }.attach()

                if (tabBackgroundResId != 0)
                    tabLayout.setBackgroundColor(ContextCompat.getColor(tabLayout.context, tabBackgroundResId))

                // For example, if the TabLayout is at 0 and selectedIndex was restored as 2, tab 2
                // is selected; a non-zero TabLayout position is kept.
                this.setChecked(if (it.titleTabs.selectedTabPosition > 0) it.titleTabs.selectedTabPosition else selectedIndex, true)

                val childCount = tabLayout.tabCount
                for (i in 0 until childCount) {
                    // Create title tab layout
                    val viewTabBinding = DataBindingUtil.inflate<ViewTabItemBinding>(LayoutInflater.from(tabLayout.context), R.layout.view_tab_item, null, false)
                    // Set this tab item
                    viewTabBinding.isBottomNavigation = tabButtonNav

                    // Custom views are built only in bottom-navigation mode; otherwise the tabs
                    // stay as the mediator created them.
                    if(viewTabBinding.isBottomNavigation) {
                        viewTabBinding.navIcon = titleFragments[i].icon?.let { icon -> Util.getDrawable(icon) }
                        viewTabBinding.titleStr = titleFragments[i].title

                        // A set tabTextColor wins over the TabLayout's own colours, and a
                        // selected-colour state list set below overrides both.
                        if(tabTextColor != 0)
                            viewTabBinding.title.setTextColor(ContextCompat.getColor(tabLayout.context, tabTextColor))
                        else
                            viewTabBinding.title.setTextColor(tabLayout.tabTextColors)

                        if(tabButtonNav && tabButtonNavSelectedColor != 0)
                            viewTabBinding.title.setTextColor(ContextCompat.getColorStateList(tabLayout.context, tabButtonNavSelectedColor))

                        // The icon is tinted with the text colour only when one is set; otherwise
                        // 0 is passed.
                        viewTabBinding.navigationIcon.setColorFilter(if(tabButtonNav && tabTextColor != 0) ContextCompat.getColor(tabLayout.context, tabTextColor) else 0)
                        // The title doubles as the icon's content description for accessibility.
                        viewTabBinding.navigationIcon.contentDescription = viewTabBinding.titleStr

                        val tab = tabLayout.getTabAt(i)
                        if (tab != null) {
                            // An existing custom view is kept rather than replaced.
                            if (tab.customView == null) {
                                tab.customView = viewTabBinding.root
                            }

                            // The first tab starts with its pressed icon, since the earlier
                            // selection ran before any custom view existed.
                            if(i == 0)
                                viewTabBinding.navIcon = titleFragments[i].iconPressed?.let { iconPressed -> Util.getDrawable(iconPressed) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Set the current checked state to [position]
     *
     * @param position Index to set to checked
     */
    fun setChecked(position: Int, checked: Boolean) {
        // Unchecking does nothing, and negative positions are ignored.
        if (!checked || position < 0) return

        // Selecting the tab makes the mediator move the pager and runs the tab listener.
        binding?.titleTabs?.getTabAt(position)?.select()
    }

    fun setOnCheckedChangedListener(listener: OnTabSelectedListener?) {
        onTabSelectedListener = listener
    }

    /**
     * Receives the tab's title view, its position, and true for a reselect or false for a new
     * selection.
     */
    class OnTabSelectedListener(val listener: (TextView, Int, Boolean) -> Unit)

    /**
     * Describes one page: its optional icons, display strings, fragment and scrolling flag.
     */
    class TitleFragment(
            val icon: Int?,
            val iconPressed: Int?,
            val title: String,
            val accessLabel: String,
            val fragment: Fragment,
            val noScrolling: Boolean
    ) {
        /**
         * Takes string resource ids; an id of 0 becomes an empty string instead of being resolved
         * through Views.context().
         */
        @JvmOverloads
        constructor(
                @DrawableRes icon: Int? = 0,
                @DrawableRes iconPressed: Int? = 0,
                @StringRes title: Int,
                @StringRes accessLabel: Int,
                fragment: Fragment,
                noScrolling: Boolean = false
        ) : this(
                icon,
                iconPressed,
                if (title == 0) "" else Views.context().getString(title),
                if (accessLabel == 0) "" else Views.context().getString(accessLabel),
                fragment,
                noScrolling
        )
    }

    companion object {
        /**
         * Bundle keys for the superclass state and selectedIndex.
         */
        private const val SAVED_STATE = "saved_state"
        private const val SELECTED_INDEX = "selected_index"
    }
}
