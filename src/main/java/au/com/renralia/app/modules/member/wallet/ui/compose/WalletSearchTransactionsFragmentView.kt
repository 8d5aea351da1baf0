/*
 * Builds the wallet's transaction search form in Compose: a transaction type toggle row, a from/to
 * date pair chosen through a date picker dialog, a link that opens a statement dialog, and an
 * amount dropdown. The main composable keeps every field in remembered state, seeded from any
 * passed-in form data or from defaults. The helper composables below only draw one piece of the
 * form and write back through the state or lambda they are handed. Date picks flow into one pair
 * of epoch-millisecond values, under rules that keep 'from' not after 'to' and the span within six
 * months. Pressing search packs the current state into a new form data object and hands it to the
 * optional callback.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.SelectableDatesPastYears
import au.com.renralia.app.modules.common.ui.SelectableDatesRangeFrom
import au.com.renralia.app.modules.common.ui.ShowDatePickerDialog
import au.com.renralia.app.modules.common.ui.StarDialog
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.modules.common.ui.toLocalDate
import au.com.renralia.app.modules.common.ui.toLong
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem
import au.com.renralia.app.modules.member.wallet.model.WalletSearchAmountRange
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionData
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionRequest
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionResponse
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.Callable

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import kotlin.Pair

/**
 * Implement the view of the search transactions screen.
 */
@Preview(showBackground = true)
@Composable
private fun WalletSearchTransactionsPreview() {
    // Renders the form with sample dialog text only; with no data and no callback the fields start
    // at their defaults and pressing search does nothing.
    StarAppTheme {
        WalletSearchTransactionsFragmentView(
            dialogText = DigitalWalletContentItem(
                code = "preview.dialog",
                title = "title",
                description = "description"
            )
        )
    }
}

/**
 * Present the search transactions form.
 * On submit pass the form data back via callback.
 * @param data Existing transaction form data.
 * @param callback Callback to pass transaction form data back.
 */
