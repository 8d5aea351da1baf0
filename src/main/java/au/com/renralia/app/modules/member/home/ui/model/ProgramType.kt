/*
 * Pairs each program constant with the string code held in type.
 */
package au.com.renralia.app.modules.member.home.ui.model

enum class ProgramType(val type: String) {
    PLAYER_CARD("social"),
    STANDARD("standard"),
    INTERNATIONAL("icp"),
    DOMESTIC("dom")
}
