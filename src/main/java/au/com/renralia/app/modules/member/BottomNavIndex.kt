/*
 * Integer positions for bottom navigation entries; OMNI_BUTTON alone uses -1, outside 0–3.
 */
package au.com.renralia.app.modules.member

enum class BottomNavIndex(val index: Int) {
    OMNI_BUTTON(-1),
    HOME(0),
    OFFERS(1),
    PLAY(2),
    ACCOUNT(3),
}