@Suppress("UNUSED_PARAMETER", "LongMethod", "CyclomaticComplexMethod")
@Composable
fun WalletSearchTransactionsFragmentView(
    dialogText: DigitalWalletContentItem,
    data: WalletTransactionData? = null,
    callback: Callable<WalletTransactionData?>? = null
) {
    // Labels come from string resources, so the stored filter type is the localized label text
    // itself, and the first label is the default.
    val options = listOf(
        stringResource(id = R.string.digital_wallet_search_transactions_type_all),
        stringResource(id = R.string.digital_wallet_search_transactions_type_incoming),
        stringResource(id = R.string.digital_wallet_search_transactions_type_outgoing)
    )

    // remember has no key, so data is read only on first composition; a later data argument does
    // not reset the selection.
    val selectedOption = remember {
        mutableStateOf(
            data?.filterType ?: options.first()
        )
    }

    // Holds the from/to dates as a pair of epoch milliseconds. The default is the current local
    // date at midnight read as UTC: its epoch second count times 1000, the millisecond form the
    // date picker state works with.
    val dateForm = remember {
        // Default dates to beginning of current day.
        val defaultDate = LocalDate.now().atTime(0, 0, 0, 0)
            .toEpochSecond(ZoneOffset.UTC) * 1000

        mutableStateOf(
            data?.let {
                // The submit handler writes each date as the text of its millisecond value, and
                // this turns that text back into numbers.
                Pair(it.dateFrom.toLong(), it.dateTo.toLong())
            } ?: Pair(defaultDate, defaultDate)
        )
    }

    val showDatePicker = remember {
        // Toggle dialog open with last modified date (from or to).
        mutableStateOf<Boolean?>(null)
    }
    // A null mode keeps the dialog closed; true means the 'from' date is being edited and false
    // the 'to' date. The lambda parameter captures that mode for choosing the initial date and the
    // selectable range.
    showDatePicker.value?.let { last ->
        ShowDatePickerDialog(
            onDateSelected = { selectedMillis ->
                selectedMillis?.let {
                    // A null selection leaves the dates unchanged. The branch reads the mode again
                    // from state rather than from the captured value: true rewrites 'from',
                    // anything else rewrites 'to'.
                    dateForm.value = if (showDatePicker.value == true) {
                        // Max 6 months period.
                        val maxTo = it.toLocalDate().plusMonths(6).toLong()

                        // The first matching case wins. Picking a 'from' after the current 'to'
                        // moves both to the picked day. Otherwise, with 'to' eight months after
                        // the newly picked 'from', maxTo lies six months after it and is earlier
                        // than 'to', so the pair becomes (from, maxTo). With 'to' three months
                        // after, only 'from' changes.
                        when {
                            // If 'from' date (it) is later than 'to' date then equal 'to' date (move up).
                            it > dateForm.value.second -> Pair(it, it)
                            // Period after valid change to >6 months, so reduce 'to' date to max.
                            maxTo < dateForm.value.second -> Pair(it, maxTo)
                            else -> dateForm.value.copy(first = it)
                        }
                    } else {
                        // No range check here; the 'to' picker only offers dates from the current
                        // 'from' onwards.
                        dateForm.value.copy(second = it)
                    }
                }
            },
            onDismiss = {
                showDatePicker.value = null
            },
            state = rememberDatePickerState(
                initialSelectedDateMillis = if (last) {
                    // The picker opens on the date of the field being edited.
                    dateForm.value.first
                } else {
                    dateForm.value.second
                },
                selectableDates = if (last) {
                    // From date can only be from past years to today.
                    SelectableDatesPastYears()
                } else {
                    // To date can only be from start date.
                    SelectableDatesRangeFrom(dateForm.value.first)
                }
            )
        )
    }

    // Show dialog with statement of account details.
    val showDialog = remember { mutableStateOf(false) }
    // The dialog is shown while the flag is true; closing clears the flag, which removes the
    // dialog on the next recomposition.
    if (showDialog.value) {
        StatementDialog(
            dialogText,
            onClose = Callable {
                showDialog.value = false
            }
        )
    }

    // Get all amount filter labels.
    val amountOptions = stringArrayResource(id = R.array.digital_wallet_search_transactions_amount_options)
    // Show dropdown menu for amounts.
    val amountMenuExpanded = remember { mutableStateOf(false) }
    // Determine selected item, either from existing transaction data or get default (first) item.
    val selectedAmountOption = remember {
        // Like the type filter, the stored amount is the label text, defaulting to the first entry
        // of the string array. It is remembered without a key, so only the first data value
        // counts.
        mutableStateOf(
            data?.amount ?: amountOptions.first()
        )
    }

    // Scrolls as one column, so the sections stack in order: type, dates, statement link, amount,
    // search button, footer.
    Column(
        modifier = Modifier.verticalScroll(
            rememberScrollState()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchTransactionsSectionLabel(
            R.string.digital_wallet_search_transactions_type
        )
        SearchTransactionsRadioGroup(
            options = options,
            selectedOption = selectedOption
        )
        HorizontalDivider()
        SearchTransactionsSectionLabel(
            R.string.digital_wallet_search_transactions_date
        )
        // Tapping either date field sets the picker mode, which makes the picker block above
        // compose the dialog.
        SearchTransactionsSelectDate(
            R.string.digital_wallet_search_transactions_date_from,
            dateForm.value.first
        ) {
            // Show date picker dialog for 'from' month/year.
            showDatePicker.value = true
        }
        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    id = R.dimen.content_spacing_small
                )
            )
        )
        SearchTransactionsSelectDate(
            R.string.digital_wallet_search_transactions_date_to,
            dateForm.value.second
        ) {
            // Show date picker dialog for 'to' month/year.
            showDatePicker.value = false
        }
        // The label is parsed as HTML. The whole full-width row is the tap target that opens the
        // statement dialog, and the test tag lets UI tests find it.
        Text(
            text = htmlText(
                stringResource(id = R.string.digital_wallet_search_transactions_request_btn)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.content_spacing))
                .clickable {
                    showDialog.value = true
                }
                .testTag("Request"),
            style = MaterialTheme.typography.labelMedium.copy(
                color = colorResource(id = R.color.body_text),
                fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
                letterSpacing = TextUnit.fromDimensionResource(R.dimen.letter_spacing_sp)
            ),
            textAlign = TextAlign.Center
        )
        HorizontalDivider()
        SearchTransactionsSectionLabel(
            R.string.digital_wallet_search_transactions_amount
        )
        // The box reads expansion from amountMenuExpanded; each expansion change request simply
        // flips that flag.
        ExposedDropdownMenuBox(
            expanded = amountMenuExpanded.value,
            onExpandedChange = {
                // Toggle the open/close state of the menu.
                amountMenuExpanded.value = !amountMenuExpanded.value
            },
            modifier = Modifier
                .height(dimensionResource(R.dimen.edit_text_height))
                .padding(
                    horizontal = dimensionResource(R.dimen.content_spacing)
                )
                .border(
                    width = dimensionResource(R.dimen.one_dp),
                    color = colorResource(R.color.digital_wallet_choose_budget_text_field),
                    shape = RoundedCornerShape(
                        dimensionResource(
                            R.dimen.wallet_item_corner_radius
                        )
                    )
                )
                .clip(
                    shape = RoundedCornerShape(
                        dimensionResource(
                            R.dimen.wallet_item_corner_radius
                        )
                    )
                )
        ) {
            // Show "disabled" text field (dropdown menu anchor).
            Row(
                modifier =
                Modifier
                    .menuAnchor(
                        type = MenuAnchorType.PrimaryNotEditable,
                        enabled = true
                    )
                    .height(dimensionResource(R.dimen.edit_text_height))
                    .padding(horizontal = dimensionResource(R.dimen.content_spacing)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the current amount label. Weight gives it the leftover width, so the arrow
                // icon sits at the end of the row.
                Text(
                    text = selectedAmountOption.value,
                    modifier = Modifier
                        .weight(1f),
                    style = MaterialTheme.typography.bodyMedium
                )
                Image(
                    painter = painterResource(id = R.drawable.arrow_down_input),
                    contentDescription = null
                )
            }
            // The menu content gets the option labels together with the selection and expanded
            // state holders, so the list and the anchor text work from the same state.
            ExposedDropdownMenu(
                expanded = amountMenuExpanded.value,
                onDismissRequest = {
                    // Close the menu when dismissed.
                    amountMenuExpanded.value = false
                },
                containerColor = Color.White,
                // List the amount options as menu items.
                content = {
                    WalletSearchTransactionsFragmentViewWalletSearchTransactionsFragmentViewClosure4x5x3(
                        amountOptions,
                        selectedAmountOption,
                        amountMenuExpanded
                    ).invoke(this)
                }
            )
        }
        Box(
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.wallet_search_transactions_button_margin_top)
                )
                .padding(
                    bottom = dimensionResource(R.dimen.wallet_search_transactions_button_margin_bottom)
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.digital_wallet_choose_budget_button_horizontal_padding)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Builds a fresh data object from the current state on each click. The callback is
            // optional, so without one the click has no effect. The amount range is found by the
            // selected label's position in the string array, so the array order and the enum entry
            // order must line up: the first label maps to the first entry, the second to the
            // second, and so on.
            StarButton(
                textRes = R.string.digital_wallet_search_transactions_search,
                onClickListener = {
                    // Invoke callback to pass caller form fields.
                    callback?.call(
                        WalletTransactionData(
                            filterType = selectedOption.value,
                            dateFrom = dateForm.value.first.toString(),
                            dateTo = dateForm.value.second.toString(),
                            amount = selectedAmountOption.value,
                            amountRange = WalletSearchAmountRange.entries[amountOptions.indexOf(selectedAmountOption.value)],
                            request = WalletTransactionRequest("", "", "", "", "", 0, 0, 0, 0),
                            response = WalletTransactionResponse()
                        )
                    )
                }
            )
        }
        // Takes any leftover height before the footer.
        Spacer(modifier = Modifier.weight(1f))
        FooterViewComposable()
    }
}

