/*
 * Carries a theme's colour and text settings as nullable strings and maps its name onto
 * ThemeNames, falling back to PLAYER_CARD for any unknown name.
 */
package au.com.renralia.app.modules.launch.model

import java.io.Serializable

data class StarTheme(
    var name: String? = null,
    var main: String? = null,
    var primary: String? = null,
    var secondary: String? = null,
    var text_primary: String? = null,
    var text_secondary: String? = null,
    var gradient_light: String? = null,
    var dashboard_labels: String? = null,
    var disclaimer: String? = null,
) : Serializable {
    fun toEnum(): ThemeNames {
        return try {
            // The name is upper-cased before lookup, so "player_card" resolves to PLAYER_CARD; a
            // null name becomes an empty string, which valueOf rejects, ending in the fallback.
            ThemeNames.valueOf(name?.uppercase() ?: "")
        } catch (e: IllegalArgumentException) {
            ThemeNames.PLAYER_CARD
        }

    }
}
