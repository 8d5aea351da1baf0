/*
 * Lists offers, account, showcase and reminder sections for three location codes, each with a
 * lowercase string key.
 */
package au.com.renralia.app.modules.welcome.joinnow.data

/**
 * value joins the section kind and location code with an underscore, for example
 * offers_showcase_syd.
 */
enum class GuestOffersSection(val value: String) {
    GUEST_OFFERS_BNE("offers_bne"),
    GUEST_OFFERS_SYD("offers_syd"),
    GUEST_OFFERS_GOL("offers_gol"),
    GUEST_ACCOUNT_BNE("account_bne"),
    GUEST_ACCOUNT_SYD("account_syd"),
    GUEST_ACCOUNT_GOL("account_gol"),
    GUEST_OFFERS_SHOWCASE_SYD("offers_showcase_syd"),
    GUEST_OFFERS_SHOWCASE_BNE("offers_showcase_bne"),
    GUEST_OFFERS_SHOWCASE_GOL("offers_showcase_gol"),
    GUEST_OFFERS_REMINDER_SYD("offers_reminder_syd"),
    GUEST_OFFERS_REMINDER_BNE("offers_reminder_bne"),
    GUEST_OFFERS_REMINDER_GOL("offers_reminder_gol"),
}