/**
 * Both the primary button and the close action send Unit to the same onClose callback, so each way
 * out of the dialog ends in one handler.
 */
@Composable
internal fun StatementDialog(dialogText: DigitalWalletContentItem, onClose: Callable<Unit>) {
    StarDialog(
        dialogText.title,
        annotatedMessage = htmlText(dialogText.description),
        primaryIcon = R.string.button_close,
        onPrimaryClick = { _ ->
            onClose.call(Unit)
        },
        onClose = { _ ->
            onClose.call(Unit)
        }
    )
}

/**
 * Previews the statement dialog with sample text and a close action that does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun StatementDialogPreview() {
    StarAppTheme {
        StatementDialog(
            dialogText = DigitalWalletContentItem(
                code = "preview.dialog",
                title = "title",
                description = "description"
            ),
            onClose = {}
        )
    }
}

/**
 * Show section label for search form, e.g. "Date".
 * @param stringId Label text ID.
 */
@Composable
fun SearchTransactionsSectionLabel(@StringRes stringId: Int) {
    // The label resource is uppercased before display, so the case of the resource text does not
    // matter.
    Text(
        text = stringResource(id = stringId).uppercase(),
        modifier =
        Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.content_spacing))
            .padding(top = dimensionResource(id = R.dimen.content_spacing))
            .padding(bottom = dimensionResource(id = R.dimen.content_spacing_tiny)),
        style = MaterialTheme.typography.labelMedium.copy(
            color = colorResource(id = R.color.body_text_grey),
            fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
            letterSpacing = TextUnit.fromDimensionResource(R.dimen.letter_spacing_sp)
        )
    )
}

