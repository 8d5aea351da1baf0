/*
 * Lists where the app may go after a logout, with `NONE` meaning no navigation.
 */
package au.com.renralia.app.modules.login.viewmodel

enum class LogoutScreenDestination {
    GUEST_HOME_SCREEN, LOGIN_SCREEN, NONE
}
