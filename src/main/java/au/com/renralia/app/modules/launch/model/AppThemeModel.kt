/*
 * Holds a list of StarTheme entries, empty by default rather than null.
 */
package au.com.renralia.app.modules.launch.model

data class AppThemeModel(
    var themes: List<StarTheme> = emptyList()
)
