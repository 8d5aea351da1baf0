/*
 * Full-screen activity that reads a title string resource and a document URL from its extras and
 * shows them in a ComposeWebView under StarAppTheme. The base toolbar is switched off, and finish
 * runs slideOut after the base finish.
 */
package au.com.renralia.app.modules.member.account.webviews

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.webview.ComposeWebView
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.ui.ToolbarEntries
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebDocumentActivity : Hilt_WebDocumentActivity<ViewDataBinding, VoidViewModel>() {
    /**
     * Assigned in onCreate before setContent reads it; any access before that throws.
     */
    lateinit var documentUrl: String
    /**
     * Default title resource, replaced by the FIRST extra in onCreate.
     */
    private var pageTitle: Int = R.string.title

    override fun composeToolbarEntries(): ToolbarEntries {
        return ToolbarEntries(true, Color.White)
    }

    override fun displayToolbar() = false
    override fun finish() {
        super.finish()
        slideOut()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside run the key name is this, so both getSerializable overloads read the same key.
        DataView.Arg.FIRST.name.run {
            pageTitle =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras2.getSerializable(this, Int::class.javaObjectType) as Int
                } else {
                    extras2.getSerializable(this) as Int
                }
        }

        DataView.Arg.SECOND.name.run {
            documentUrl =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras2.getSerializable(this, String::class.java) as String
                } else {
                    extras2.getSerializable(this) as String
                }
        }

        setContent {
            StarAppTheme {
                ComposeWebView(pageTitle, documentUrl, this)
            }
        }
    }
}
