/*
 * Pairs a tab type and title with an optional, reassignable TableListFragment.
 */
package au.com.renralia.app.modules.welcome.home.ui

data class TabInfoTableInner(val tabType: Int, val title:String, var fragment: TableListFragment?= null)
