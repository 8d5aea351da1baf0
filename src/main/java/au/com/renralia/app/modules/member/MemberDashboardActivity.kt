package au.com.renralia.app.modules.member

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.modules.member.dashboard.ui.MemberDashboardViewSetUp
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.ui.ToolbarEntries
import dagger.hilt.android.AndroidEntryPoint

/**
 * Member dashboard ui entry point
 */
@AndroidEntryPoint
class MemberDashboardActivity : Hilt_MemberDashboardActivity<ViewDataBinding, VoidViewModel>() {

    override fun composeToolbarEntries(): ToolbarEntries =
        ToolbarEntries(
            isComposeActivity = true
        )

    override fun displayToolbar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The FIRST extra is filled with a placeholder string when absent, so the non-null String
        // casts below always find a key and this happens before super.onCreate runs.
        if (!intent.hasExtra(DataView.Arg.FIRST.name)) {
            intent.putExtra(DataView.Arg.FIRST.name, "")
        }

        super.onCreate(savedInstanceState)

        // The deep-link value is read back from extras2 only after the base onCreate has run.
        val bundle = extras2
        val key = DataView.Arg.FIRST.name
        // The typed getSerializable overload only exists from API 33 on
        val first = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(key, String::class.java) as String
        } else {
            bundle.getSerializable(key) as String
        }

        // The whole screen comes from this Compose tree, which is why displayToolbar returns false
        // and the toolbar entries are marked as a Compose activity.
        setContent {
            StarAppTheme {
                // The FIRST extra is handed to the dashboard as its deep link.
                MemberDashboardViewSetUp(activity = this, deepLink = first)
            }
        }
    }

    override fun finish() {
        super.finish()
        // slideOut runs after the base finish on every close of this screen.
        slideOut()
    }
}
