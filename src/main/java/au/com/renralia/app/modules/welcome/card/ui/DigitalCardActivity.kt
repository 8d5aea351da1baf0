/*
 * Hosts the digital card screen in Compose: it declares a Compose toolbar with a white status bar,
 * then sets its content to DigitalCardViewSetUp, given this activity, inside StarAppTheme.
 */
package au.com.renralia.app.modules.welcome.card.ui

import android.os.Bundle
import androidx.compose.ui.graphics.Color
import androidx.activity.compose.setContent
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.ToolbarEntries
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalCardActivity : Hilt_DigitalCardActivity<ViewDataBinding, VoidViewModel>() {

    override fun composeToolbarEntries(): ToolbarEntries {
        return ToolbarEntries(
            isComposeActivity = true,
            statusBarColor = Color.White
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is set after super.onCreate so the base activity's setup runs first.
        setContent {
            StarAppTheme {
                DigitalCardViewSetUp(this)
            }
        }
    }
}
