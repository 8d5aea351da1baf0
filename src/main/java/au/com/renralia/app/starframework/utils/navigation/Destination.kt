/*
 * Names navigation targets; NavigationManager passes EULA and PROPERTY_SELECTION to onboarding.
 */
package au.com.renralia.app.starframework.utils.navigation

enum class Destination {
    EULA,
    PROPERTY_SELECTION,
    MEMBER,
    NONE
}
