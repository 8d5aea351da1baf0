/*
 * Builds the Compose screen for moving a wallet amount to a gaming machine: a source card and a
 * destination card joined by an arrow badge, an amount entry row with inline validation, a
 * transfer button and a legal footer. PlayGameFragmentView is the entry point. It resolves a theme
 * stroke colour through getStrokeColor and passes it, with the amounts triple, to PlayGameBody. It
 * then hands the text state, range, balance and callbacks to PlayGameView. The entered text lives
 * in a caller-owned MutableState, so PlayGameView recomputes the error message and the button
 * state on every recomposition from that state instead of keeping its own copy, and user actions
 * leave only through the optional Callable callbacks.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import au.com.renralia.app.R
import au.com.renralia.app.modules.launch.model.StarThemeUtil
import au.com.renralia.app.modules.launch.model.ThemeNames
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.primaryColor
import au.com.renralia.app.starframework.extensions.asDollarString
import au.com.renralia.app.starframework.extensions.containsNonZeroNumbers
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.views.compose.CurrencyTextField
import java.util.Locale

/**
 * Draws the transfer summary. In amounts, first is the source account text, second is the amount
 * on the source card, and third is the body text of the destination card. color is an ARGB int
 * used for the outer ring of the arrow badge.
 */
@SuppressLint("ResourceType")
@Composable
fun PlayGameBody(amounts: Triple<String, String, String>?, color: Int){
    Column(
        modifier = Modifier.padding(top=dimensionResource(R.dimen.content_spacing)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        val from = amounts?.first ?: ""
        // When amounts is null, the source card shows this string resource as its body while the
        // account line stays empty.
        val amount = amounts?.second ?: stringResource(R.string.digital_wallet_play_game_dollar)
        PlayGameCardView(R.string.digital_wallet_play_game_from_account,
            R.drawable.ic_gaming_sydney, from, amount)
        // Box children are drawn in order. The divider lies under the 45 dp theme disc, the 35 dp
        // primary disc covers its centre and leaves a 5 dp ring on each side, and the arrow image
        // is drawn on top of both.
        Box(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = dimensionResource(R.dimen.content_spacing)),
            contentAlignment = Alignment.Center
        ) {
            HorizontalDivider(
                color = colorResource(R.color.separator_color),
            )
            Box(
                modifier = Modifier
                    .size(45.dp)
                    .background(Color(color), CircleShape) // color, circle shape
            )

            Box(
                modifier = Modifier
                    .size(35.dp)
                    .background(Color(primaryColor()), CircleShape) // primary color, circle
            )

            Image(
                painter = painterResource(id = R.drawable.ic_arrow_trans_down),
                contentDescription = null,
            )
        }
        // The destination card always shows the gaming machine text as its subtitle and the third
        // amount as its body, which is empty when amounts is null.
        val till = amounts?.third ?: ""
        var infoText = stringResource(R.string.digital_wallet_play_game_gaming_machine)
        PlayGameCardView(R.string.digital_wallet_play_game_To_account,
            R.drawable.ic_gaming_machine,
            infoText, till)
    }

}

/**
 * Draws one labelled card: the title above, uppercased with Locale.ROOT so the result does not
 * depend on the device locale, then a white bordered card with icon, subtitle and body centred in
 * a column. It is wrapped in StarAppTheme, so MaterialTheme.typography here comes from that theme.
 */
