/*
 * Hosts a Compose footer inside the classic view system so it can be placed in XML layouts. The
 * init block reads the footerType attribute into the disclaimer state once, at construction.
 * Content later hands that state to FooterViewComposable inside StarAppTheme.
 */
package au.com.renralia.app.starframework.ui.starLegalFooter.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.AbstractComposeView
import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class FooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : AbstractComposeView(context, attrs, defStyle) {

    var disclaimer: MutableState<Boolean> = mutableStateOf(false)


    init {
        // footerType 1 shows the disclaimer variant
        context.obtainStyledAttributes(attrs, R.styleable.FooterView, 0, 0).apply {
            // A missing attribute falls back to 0, which gives the plain footer.
            disclaimer.value = getInt(R.styleable.FooterView_footerType, 0) == 1

        }.recycle()
    }


    @Composable
    override fun Content() {

        StarAppTheme {
            // Layout previews skip the state and pass a null activity.
            if (isInEditMode) {
                FooterViewComposable(activity = null)
            } else {
                FooterViewComposable(isDisclaimerFooter = disclaimer)
            }
        }

    }

}
