package au.com.renralia.app.modules.common.gettinghere.model

/**
 * Groups getting-here items under a code that is matched against a location's locName.
 */
data class GettingHereList (
    val code: String = "",
    val itemList: List<GettingHereItem> = emptyList()
)
