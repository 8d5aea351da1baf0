/*
 * Renders a bottom sheet's content column from optional parts: an icon, a title, an HTML body and
 * up to two buttons, each drawn only when its value is non-null. The class is itself a composable
 * ColumnScope lambda, so an instance can be passed wherever such a block is taken, and invoke
 * builds one centred, padded Column. Each button first calls the shared onAction with true and
 * then its own onConfirm or onCancel with true. A trailing spacer always closes the column, even
 * when every part is null.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.ButtonType
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.utils.Callable

/**
 * iconRes, confirmText and cancelText are resource ids, not text: the two text ids are handed to
 * StarButton as textRes. A null value in any field hides that part, or skips that callback.
 */
internal class StarBottomSheetStarBottomSheetClosure4x2(
    private val iconRes: Int?,
    private val title: String?,
    private val body: String?,
    private val confirmText: Int?,
    private val cancelText: Int?,
    private val onAction: Callable<Boolean>?,
    private val onConfirm: Callable<Boolean>?,
    private val onCancel: Callable<Boolean>?
) : @Composable ColumnScope.() -> Unit {

    /**
     * The scope argument is not used; layout comes from the inner Column.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The two padding modifiers stack: extra-large spacing on both sides, then the normal
        // content spacing above everything.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.content_spacing_extra_large)
                )
                .padding(
                    top = dimensionResource(id = R.dimen.content_spacing)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (iconRes != null) {
                // A null contentDescription leaves the icon out of accessibility announcements.
                // Its size comes from a fixed dimension, whatever the drawable's own size.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(id = R.dimen.content_spacing)
                        )
                        .size(dimensionResource(id = R.dimen.digital_wallet_tcs_image_height)),
                )
            }
            if (title != null) {
                // The explicit fontSize and lineHeight take precedence over the values in
                // titleMedium, so only the rest of that style applies.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.content_spacing))
                        .padding(bottom = dimensionResource(id = R.dimen.content_spacing_large))
                        .fillMaxWidth(),
                    fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.dialog_title),
                    textAlign = TextAlign.Center,
                    lineHeight = TextUnit.fromDimensionResource(dimensionResId = R.dimen.medium_default_dimen),
                    style = MaterialTheme.typography.titleMedium
                )
            }
            if (body != null) {
                // The body goes through htmlText so markup in the string is rendered. The larger
                // bottom spacing separates it from the buttons.
                Text(
                    text = htmlText(body),
                    modifier = Modifier
                        .padding(bottom = dimensionResource(id = R.dimen.content_spacing_xl))
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // This button's label comes from confirmText.
            if (confirmText != null) {
                StarButton(
                    textRes = confirmText,
                    modifier = Modifier.width(dimensionResource(id = R.dimen.gold_button_width)),
                ) {
                    // onAction runs before onConfirm. A null callback is skipped without affecting
                    // the other.
                    onAction?.call(true)
                    onConfirm?.call(true)
                }
            }
            // The spacer sits inside this branch, so no gap appears above a missing cancel button.
            if (cancelText != null) {
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.content_spacing)))
                StarButton(
                    modifier = Modifier.width(dimensionResource(id = R.dimen.gold_button_width)),
                    textRes = cancelText,
                    type = ButtonType.STAR_SECONDARY_BUTTON,
                ) {
                    // This uses the same order and the same true argument as confirm, so onAction
                    // alone cannot tell which button was pressed.
                    onAction?.call(true)
                    onCancel?.call(true)
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.content_spacing)))
        }
    }
}