/**
 * Show selectable field for the 'FROM' and 'TO' dates.
 * @param stringId Label text ID.
 */
@Composable
fun SearchTransactionsSelectDate(@StringRes stringId: Int, dateTime: Long, showDatePicker: () -> Unit) {
    // The whole bordered box is the tap target. Both texts sit at the same start-centre anchor in
    // the Box, so only the date's larger start padding keeps it clear of the label.
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.edit_text_height))
            .padding(horizontal = dimensionResource(R.dimen.content_spacing))
            .border(
                width = dimensionResource(R.dimen.one_dp),
                color = colorResource(R.color.digital_wallet_choose_budget_text_field),
                shape = RoundedCornerShape(
                    dimensionResource(R.dimen.wallet_item_corner_radius)
                )
            )
            .clip(
                shape = RoundedCornerShape(
                    dimensionResource(
                        R.dimen.wallet_item_corner_radius
                    )
                )
            )
            .background(colorResource(R.color.digital_wallet_faq_list_background_border))
            .clickable {
                // Calls the caller's lambda; in the search form this sets the date picker mode.
                showDatePicker()
            },
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = stringResource(id = stringId),
            modifier =
            Modifier
                .padding(start = dimensionResource(R.dimen.content_spacing_small)),
            style = MaterialTheme.typography.bodyMedium
        )
        // Converts the millisecond value to a local date and prints it as a two-digit day, a short
        // month name and a four-digit year.
        Text(
            text = dateTime.toLocalDate().format(DateTimeFormatter.ofPattern("dd MMM yyyy")),
            modifier =
            Modifier
                .padding(start = dimensionResource(R.dimen.wallet_search_transactions_date_margin)),
            color = colorResource(id = R.color.dialog_options_blue),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Show radio buttons for the transaction type.
 */
@Composable
fun SearchTransactionsRadioGroup(selectedOption: MutableState<String>, options: List<String>) {
    // Each option gets weight 1f, so the buttons share the row width equally whatever their label
    // length.
    Row(
        modifier =
        Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.content_spacing))
            .padding(bottom = dimensionResource(id = R.dimen.content_spacing))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(id = R.dimen.content_spacing_tiny),
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.Top
    ) {
        // Selection is by string equality. Writing the clicked label into the shared state
        // recolours both the background and the text of the matching option on recomposition.
        options.forEach { item ->
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // The height is fixed before the background is drawn, so the coloured area spans
                // the full filter height. wrapContentHeight then centres the text vertically
                // inside it.
                Text(
                    text = item,
                    modifier =
                    Modifier
                        .id(item)
                        // Pop on top with ripple effect.
                        .clickable {
                            // Update selected item.
                            selectedOption.value = item
                        }
                        .clip(
                            shape = RoundedCornerShape(
                                dimensionResource(
                                    R.dimen.wallet_item_corner_radius
                                )
                            )
                        )
                        .height(dimensionResource(R.dimen.wallet_search_filter_height))
                        .background(
                            color = colorResource(
                                if (selectedOption.value == item) {
                                    R.color.wallet_search_filter_button_on
                                } else {
                                    R.color.wallet_search_filter_button_off
                                }
                            )
                        )
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = colorResource(
                            if (selectedOption.value == item) {
                                R.color.wallet_search_filter_text_on
                            } else {
                                R.color.wallet_search_filter_text_off
                            }
                        ),
                        fontSize = TextUnit.fromDimensionResource(
                            R.dimen.text_size_caption
                        )
                    )
                )
            }
        }
    }
}
