/*
 * Enumerates deep-link kinds, each with a fixed string in type; GAMBLING_HUB's string differs from
 * its constant name, so matching must use type.
 */
package au.com.renralia.app.starframework.utils.deeplinking

enum class LinkType(val type: String) {
    OFFER("offer"),
    PROMO("promo"),
    JACKPOT("jackpot"),
    ACCOUNT("account"),
    EVENT("event"),
    DRAWS("draws"),
    INBOX("inbox"),
    DASHBOARD("dashboard"),
    CARD("card"),
    BOOK("book"),
    WALLET("wallet"),
    GAMBLING_HUB("sghub"),
    VOUCHERS("vouchers"),
    SIGNOFF("signoff"),
    ACCOUNT_PERSONAL_DETAIL_PING_ONE_UPDATE("personalDetail"),
    OTHER("other")
    ;
}
