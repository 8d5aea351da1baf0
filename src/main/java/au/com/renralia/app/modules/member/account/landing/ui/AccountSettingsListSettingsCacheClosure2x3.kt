/*
 * Fills a dropdown menu with one full-width row for each item string. Tapping a row records it as
 * the selection, closes the menu, and sets the cache expiry in minutes from the text after the
 * colon. The parsed value goes into CacheResponse.EXPIRATION, which is reached through the type
 * rather than an instance and so is shared across the app. The same value is also saved to the
 * activity's preferences as a string.
 */
package au.com.renralia.app.modules.member.account.landing.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import au.com.renralia.app.R
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.data.api.CacheResponse

/**
 * selected and isExpanded are MutableState objects owned by the caller. Writing them in onClick
 * updates the dropdown's displayed selection and its open state through recomposition.
 */
internal class AccountSettingsListSettingsCacheClosure2x3(
    val items: Array<out String>,
    val activity: StarBaseActivity<*, *>?,
    val selected: MutableState<String?>,
    val isExpanded: MutableState<Boolean>


) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope) {
        // The rows keep the order of items, and items that repeat each get their own row.
        for (item in items) {
            DropdownMenuItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        dimensionResource(id = R.dimen.list_item_account_height)
                    ),
                onClick = {
                    selected.value = item
                    isExpanded.value = false
                    // The minutes follow the ':' in the item text; the result is always persisted
                    try {
                        // Example: "Cache:5" gives "5", so EXPIRATION becomes 5. If the text has
                        // no colon, substringAfter returns the whole string, so "Off" goes on to
                        // fail parsing.
                        val minuteValue = item.substringAfter(':')
                        CacheResponse.EXPIRATION = minuteValue.toInt()
                    } catch (e: Exception) {
                        // On any parse failure, such as "Off" or an empty string after the colon,
                        // the expiry falls back to 0, so a bad entry never leaves the previous
                        // value in place.
                        CacheResponse.EXPIRATION = 0
                        e.printStackTrace()
                    } finally {
                        // Runs after either branch, so the stored text always matches EXPIRATION.
                        // If activity or its storage is null, the in-memory value still changes
                        // but nothing is saved.
                        activity?.preferencesStorage?.cacheMinutes = CacheResponse.EXPIRATION.toString()
                    }
                },
                text = {
                    Text(
                        text = item,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            )
        }
    }
}
