/*
 * Shows a modal bottom sheet with a title, a list of tappable action rows and a separate cancel
 * button. Each entry in items pairs a string resource id, which becomes the row label, with a
 * Callable that runs on tap. Tapping a row, tapping cancel and dismissing the sheet all end by
 * calling onClose with true. By default the sheet opens straight to full height because partial
 * expansion is skipped.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.utils.Callable

import java.util.ArrayList

/**
 * Rows appear in the order of items. An empty list leaves only the title and the cancel button. A
 * null title falls back to the digital_wallet_options string.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StarActionSheet(
    items : ArrayList<Pair<Int, Callable<Unit>>>,
    onClose : Callable<Boolean>,
    title : String? = null,
    state : SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    val paddingMedium = dimensionResource(R.dimen.content_spacing_medium)
    val paddingSmall = dimensionResource(R.dimen.content_spacing_small)
    val itemHeight = dimensionResource(R.dimen.button_height_default)
    val roundRadius = dimensionResource(R.dimen.content_spacing_medium_small)

    // The sheet itself is transparent and has no drag handle, so only the white rounded boxes
    // drawn inside it are visible. A swipe down or a tap outside the sheet reaches onClose through
    // onDismissRequest.
    ModalBottomSheet(
        onDismissRequest = { onClose.call(true) },
        modifier = Modifier.wrapContentSize(),
        sheetState = state,
        containerColor = Color.Transparent,
        dragHandle = {},
        ) {
        Column(Modifier.fillMaxWidth().padding(paddingMedium),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top) {
            // The background and the clip use the same rounded shape, so dividers and row tap
            // ripples are cut to the rounded corners.
            Column(Modifier.background(Color.White, RoundedCornerShape(roundRadius)).clip(RoundedCornerShape(roundRadius)),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Text(title ?: stringResource(R.string.digital_wallet_options), modifier = Modifier.fillMaxWidth().height(itemHeight).wrapContentHeight(),
                    style = MaterialTheme.typography.titleMedium.copy(textAlign = TextAlign.Center))
                // A divider is drawn before each row, so one sits under the title and one between
                // each pair of rows. None follows the last row.
                items.forEach { (title, action) ->
                    HorizontalDivider(color = colorResource(R.color.separator_color))
                    // The row's action runs first and onClose second, so the action still runs
                    // while the sheet is shown.
                    Text(stringResource(title), modifier = Modifier.fillMaxWidth().clickable(onClick = { action.call(Unit); onClose.call(true) }).height(itemHeight)
                        .wrapContentHeight(),style = MaterialTheme.typography.titleMedium.copy(textAlign = TextAlign.Center, color = colorResource(R.color.dialog_options_blue)))
                }
            }
            // Cancel sits in its own rounded white box, paddingSmall below the list, and only
            // closes the sheet.
            Text(stringResource(R.string.button_cancel),
                modifier = Modifier.padding(top = paddingSmall).background(Color.White, RoundedCornerShape(roundRadius)).clip(RoundedCornerShape(roundRadius)).fillMaxWidth().clickable(onClick = { onClose.call(true) }).height(itemHeight).wrapContentHeight(),
                style = MaterialTheme.typography.titleMedium.copy(textAlign = TextAlign.Center, fontWeight = FontWeight.SemiBold, color = colorResource(R.color.dialog_options_blue)))
        }
    }
}

@Preview
@Composable
private fun StarActionSheetPreview() {
    StarAppTheme {
        // The preview passes three no-op actions and ignores the close callback.
        StarActionSheet(arrayListOf(1 to Callable<Unit> {}, 2 to Callable<Unit> {}, 3 to Callable<Unit> {}), { }, "Title")
    }
}
