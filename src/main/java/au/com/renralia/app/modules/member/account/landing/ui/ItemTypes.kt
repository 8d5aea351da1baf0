/*
 * Enumerates nine item kinds; ordinals follow declaration order, so reordering constants changes
 * their ordinal values.
 */
package au.com.renralia.app.modules.member.account.landing.ui

enum class ItemTypes {
    DETAIL,
    TITLE_TARGET,
    TITLE_VALUE_TARGET,
    TITLE_VALUE_TARGET_RED_DOT,
    TITLE_URL,
    BUTTON,
    DEV_SETUP_PROPERTY,
    LOGIN,
    TITLE_TARGET_TRACKER
}
