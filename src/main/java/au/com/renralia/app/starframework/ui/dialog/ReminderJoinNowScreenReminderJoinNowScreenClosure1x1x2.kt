/*
 * Lazy-list item body for the join-now reminder. It stacks an optional title, dates, description
 * and terms around a join button, then ends with a fixed spacer. Each optional text is drawn with
 * its spacer only when non-null and non-empty. The button sets joinNowBtn and hides the dialog
 * through the shared MutableStates.
 */
package au.com.renralia.app.starframework.ui.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import au.com.renralia.app.R
import au.com.renralia.app.modules.launch.model.ReminderModel
import au.com.renralia.app.modules.welcome.joinnow.data.JoinNowPropertyResources
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.utils.Callable

internal class ReminderJoinNowScreenReminderJoinNowScreenClosure1x1x2(
    private val resources: JoinNowPropertyResources?,
    private val model: ReminderModel?,
    private val joinNowBtn: MutableState<Boolean>,
    private val showDialog: MutableState<Boolean>,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        // An empty string counts as absent, so no 16dp gap is left where the text would be.
        resources?.title?.takeIf {
            it.isNotEmpty()
        }?.also {
            Spacer(modifier = Modifier.height(16.dp))
            ReminderJoinNowTextRow(
                text = it,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(
                        R.dimen.header5_text,
                    ),
                ),
            )
        }
        model?.dates?.takeIf {
            it.isNotEmpty()
        }?.also {
            Spacer(modifier = Modifier.height(16.dp))
            // Dates are uppercased and use titleMedium at the header6 size, unlike the bodyMedium
            // title and description.
            ReminderJoinNowTextRow(
                text = it.uppercase(),
                style = MaterialTheme.typography.titleMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(
                        R.dimen.header6_text,
                    ),
                ),
            )
        }
        resources?.description?.takeIf {
            it.isNotEmpty()
        }?.also {
            Spacer(modifier = Modifier.height(16.dp))
            ReminderJoinNowTextRow(
                text = it,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(
                        R.dimen.header6_text,
                    ),
                ),
            )
        }
        // The label falls back to the join_now string and is always uppercased. With buttonText
        // null it shows that string in capitals. The colour is resources.colorScheme, used as a
        // colour resource id, or star_purple when none is set.
        StarButton(
            buttonText =
                (model?.buttonText ?: stringResource(id = R.string.join_now)).uppercase(),
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.content_spacing))
                .padding(horizontal = dimensionResource(R.dimen.content_spacing_xl)),
            color = colorResource(id = resources?.colorScheme ?: R.color.star_purple).toArgb(),
            onClickListener = remember(joinNowBtn, showDialog) {
                Callable {
                    // Both states change in one click handler. joinNowBtn becomes true and then
                    // showDialog becomes false.
                    joinNowBtn.value = true
                    showDialog.value = false
                }
            },
        )
        model?.terms?.takeIf {
            it.isNotEmpty()
        }?.also {
            // Terms get a wider 32dp gap and body text colour at 85% alpha.
            Spacer(modifier = Modifier.height(32.dp))
            ReminderJoinNowTextRow(
                text = it,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = colorResource(
                        id = R.color.body_text,
                    ).copy(alpha = 0.85f),
                    fontSize = TextUnit.fromDimensionResource(
                        R.dimen.header6_text,
                    ),
                ),
            )
        }
        // Always emitted, so the list keeps bottom spacing even when every optional text is
        // missing.
        Spacer(
            modifier = Modifier.height(
                dimensionResource(R.dimen.guest_account_join_spacer_margin),
            ),
        )
    }
}
