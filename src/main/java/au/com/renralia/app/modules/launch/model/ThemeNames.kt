/*
 * Lists the tier, prestige and player-card theme names as constants.
 */
package au.com.renralia.app.modules.launch.model

enum class ThemeNames {
    BRONZE,
    SILVER,
    GOLD,
    PLATINUM,
    DIAMOND,
    PRESTIGE_GOLD,
    PRESTIGE_PLATINUM,
    PRESTIGE_DIAMOND,
    PLAYER_CARD,
}
