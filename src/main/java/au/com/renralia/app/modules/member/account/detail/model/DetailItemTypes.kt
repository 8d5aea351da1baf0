/*
 * Enumerates the four row kinds an AccountDetailItem can take.
 */
package au.com.renralia.app.modules.member.account.detail.model

enum class DetailItemTypes  {
    HEADER, TITLE_INFO, TITLE_DETAIL_TARGET, TITLE_DETAIL_INFO
}
