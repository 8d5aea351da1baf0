/*
 * Bundles the fields of a content selection and turns them into an analytics parameter map.
 */
package au.com.renralia.app.starframework.utils.analytics

import java.util.HashMap

data class AnalyticsContentItem(
    val contentCategory: String? = null,
    val type: String? = null,
    val item: String? = null,
    var itemId: String? = null,
    var itemDetail: String? = null,
    var listName: String? = null
) {

    /**
     * Null or blank values are dropped, so an item with only type set yields a single TYPE entry.
     * The cast holds because filter builds a LinkedHashMap, a HashMap subclass.
     */
    fun toParameters(): HashMap<ParamAnalytics, String> {
        return hashMapOf<ParamAnalytics, String?>(
            ParamAnalytics.CONTENT_TYPE to contentCategory,
            ParamAnalytics.ITEM_LIST_NAME  to listName,
            ParamAnalytics.TYPE to type,
            ParamAnalytics.ITEM to item,
            ParamAnalytics.ITEM_ID to itemId,
            ParamAnalytics.ITEM_DETAIL to itemDetail
        ).filter { entry -> !entry.value.isNullOrBlank() } as HashMap<ParamAnalytics, String>
    }
}
