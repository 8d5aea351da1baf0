/*
 * Lists the event names used for analytics, with the exact text of each one stored in its value
 * property. Each constant pairs a Kotlin name, which the compiler can check, with a literal string
 * that can differ in form from that name. Most values are snake_case but several are not, so any
 * match must use value and not the constant name.
 */
package au.com.renralia.app.starframework.utils.analytics

/**
 * Each constant's value is fixed. Renaming a constant leaves its value unchanged, but editing a
 * value changes the text for every use of that constant.
 */
enum class EventAnalytics(val value: String) {

    APP_UPDATE("app_update"),
    APP_UPDATE_DISMISS("app_update_dismiss"),
    EULA_ACTION("eula_action"),
    SELECT_PROPERTY("select_property"),
    SHOW_DASHBOARD("show_dashboard"),
    VIEW_ITEM_LIST("view_item_list"),
    SELECT_ITEM("select_item"),
    SELECT_CONTENT("select_content"),
    SHARE("share"),
    SHOW_HOME("show_home"),
    DASHBOARD_ITEM("dashboard_item"),
    DASHBOARD_BENEFIT_ITEM("dashboard_benefit_item"),
    /**
     * This value and the next are camelCase, unlike the snake_case values around them, and neither
     * has the dashboard prefix that their constant names carry.
     */
    DASHBOARD_BENEFIT_LIST("benefitList"),
    DASHBOARD_BENEFIT_CARD("benefitCard"),
    SIGN_UP_OPEN("sign_up_open"),
    OFFERS_ACTION("offers_action"),
    BOOK_ACTION("book_action"),
    BOOK_MEMBER_ACTION("book_member_action"),
    WEBVIEW_ACTION("webview_action"),
    LOGIN_OPEN("login_open"),
    LOGIN("login"),
    LOGIN_CANCELLED("login_cancelled"),
    LOG_OUT("log_out"),
    ACCOUNT_ACTION("account_action"),
    INBOX_ACTION("inbox_action"),
    PGE_ACTION("pge_action"),
    COMMS_UPDATE("comms_update"),
    FAQ_ACTION("faq_action"),
    OPEN_NOTIFICATION("open_notification"),
    GOT_NOTIFICATION("got_notification"),
    DEEP_LINK("deep_link"),
    REFRESH_ON_DEMAND("refresh_on_demand"),
    /**
     * The value keeps YES in upper case, so a case-sensitive match must use dialog_YES and not
     * dialog_yes.
     */
    DIALOG_YES("dialog_YES"),
    DIALOG_CANCEL("dialog_cancel"),
    SEND_DATA_ERROR("sendDataErrorDomain"),
    SET_USER_PROPERTY("set_user_property"),
    TRY_RECONNECT("try_reconnect"),
    REMINDER("reminder"),
    MSGBOX_OK("msgbox_ok"),
    MSGBOX_CLOSE("msgbox_close"),
    MSGBOX_DISMISS("msgbox_dismiss"),
    BROWSER("browser"),
    DIGIPAY_SETUP("digipay_setup"),
    DIGIPAY_ONBOARDING_ACTION("digipay_onboarding_action"),
    DIGIPAY_ONBOARDING_CANCEL("digipay_onboarding_cancel"),
    DIGIPAY_OPEN("digipay_open"),
    DIGIPAY_AUTH_ACTION("digipay_auth_action"),
    DIGIPAY_BUDGET_ACTION("digipay_budget_action"),
    DIGIPAY_HOME_ACTION("digipay_home_action"),
    DIGIPAY_LINK_CANCEL("digipay_link_method_cancel"),
    DIGIPAY_WITHDRAWN("digipay_withdrawn"),
    DIGIPAY_DEPOSIT("digipay_deposit"),
    DIGIPAY_TRANSFER("digipay_transfer"),
    /**
     * The value is the bare word enter, without the digipay prefix that the constant name has.
     */
    DIGIPAY_TRANSFER_ENTER("enter"),
    DIGIPAY_TAKE_BREAK_ACTION("digipay_takeabreak_action"),
    DIGIPAY_OFFBOARDING_ACTION("digipay_offboarding_action"),
    DAILY_DEPOSIT("daily_deposit"),
    LIMITS_ACTION("limits_action"),
    REVIEW_DEVICE_SETTINGS("review_device_settings"),
    UNSECURE_DEVICE("unsecure_device"),
    VOUCHER_ACTION("voucher_action"),
    NAVIGATION("navigation"),
    REMINDER_ACTION("reminder_action"),
    LOGIN_PREFERENCES("login_preference"),
    SETUP_LOGIN_ACTION("setup_login_action"),
    PAS_ACTION("pas_action"),
    PDTS_ACTION("pdts_action"),
    APP_PERMISSION("app_permission")
}
