/*
 * Lists four environment choices; their declaration order sets their ordinals.
 */
package au.com.renralia.app.starframework.data.prefs

enum class EnvironmentType {
    SIT,
    UAT,
    PRD,
    LOCAL,
}
