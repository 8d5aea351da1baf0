/*
 * Names the four tabs, each with a fixed index from 0 to 3.
 */
package au.com.renralia.app.modules.welcome

enum class TabBarItem(val value: Int) {
    TAB_HOME(0),
    TAB_OFFERS(1),
    TAB_PLAY(2),
    TAB_ACCOUNT(3)
}
