/*
 * Hosts the forced-limits Compose flow in an activity that ignores the back button. onCreate sets
 * Compose content wrapped in StarAppTheme and passes the activity itself to ForcedLimitsNav.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.modules.member.wallet.ui.compose.ForcedLimitsNav
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.ToolbarEntries
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForcedLimitsActivity : Hilt_ForcedLimitsActivity<ViewDataBinding, VoidViewModel>() {
    /**
     * Back presses are dropped without calling super, so the default back handling never runs.
     */
    public override fun onBackPressed() = Unit

    /**
     * Tells the base activity this screen uses Compose and asks for a white status bar.
     */
    override fun composeToolbarEntries(): ToolbarEntries =
        ToolbarEntries(
            isComposeActivity = true,
            statusBarColor = Color.White,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            StarAppTheme {
                ForcedLimitsNav(this@ForcedLimitsActivity)
            }
        }
    }
}
