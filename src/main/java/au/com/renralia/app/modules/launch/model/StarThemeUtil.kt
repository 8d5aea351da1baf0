/*
 * Holds the active colour theme and turns each theme colour into a hex string, a parsed colour int
 * or, for primary, a tint list. Each string getter reads starTheme at call time and falls back to
 * an app colour resource when that field is null. loadTheme works out a theme name from the
 * loyalty state and swaps starTheme for the matching entry from the passed config or the
 * remote-config "apptheme" JSON. Getters called before a successful loadTheme return the resource
 * fallbacks.
 */
package au.com.renralia.app.modules.launch.model

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.modules.member.home.ui.model.ProgramType
import au.com.renralia.app.starframework.utils.JsonHandler
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

import javax.inject.Inject

@SuppressLint("ResourceType")
class StarThemeUtil @Inject constructor() {

    /**
     * Starts with an empty theme so every getter uses its fallback; it is replaced only when
     * loadTheme finds a matching theme name.
     */
    var starTheme: StarTheme = StarTheme()

    /**
     * The *Color() getters pass the string to Color.parseColor, which throws
     * IllegalArgumentException on text it cannot parse.
     */
    fun primary(): String = starTheme.primary ?: Util.getString(R.color.star_color)
    fun primaryColor(): Int = Color.parseColor(primary())
    fun primaryTint(): ColorStateList = ColorStateList.valueOf(primaryColor())
    fun secondary(): String = starTheme.secondary ?: Util.getString(R.color.star_color)
    fun secondaryColor(): Int = Color.parseColor(secondary())
    fun textPrimary(): String = starTheme.text_primary ?: Util.getString(R.color.text_primary_color)
    fun textPrimaryColor(): Int = Color.parseColor(textPrimary())
    fun textSecondary(): String = starTheme.text_secondary ?: Util.getString(R.color.text_primary_color)
    fun textSecondaryColor(): Int = Color.parseColor(textSecondary())
    fun gradientLight(): String = starTheme.gradient_light ?: Util.getString(R.color.star_color)
    fun gradientLightColor(): Int = Color.parseColor(gradientLight())
    fun disclaimer(): String = starTheme.disclaimer ?: Util.getString(R.color.text_primary_color)
    fun disclaimerColor(): Int = Color.parseColor(disclaimer())
    fun dashboardLabels(): String = starTheme.dashboard_labels ?: Util.getString(R.color.text_primary_color)
    fun dashboardLabelsColor(): Int = Color.parseColor(dashboardLabels())
    fun main(): String = starTheme.main ?: Util.getString(R.color.color_primary_dark)
    fun mainColor(): Int = Color.parseColor(main())

    fun loadTheme(
        loyalty: Loyalty?,
        remoteThemeConfig: AppThemeModel? = null,
        isGuest: Boolean = false,
        isLogin: Boolean = false
    ) {
        // Null when there is no current tier; "Gold" becomes "gold".
        var themeName = loyalty?.currentTier?.lowercase()

        // Guest mode or missing loyalty wins over everything else, and player card wins over
        // prestige; for example a prestige member on tier "Gold" gets "prestige_gold".
        if (isGuest || loyalty == null) {
            themeName = Util.getString(R.string.guest)
        } else {
            if (loyalty.isPlayerCard) themeName = ProgramType.PLAYER_CARD.type
            else if (loyalty.isPrestige) themeName = "prestige_$themeName"
        }

        try {
            // Remote config is read and parsed even when remoteThemeConfig is passed, so a parse
            // failure here skips the whole lookup.
            val remoteConfigTheme = Firebase.remoteConfig.getString("apptheme")
            val apiTheme = JsonHandler.fromJson(remoteConfigTheme, AppThemeModel::class.java)
            (remoteThemeConfig ?: apiTheme)?.themes?.find { it?.name?.lowercase() == themeName }?.let {
                // Writes into the matched config entry itself, so that object keeps the changed
                // primary.
                if (isLogin) it.primary = Util.getString(R.color.star_purple)
                starTheme = it
            }
        } catch (ex: Exception) {
            // Any failure is logged and the current theme is left unchanged.
            Logger.e(ErrorAnalytics.EXCEPTION.value, ex)
        }
    }
}
