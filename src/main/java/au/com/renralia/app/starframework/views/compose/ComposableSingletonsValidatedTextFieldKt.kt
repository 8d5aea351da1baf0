/*
 * Holds two composable lambdas, each created once through composableLambdaInstance with a fixed
 * integer key and tracked set to false, that render sample layouts for validated text fields. The
 * first stacks two identical header rows, each a caption-styled title with a
 * ValidationIconAndError pushed to the far end. The second stacks four ValidatedTextField
 * instances separated by spacers. Both take their spacing, colours and text sizes from Android
 * resources, so changing those resources restyles both layouts.
 */
package au.com.renralia.app.starframework.views.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource

@Suppress("MagicNumber", "UNCHECKED_CAST")
internal object `ComposableSingletons$ValidatedTextFieldKt` {
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(-645100971, false, @Composable {
        Column {
            // Each row fills the width at the fixed dropDownMenuHeight, and vertical centring
            // keeps the title and the validation icon on one line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dropDownMenuHeight)
                    .padding(horizontal = dimensionResource(R.dimen.content_spacing)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // TextStyle.copy keeps labelMedium's other typography settings but replaces its
                // colour with validated_edit_text_title and its size with the text_size_caption
                // dimension, which fromDimensionResource converts to a TextUnit.
                Text(
                    "Address Search",
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen.content_spacing_tiny)),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.labelMedium.copy(
                        color = colorResource(R.color.validated_edit_text_title),
                        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
                    )
                )
                // The weighted spacer takes all the width left after the title and the icon, which
                // pushes ValidationIconAndError to the row's end.
                Spacer(Modifier.weight(1f))
                ValidationIconAndError(0, true)
            }
            // This row repeats the first exactly, so both show the same title and icon state.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dropDownMenuHeight)
                    .padding(horizontal = dimensionResource(R.dimen.content_spacing)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Address Search",
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen.content_spacing_tiny)),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.labelMedium.copy(
                        color = colorResource(R.color.validated_edit_text_title),
                        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
                    )
                )
                Spacer(Modifier.weight(1f))
                ValidationIconAndError(0, true)
            }
        }
    }) as @Composable () -> Unit

    val lambda_2: @Composable () -> Unit = composableLambdaInstance(-1739027951, false, @Composable {
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing))
        ) {
            // The fields are separated by content_spacing spacers, and the first two carry text
            // but no icon.
            ValidatedTextField(
                title = "First Name",
                text = "Jane"
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing)))
            ValidatedTextField(
                title = "Last Name",
                text = "West"
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing)))
            // The two Residential Search fields differ only in their text, one filled and one
            // empty, so both states are shown one above the other with the Search icon.
            ValidatedTextField(
                title = "Residential Search",
                text = "Sydney Nsw",
                icon = Icons.Default.Search
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing)))
            ValidatedTextField(
                title = "Residential Search",
                text = "",
                icon = Icons.Default.Search
            )
        }
    }) as @Composable () -> Unit
}
