/*
 * Holds the fields that describe one item in a list and turns them into analytics parameters keyed
 * by ParamAnalytics. Fields that are null or blank are left out of the result.
 */
package au.com.renralia.app.starframework.utils.analytics

data class AnalyticsListItem(
    val listName: String? = null,
    val type: String? = null,
    var itemId: String? = null,// id of item in list
    var itemDetail: String? = null,
    val section: String? = null
) {
    // Only non-blank values are sent as parameters
    fun toParameters(): HashMap<ParamAnalytics, String> {
        val params: HashMap<ParamAnalytics, String?> = hashMapOf(
            ParamAnalytics.ITEM_LIST_NAME to listName,
            ParamAnalytics.TYPE to type,
            ParamAnalytics.ITEM_ID to itemId,
            ParamAnalytics.ITEM_DETAIL to itemDetail,
            ParamAnalytics.SECTION to section
        )
        // filterValues builds a LinkedHashMap, which is a HashMap subclass, so the cast holds. For
        // example, section = "  " leaves SECTION out of the result.
        return params.filterValues { !it.isNullOrBlank() } as HashMap<ParamAnalytics, String>
    }
}
