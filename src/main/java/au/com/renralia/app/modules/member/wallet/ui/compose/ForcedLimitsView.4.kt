package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnit
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.AutoSizeText
import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.views.compose.CurrencyTextField

// Input row with opt-in and opt-out radio buttons, and the currency field
// that expands below it while opt-in is chosen.
@Composable
private fun ForcedLimitsInput(@StringRes titleRes: Int,
                              response: LimitsContentResponse,
                              inputState: MutableState<TextFieldValue>,
                              errorMessage: String,
                              limit: Int,
                              checkboxState: MutableState<Boolean>) {
    // The first padding sits outside the grey background and the second inside it, so swapping the
    // order changes both the outer margin and the inset of the row's contents.
    Row(modifier = Modifier.fillMaxWidth()
            .height(dimensionResource(id = R.dimen.edit_text_height))
            .padding(horizontal = dimensionResource(id = R.dimen.content_spacing))
            .background(color =  colorResource(id = R.color.state_neutral_grey),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.content_spacing_tiny)))
            .padding(horizontal = dimensionResource(id = R.dimen.content_spacing_small)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

        AutoSizeText(
                modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = dimensionResource(id = R.dimen.list_item_padding_small)),
                text = stringResource(id = titleRes),
                style = MaterialTheme.typography.titleMedium
        )

        // Remembered so the open dialog survives recomposition; the info icon sets it true and the
        // dialog is given the same state.
        val showInfoDialog = remember {
            mutableStateOf(false)
        }

        if(showInfoDialog.value) {
            InfoDialog(content = getInfoContent(titleRes, response),
                    state = showInfoDialog)
        }

        Image(painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Top)
                        .padding(start = dimensionResource(id = R.dimen.content_spacing_small))
                        .padding(top = dimensionResource(id = R.dimen.content_spacing_small))
                        .size(dimensionResource(id = R.dimen.content_spacing))
                        .clip(CircleShape)
                        .clickable(onClick = { showInfoDialog.value = true })
        )

        // Takes up the leftover width so the radio buttons sit at the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        val controller = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current

        val bodyTextSize = TextUnit.fromDimensionResource(id = R.dimen.text_size_body)
        // One state shared by both radio buttons, so both labels use the same text size, which
        // starts at the body size.
        val textSize = remember{
            mutableStateOf(bodyTextSize)
        }
        OptRadioButton(labelRes = R.string.forced_limits_opt_in,
                state = textSize,
                selected = checkboxState.value == true,
                callable = remember(checkboxState) {
                    Callable { checkboxState.value = it }
                })
        OptRadioButton(labelRes = R.string.forced_limits_opt_out,
                state = textSize,
                selected = checkboxState.value == false,
                callable = Callable {
                    // Opting out hides the keyboard, drops focus and empties the amount before
                    // flipping the state, so no entered value stays behind once the field
                    // collapses.
                    controller?.hide()
                    focusManager.clearFocus()
                    inputState.value = TextFieldValue()
                    // Inverted because this button means opt-out: selecting it with true stores
                    // false.
                    checkboxState.value = !it
                })
    }

    // The amount field exists only while opt-in is chosen; it grows down from its top edge and
    // shrinks back up to it.
    AnimatedVisibility(visible = checkboxState.value == true,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top)) {
        Column(modifier = Modifier.fillMaxWidth()
                .padding(top =  dimensionResource(id = R.dimen.content_spacing_small))
                .padding(horizontal = dimensionResource(id = R.dimen.content_spacing)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

            AnimatedInlineError(errorMessage = errorMessage)

            Box(modifier = Modifier.height(dimensionResource(id = R.dimen.edit_text_height))
                    .border(width = dimensionResource(id = R.dimen.one_dp),
                            color = colorResource(id= if (errorMessage.isNotBlank())
                                R.color.error_text
                            else
                                R.color.digital_wallet_choose_budget_text_field),
                            shape = MaterialTheme.shapes.extraSmall),
                    contentAlignment = Alignment.TopStart) {
                // Typed text reaches the caller through inputState, so the change callback does
                // nothing; limit is passed on as the character limit.
                CurrencyTextField(state = inputState, onValueChange = {}, authorise = false, limitCharacters = limit, false)
            }
        }


    }
}