@Composable
private fun PlayGameCardView(
    @StringRes title: Int,
    @DrawableRes icon: Int,
    subtitle: String,
    body: String
){
    StarAppTheme {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(title).uppercase(Locale.ROOT),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium.copy(
                    color = colorResource(R.color.digital_wallet_transfer_to_game_title),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.header7_text)
                ),
            )
            // heightIn sets only a minimum, so a longer subtitle or body makes the card taller
            // while its width stays fixed.
            Card(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.content_spacing_small))
                    .width(dimensionResource(R.dimen.digital_wallet_play_game_container_width))
                    .heightIn(min = dimensionResource(R.dimen.digital_wallet_play_game_container_height)),
                shape = RoundedCornerShape(dimensionResource(R.dimen.digital_wallet_play_game_container_radius)),
                colors = CardColors(Color.White, Color.Black, Color.White, Color.Black),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = dimensionResource(R.dimen.content_spacing_tiny)
                ),
                border = BorderStroke(
                    dimensionResource(R.dimen.one_dp),
                    colorResource(R.color.digital_wallet_transfer_to_game_container)
                )
            ) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Text(
                    text = subtitle,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center
                )
                Text(
                    text = body,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * StarAppTheme gets an empty content block here, so this preview renders nothing of the screen.
 */
@SuppressLint("ResourceType")
@Preview(showBackground = true)
@Composable
fun PlayGameFragmentPreview(){
    StarAppTheme() {

    }
}

/**
 * Screen entry point. textFieldValueState is passed down to PlayGameView and the currency field,
 * so the caller's state always holds the typed text. transferableRange is read as (minimum,
 * maximum).
 */
@SuppressLint("ResourceType")
@Composable
fun PlayGameFragmentView(
    textFieldValueState: MutableState<TextFieldValue>,
    transferableRange: Pair<Double, Double>,
    balance: Double,
    isPlaying: Boolean,
    amounts: Triple<String, String, String>? = null,
    theme: StarThemeUtil? = null,
    enabled: Boolean = true,
    onTransfer: Callable<TextFieldValue>? = null,
    onInfoClick: Callable<Unit>? = null,
    onValueChange: ((value: String) -> Unit)? = null
){
    // A colour resource id is read through stringResource, which is why ResourceType is
    // suppressed. parseColor needs text such as #RRGGBB or #AARRGGBB and throws
    // IllegalArgumentException otherwise. A null theme is handled by getStrokeColor, which falls
    // back to the player card stroke.
    var toTheme = android.graphics.Color.parseColor(stringResource(theme.getStrokeColor()))
    Column(modifier = Modifier
        .verticalScroll(rememberScrollState())
        .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        PlayGameBody(amounts, toTheme)
        // The column order is the summary cards, then the entry form, then the spacer and the
        // footer last.
        PlayGameView(textFieldValueState,transferableRange,balance,isPlaying, enabled, onTransfer, onInfoClick, onValueChange)
        // Spacer to push footer_view to the bottom
        Spacer(Modifier.weight(1f))
        // Footer View
        FooterViewComposable()
    }
}
/**
 * These three previews also pass empty content to StarAppTheme and draw none of the form.
 */
@SuppressLint("ResourceType")
@Preview(showBackground = true)
@Composable
fun PlayGameTransferPreview(){
    StarAppTheme() {
    }
}

@SuppressLint("ResourceType")
@Preview(showBackground = true)
@Composable
fun PlayGameTransferPreviewOver(){
    StarAppTheme() {
    }
}

@SuppressLint("ResourceType")
@Preview(showBackground = true)
@Composable
fun PlayGameTransferPreviewProcessing(){
    StarAppTheme() {
    }
}


/**
 * Amount entry form. The error text, the button state and the processing notice are all derived on
 * each recomposition from the shared text state, the range, the balance and isPlaying.
 */
@Composable
fun PlayGameView(
    textFieldValueState: MutableState<TextFieldValue>,
    transferableRange: Pair<Double, Double>,
    balance: Double,
    isPlaying: Boolean,
    enabled: Boolean = true,
    onTransfer: Callable<TextFieldValue>? = null,
    onInfoClick: Callable<Unit>? = null,
    onValueChange: ((value: String) -> Unit)? = null
){
    val maxFunds = transferableRange.second
    val AdjustedMinimumAmount = transferableRange.first
    // Text with no non-zero digit, such as an empty field or "0.00", counts as 0.0. It raises no
    // error but still keeps the button disabled through isValid.
    val enteredInt =  if (textFieldValueState.value.text.containsNonZeroNumbers()) textFieldValueState.value.text.toDouble() else 0.00
    // The first matching branch wins, so the maximum check beats the minimum and balance checks.
    // With range (10, 500) and balance 200: 600 gives the maximum error quoting 500; 5 gives the
    // minimum error; 300 passes both range checks and gives the funds error; 150 gives "". Amounts
    // in messages go through toInt, so a maximum of 500.75 is shown as 500.
    val errorString = when {
        (enteredInt) > maxFunds
                -> stringResource(R.string.digital_wallet_play_game_enter_amount_error, maxFunds.toInt().asDollarString())
        (enteredInt) < AdjustedMinimumAmount && enteredInt > 0.00
                -> stringResource(R.string.digital_wallet_play_game_enter_amount_error_minimum, AdjustedMinimumAmount.toInt().asDollarString())
        (enteredInt) > balance
                -> stringResource(R.string.digital_wallet_play_game_enter_funds_error)
        else -> ""
    }
    // The state object is remembered across recompositions, but its value is overwritten on every
    // pass, so StarButton receives the latest result.
    var isValid = remember { mutableStateOf(false) }
    // The button is enabled only when all four hold: a non-zero entry, no error message, enabled
    // set by the caller, and no transfer in progress.
    isValid.value = textFieldValueState.value.text.containsNonZeroNumbers() && errorString.isBlank() && enabled && !isPlaying
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.content_spacing))
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,

    ){
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start,  verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.digital_wallet_play_game_enter_amount),
                style =  MaterialTheme.typography.titleMedium.copy(
                    color = colorResource(R.color.digital_wallet_transfer_to_game_title),
                    fontSize =TextUnit.fromDimensionResource(R.dimen.text_size_caption),
                    fontWeight= FontWeight.SemiBold
                ),
            )
            // A tap on the info icon calls onInfoClick with Unit. When onInfoClick is null, the
            // tap does nothing.
            Image(painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.content_spacing_tiny))
                    .size(dimensionResource(R.dimen.medium_default_dimen))

                    .clickable {
                       onInfoClick?.call(Unit)
                    })
            // With weight(1f), the error text takes the row width left after the label and icon
            // and is right-aligned, which pushes the error icon to the row's end.
            if(errorString.isNotBlank()){
                Text(
                    text = errorString,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = dimensionResource(R.dimen.content_spacing_tiny)),
                    textAlign = TextAlign.End,
                    style =  MaterialTheme.typography.titleMedium.copy(
                        color = colorResource(id = R.color.error_text),
                        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
                    ),
                )
                Image(
                    painter = painterResource(id = R.drawable.tick_error),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen.content_spacing_tiny))
                        .size(dimensionResource(R.dimen.medium_default_dimen)),

                )
            }
        }
        Spacer(modifier =
            Modifier
                .width(dimensionResource(R.dimen.content_spacing_tiny)))
                 Box(
                     modifier = Modifier
                         .fillMaxWidth()
                         .height(dimensionResource(R.dimen.edit_text_height))
                         .border(
                             width = dimensionResource(R.dimen.one_dp),
                             color = colorResource(R.color.digital_wallet_choose_budget_text_field),
                             shape = MaterialTheme.shapes.extraSmall
                         ),
                     contentAlignment = Alignment.TopStart
                 ) {
                     // CurrencyTextField receives the shared state, the change callback, the
                     // isPlaying flag and the maximum truncated to Int.
                     CurrencyTextField(textFieldValueState,onValueChange,isPlaying,transferableRange.second.toInt())
                 }
        // On click, the caller gets the current TextFieldValue, including its raw text and
        // selection, not the parsed amount.
        StarButton(
            R.string.button_transfer,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.content_spacing))
                .width(dimensionResource(R.dimen.gold_button_width)),
            enabled = isValid,
            onClickListener = {
                onTransfer?.call(textFieldValueState.value)
            })
        // While isPlaying, the processing message appears below the button. The same flag also
        // disables the button through isValid.
        if(isPlaying){
            Text(text = stringResource(R.string.digital_wallet_play_game_processing_error),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.content_spacing))
                    .padding(horizontal = dimensionResource(R.dimen.content_spacing_large)),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = colorResource(R.color.error_text),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
                    lineHeight = TextUnit.fromDimensionResource(R.dimen.dialog_body)
                ),
            )
        }

    }

}

/**
 * Maps the member tier to a stroke colour resource id. The receiver is nullable: a null
 * StarThemeUtil, a null starTheme, or a tier with no branch all fall through to
 * stroke_player_card.
 */
fun StarThemeUtil?.getStrokeColor(): Int {
        return when (this?.starTheme?.toEnum()) {
            ThemeNames.BRONZE -> R.color.stroke_bronze
            ThemeNames.SILVER -> R.color.stroke_silver
            ThemeNames.GOLD -> R.color.stroke_gold
            ThemeNames.PLATINUM -> R.color.stroke_platinum
            ThemeNames.DIAMOND -> R.color.stroke_diamond
            ThemeNames.PRESTIGE_GOLD -> R.color.stroke_prestige_gold
            ThemeNames.PRESTIGE_PLATINUM -> R.color.stroke_platinum
            ThemeNames.PRESTIGE_DIAMOND -> R.color.stroke_prestige_diamond
            else -> R.color.stroke_player_card
        }
    }
