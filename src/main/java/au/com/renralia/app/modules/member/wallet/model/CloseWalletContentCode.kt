/*
 * Lists the close, reactivate, self-exclusion and take-a-break content codes, each tied to the
 * string compared against CloseWalletContent.code.
 */
package au.com.renralia.app.modules.member.wallet.model

/**
 * Pass the code property to getWalletContent rather than the enum name, because the lookup
 * compares strings.
 */
enum class CloseWalletContentCode(val code: String) {
    CLOSE_CONFIRM("closeconfirm"),
    CLOSE_INFO("closeinfo"),
    CLOSE_IMPORTANT_INFO("closeim"),

    REACTIVATE("reactivate"),

    SELF_EXCLUDE_INFO("selfexinfo"),
    SELF_EXCLUDE_IMPORTANT_INFO("selfexim"),

    TAKE_A_BREAK_INFO("tabinfo"),
    TAKE_A_BREAK_IMPORTANT_INFO("tabim"),
    TAKE_A_BREAK_DATES("tabdates"),
    TAKE_A_BREAK_TERMS("tabterms"),
    TAKE_A_BREAK_CONFIRM("tabconfirm"),
    TAKE_A_BREAK_PAUSED_UNTIL("tabpause"),
    TAKE_A_BREAK_HELP_INFO("tabhelp");
}
