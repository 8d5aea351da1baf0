/*
 * Carries an optional item list and title id plus a starting position.
 */
package au.com.renralia.app.modules.welcome.home.ui

import au.com.renralia.app.starframework.ui.model.DetailModelable

data class TableListFragArgs(val items: List<DetailModelable>?, val title:Int?, val startAtPosition: Int)
