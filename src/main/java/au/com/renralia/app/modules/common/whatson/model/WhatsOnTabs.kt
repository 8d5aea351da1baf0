/*
 * Lists the three What's On tabs, each with an id, a localized title and a day window used for
 * filtering.
 */
package au.com.renralia.app.modules.common.whatson.model

import au.com.renralia.app.R
import au.com.renralia.app.starframework.utils.Util

enum class WhatsOnTabs(val id: Int, val tabName: String, val days: Int) {
    ALL(0, Util.getString(R.string.all), -1),
    THIS_WEEK(1, Util.getString(R.string.this_week), 7),
    THIS_MONTH(2, Util.getString(R.string.this_month), 30)
}
