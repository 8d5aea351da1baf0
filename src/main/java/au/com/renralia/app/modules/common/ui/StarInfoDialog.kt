/*
 * Shows a modal message dialog with an icon beside styled text, inside a white rounded box with a
 * thin border. The caller supplies the text, the drawable and a close callback. The only value the
 * dialog derives is one colour, chosen by whether the icon is the error tick, and it tints both
 * the border and the text. Dismissing only calls onClose, so the caller must stop composing the
 * dialog for it to disappear.
 */
package au.com.renralia.app.modules.common.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.utils.Callable

@Composable
fun StarInfoDialog(
    body: AnnotatedString, @DrawableRes icon: Int, onClose: Callable<Unit>
) {
    // The error icon gets the error colour for both the border and the text
    val dismissColor = colorResource(
        id = if (icon == R.drawable.tick_error) R.color.state_error else R.color.body_text
    )
    // Back presses and taps outside the box both reach onDismissRequest, which passes Unit to
    // onClose and does nothing else.
    Dialog(onDismissRequest = { onClose.call(Unit) }) {
        // Border comes before background in the chain, so the border is drawn over the white fill
        // and stays visible. Both use the same corner radius so their outlines match, and the
        // later paddings inset the content inside the white area.
        Box(
            modifier = Modifier
                .border(
                    dimensionResource(id = R.dimen.one_dp),
                    dismissColor,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.content_spacing_small))
                )
                .background(
                    Color.White, shape = RoundedCornerShape(dimensionResource(id = R.dimen.content_spacing_small))
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen.content_spacing_small)
                )
                .padding(
                    vertical = dimensionResource(id = R.dimen.content_spacing)
                ), contentAlignment = Alignment.TopStart
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // With no content description, accessibility services read only the body text.
                Image(
                    painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.padding(end = dimensionResource(id = R.dimen.content_spacing_medium_small))
                )
                // titleMedium is copied only to swap its colour, so the rest of the theme's style
                // is kept.
                Text(
                    text = body, modifier = Modifier.padding(end = dimensionResource(id = R.dimen.content_spacing)), style = MaterialTheme.typography.titleMedium.copy(
                        color = dismissColor
                    )
                )
            }

        }
    }
}


/**
 * The icon is not tick_error, so this preview shows the body_text colour.
 */
@Composable
@Preview
fun StarInfoDialogPreview() {
    StarAppTheme {
        StarInfoDialog(
            body = AnnotatedString("Please note your account may be temporarily disabled if you make too many unsuccessful attempts to login.The app will give you a warning 2 attemps before we disable your account."),
            icon = R.drawable.ic_about_warning,
            onClose = Callable {}
        )
    }
}

/**
 * The icon is tick_error, so the border and text both take state_error.
 */
@Composable
@Preview
fun StarInfoDialogWarningPreview() {
    StarAppTheme {
        StarInfoDialog(
            body = AnnotatedString("Please note your account may be temporarily disabled if you make too many unsuccessful attempts to login.The app will give you a warning 2 attemps before we disable your account."),
            icon = R.drawable.tick_error,
            onClose = {}
        )
    }
}
