/*
 * Draws a black progress spinner centred in a full-size box. While isVisible is true it also stops
 * taps on the box and opens an empty dialog that can't be dismissed, which blocks the rest of the
 * screen.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import au.com.renralia.app.R

/**
 * Because isVisible defaults to true, a call with no arguments, such as the preview's, opens the
 * blocking dialog.
 */
@Composable
fun LoadingOverlay(isVisible: Boolean = true) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .addIf(isVisible, ifTrue = {
                // Swallow taps so the content underneath can't be used while loading.
                pointerInput(Unit) { detectTapGestures(onTap = {}) }
            }),
        contentAlignment = Alignment.TopStart,
    ) {
        if (isVisible) {
            // The empty onDismissRequest and both false dismiss flags keep the dialog up until
            // isVisible becomes false and recomposition drops it; usePlatformDefaultWidth false
            // lets it span the window.
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false,
                ),
            ) {
            }
        }

        // The localized string becomes the spinner's accessibility label.
        val contentDescription = stringResource(R.string.loading)

        // The spinner sits outside the isVisible branch, so it is drawn in both states.
        return@Box CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .semantics { this.contentDescription = contentDescription }
                .id(contentDescription),
            color = Color.Black,
        )
    }
}

/**
 * showBackground gives the black spinner a backdrop in the preview.
 */
@Preview(showBackground = true)
@Composable
fun LoadingOverlayPreview() {
    LoadingOverlay()
}
