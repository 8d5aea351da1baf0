/*
 * Holds the parameter strings used with analytics events, with each constant's text stored in
 * value.
 */
package au.com.renralia.app.starframework.utils.analytics

enum class ParamAnalytics(val value: String) {
    TYPE("type"),
    STATUS("status"),
    ITEM("item"),
    AMR("amr"),
    ITEM_LIST_NAME("item_list_name"),
    SECTION("section"),
    CONTENT_TYPE("content_type"),
    ITEM_ID("item_id"),
    ITEM_DETAIL("item_detail"),
    URL("url"),
    METHOD("method"),
    EMAIL("email"),
    /**
     * Only this value is upper case; every other value here is lowercase.
     */
    SMS("SMS"),
    POST("post"),
    APP("app"),
    ERROR_MSG("error_msg"),
    FAIL("fail"),
    SUCCESS("success"),
    PUSH("push")
}
