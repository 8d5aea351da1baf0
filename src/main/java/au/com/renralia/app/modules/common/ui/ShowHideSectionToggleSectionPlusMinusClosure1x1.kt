/*
 * Draws a plus or minus indicator whose image and accessibility text are both chosen by the
 * Boolean passed on each call. The two string resource ids are fixed when the instance is built,
 * so one instance can serve any section toggle.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import au.com.renralia.app.R

// Shows a minus icon while expanded and a plus icon while collapsed
internal class ShowHideSectionToggleSectionPlusMinusClosure1x1(
    private val minusDescriptionRes: Int,
    private val plusDescriptionRes: Int
) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(expended: Boolean) {
        Image(
            painter = painterResource(if (expended) R.drawable.ic_minus else R.drawable.ic_plus),
            contentDescription = stringResource(if (expended) minusDescriptionRes else plusDescriptionRes)
        )
    }

}
