@file:OptIn(ExperimentalMaterial3Api::class)

package au.com.renralia.app.modules.common.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.utils.Callable

/**
 * A minimalist bottom sheet for Material Design 3 Compose.
 *
 * Overload taking string resource IDs for the title and summary.
 *
 * @param titleResId String resource ID for the title.
 * @param summaryResId String resource ID for the summary text.
 * @param positiveBtnContent Label for the positive button.
 * @param negativeBtnContent Label for the negative button.
 * @param iconDrawableId Drawable resource ID for an optional icon.
 * @param onPositive Callback invoked when the positive button is tapped.
 * @param onNegative Callback invoked when the negative button is tapped.
 * @param onDismiss Callback invoked when the sheet is dismissed (swipe or system back).
 * @param sheetState State object controlling the sheet's visibility and expansion.
 */
@Composable
fun StarBottomSheet(
    @StringRes titleResId: Int? = null,
    @StringRes summaryResId: Int? = null,
    @StringRes positiveBtnContent: Int? = null,
    @StringRes negativeBtnContent: Int? = null,
    @DrawableRes iconDrawableId: Int? = null,
    onPositive: Callable<Boolean>? = null,
    onNegative: Callable<Boolean>? = null,
    onDismiss: Callable<Boolean>? = null,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
) {
    // Resolves the resource IDs to strings here, so the string overload renders both forms the
    // same way. A null ID leaves that text null and never calls stringResource.
    StarBottomSheet(
        title = titleResId?.let { stringResource(it) },
        summary = summaryResId?.let { stringResource(it) },
        positiveBtnContent = positiveBtnContent,
        negativeBtnContent = negativeBtnContent,
        iconDrawableId = iconDrawableId,
        onPositive = onPositive,
        onNegative = onNegative,
        onDismiss = onDismiss,
        sheetState = sheetState
    )
}

/**
 * A minimalist bottom sheet for Material Design 3 Compose.
 *
 * @param title Optional title string.
 * @param summary Optional body/summary string.
 * @param positiveBtnContent Label for the primary action button.
 * @param negativeBtnContent Label for the secondary dismiss button.
 * @param iconDrawableId Drawable resource ID for an optional icon.
 * @param onPositive Callback invoked when the primary button is tapped.
 * @param onNegative Callback invoked when the secondary button is tapped.
 * @param onDismiss Callback invoked when the sheet is swiped down, tapped outside, or back-pressed.
 * @param sheetState State object controlling the sheet's visibility and expansion.
 */
@Composable
fun StarBottomSheet(
    title: String? = null,
    summary: String? = null,
    @StringRes positiveBtnContent: Int? = null,
    @StringRes negativeBtnContent: Int? = null,
    @DrawableRes iconDrawableId: Int? = null,
    onPositive: Callable<Boolean>? = null,
    onNegative: Callable<Boolean>? = null,
    onDismiss: Callable<Boolean>? = null,
    sheetState: SheetState = rememberModalBottomSheetState()
) {
    // Wraps the sheet in the app theme so MaterialTheme values, like the drag handle's extraLarge
    // shape, come from the app's theme and not the caller's.
    StarAppTheme {

        // onDismissRequest fires on swipe down, outside tap or back press. It only reports the
        // dismissal through onDismiss with true. Hiding the sheet is left to the caller, who
        // decides whether to keep composing it.
        ModalBottomSheet(
            onDismissRequest = { onDismiss?.call(true) },
            modifier = Modifier.wrapContentSize(),
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = dimensionResource(R.dimen.content_spacing),
                topEnd = dimensionResource(R.dimen.content_spacing)
            ),
            containerColor = Color.White,
            dragHandle = { StarDragHandle() }
        ) {
            // Passes onDismiss along with the button callbacks, so the content can report a close
            // as well as the positive or negative choice.
            StarBottomSheetStarBottomSheetClosure4x2(
                iconDrawableId,
                title,
                summary,
                positiveBtnContent,
                negativeBtnContent,
                onDismiss,
                onPositive,
                onNegative
            ).invoke(this)
        }
    }
}

/**
 * Preview of the bottom sheet.
 */
@Composable
@Preview
private fun StarBottomSheetPreview() {
    // Uses a standard sheet state that starts Expanded, so the preview shows the whole sheet
    // without running the open animation. skipHiddenState = false still lets it be hidden.
    StarBottomSheet(
        titleResId = R.string.title,
        summaryResId = R.string.lorem,
        positiveBtnContent = R.string.button_ok,
        negativeBtnContent = R.string.cancel,
        iconDrawableId = R.drawable.ic_icon_alert_0_5x,
        sheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Expanded,
            skipHiddenState = false
        )
    )
}

/**
 * Drag handle shown at the top of the bottom sheet.
 */
@Composable
fun StarDragHandle() {
    // The id is set from a string resource so the handle can be found by that label. The top
    // padding keeps it off the sheet's rounded top edge.
    Surface(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.content_spacing_small)).id(
                stringResource(R.string.draws_popup_close_popup)
            ),
        shape = MaterialTheme.shapes.extraLarge,
        color = colorResource(R.color.bottom_sheet_drag_handle),
    ) {
        // The Spacer has no content of its own. Its width and height set the size of the handle
        // bar, and the Surface around it supplies the color and the rounded shape.
        Spacer(
            Modifier
                .width(dimensionResource(R.dimen.size_3x_small))
                .height(dimensionResource(R.dimen.dialog_overlay_drag_handle_spacing))
        )
    }
}
