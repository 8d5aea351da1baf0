/*
 * Builds a searchable dropdown field in Compose: an uppercase title with a validation marker, an
 * outlined text field, and, while expanded, a bordered card listing the items whose text contains
 * what was typed, ignoring case. DropdownMenuView keeps four pieces of remembered state: whether
 * the list is open, the text shown in the field, the text used for filtering, and an error flag
 * passed to ValidationIconAndError. Typing goes through one listener that reports the new text to
 * the caller, copies it into both text states and opens the list. The two DropdownItem variants
 * draw rows framed by drawDropdownBorder, and the previews render them inside StarAppTheme.
 */
package au.com.renralia.app.starframework.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource

import java.util.Locale

/**
 * Fixed row height used by the plain DropdownItem variant.
 */
val dropDownMenuHeight: Dp = 48.dp

/**
 * Upper bound on the open list's height; a LazyColumn whose content is taller than this scrolls
 * inside it.
 */
val dropDownMenuHeightLimit: Dp = 400.dp

// Draws the top, left and right edges; the bottom edge is left open.
fun Modifier.drawDropdownBorder(color: Color) = this.drawBehind {
    // Converted to pixels inside the draw scope, so the stroke stays one dp wide at any screen
    // density. With the bottom left open, rows stacked vertically show a single line between
    // neighbours, taken from the lower row's top edge.
    val strokeWidth = 1.dp.toPx()

    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(size.width, 0f),
        strokeWidth = strokeWidth
    )
    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(0f, size.height),
        strokeWidth = strokeWidth
    )
    drawLine(
        color = color,
        start = Offset(size.width, 0f),
        end = Offset(size.width, size.height),
        strokeWidth = strokeWidth
    )
}

/**
 * Row that marks the chosen option with a check icon; it takes no part in filtering or state and
 * only forwards clicks to onClick.
 */
@Composable
fun DropdownItem(text: String, selected: Boolean, onClick: () -> Unit) {
    DropdownMenuItem(text = {
        Box(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Nothing takes the icon's place when unselected, yet the label does not shift,
                // because it sits outside this Row.
                if (selected) {
                    Icon(
                        imageVector = Icons.Default.Check, contentDescription = "Selected",
                        modifier = Modifier.padding(end = dimensionResource(R.dimen.content_spacing_small),
                            top = dimensionResource(R.dimen.content_spacing_tiny)),
                        tint = colorResource(id = R.color.validated_edit_text_title))
                }
            }
            Text(
                text = text, modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.content_spacing_extra_large),
                    end = dimensionResource(R.dimen.content_spacing),
                    top = dimensionResource(R.dimen.content_spacing_small),
                    bottom = dimensionResource(R.dimen.content_spacing_small)
                ), style = MaterialTheme.typography.titleMedium
            )
        }
    }, onClick = onClick,
        modifier = Modifier
            .background(Color.White)
            .drawDropdownBorder(color = colorResource(id = R.color.edit_text_border))
            .fillMaxWidth().padding(0.dp))
}

/**
 * Variant without selection state, with a fixed height of dropDownMenuHeight and the label centred
 * vertically; DropdownMenuView uses it for the no-match row.
 */
@Composable
fun DropdownItem(text: String, onClick: () -> Unit) {
    DropdownMenuItem(text = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dropDownMenuHeight),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.content_spacing_small),
                    end = dimensionResource(id = R.dimen.content_spacing_small)
                ),
                style = MaterialTheme.typography.titleMedium
            )
        }
    },
        onClick = onClick,
        modifier = Modifier
            .background(Color.White).fillMaxWidth()
            .drawDropdownBorder(color = colorResource(id = R.color.edit_text_border))
            .padding(0.dp))
}

/**
 * Previews render each DropdownItem variant inside the app theme with a no-op click handler.
 */
@Composable
@Preview(showBackground = true)
fun DropdownItemPreview() {
    StarAppTheme {
        DropdownItem("Preview", false, {})
    }
}

@Composable
@Preview(showBackground = true)
fun DropdownItemPreview2() {
    StarAppTheme {
        DropdownItem("Option A",{})
    }
}

/**
 * valueSelected is the caller's current value, items is the full option list, and showValidation,
 * touched and required only affect the validation marker and error flag.
 */
@Composable
fun DropdownMenuView(
    dropDownMenuTitle: String,
    items: List<String>,
    valueSelected: String,
    showValidation: Boolean = true,
    touched: Boolean = false,
    required: Boolean = false,
    onValueChangeListener: (String) -> Unit,
    onDone: () -> Unit = {},
) {
    // Starts closed; the trailing arrow toggles it and every edit sets it open.
    val expanded = remember { mutableStateOf(false) }

    val searchFieldValue = remember { mutableStateOf("") }
    // Kept apart from searchFieldValue so that a value arriving through valueSelected fills the
    // field without narrowing the list; only typing changes the filter.
    val tempSearchFieldValue = remember { mutableStateOf("") }
    // Starts false and is set true by the required check and by every edit; no step in this
    // function sets it back to false.
    val errorState = remember { mutableStateOf(false) }
    val currentKeyboardController = LocalSoftwareKeyboardController.current

    val currentFocusManager = LocalFocusManager.current

    // Runs again whenever the caller passes a different valueSelected, overwriting whatever was
    // typed, while leaving the filter text as it was.
    LaunchedEffect(valueSelected) {
        searchFieldValue.value = valueSelected
    }

    // Runs on first composition and whenever required changes, raising the flag only if the field
    // is blank at that moment; switching required off does not clear it.
    LaunchedEffect(required) {
        if (required && searchFieldValue.value.isBlank()) {
            errorState.value = true
        }
    }

    // Keyed on onValueChangeListener, so a new callback from the caller yields a fresh listener
    // instead of calling a stale one.
    val onUpdateListener = remember(onValueChangeListener) {
        { newValue: String ->
            errorState.value = true
            onValueChangeListener(newValue)
            searchFieldValue.value = newValue
            tempSearchFieldValue.value = searchFieldValue.value
            // Opening on every keystroke shows matches as the user types, even after the list was
            // closed with the arrow.
            expanded.value = true
        }
    }

    // Recomputed on each recomposition. An empty filter matches every item, because every string
    // contains the empty string, so the list starts full; with "b", ignoreCase keeps only "Option
    // B" from the preview's three options.
    val filteredSearchItems = items.filter { it.contains(tempSearchFieldValue.value, true) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // Locale.ROOT keeps the uppercase form the same whatever the device locale, so
            // locale-specific casing rules such as Turkish dotted i do not apply.
            Text(
                text = dropDownMenuTitle.uppercase(Locale.ROOT),
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.content_spacing_tiny)),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.labelMedium.copy(
                    color = colorResource(id = R.color.validated_edit_text_title),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
                )
            )
            // Takes the leftover width, pushing the validation marker to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // Receives the displayed text, not the filter text.
            ValidationIconAndError(showValidation, touched, searchFieldValue.value, errorState.value)
        }
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Column(modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                OutlinedTextField(
                    value = searchFieldValue.value,
                    onValueChange = {newValue: String -> onUpdateListener(newValue)},
                    modifier = Modifier
                        .fillMaxWidth()
                        ,
                    textStyle = MaterialTheme.typography.titleMedium,
                    placeholder = {
                        Text(
                            text = ""
                        )
                    },
                    trailingIcon = {
                        Icon(
                            imageVector = if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            contentDescription = null,
                            modifier = Modifier.clickable { expanded.value = !expanded.value }
                        )
                    },
                    keyboardActions = KeyboardActions(onDone = {
                        currentKeyboardController?.hide()
                        onDone()
                    }),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = colorResource(id = R.color.white),
                        unfocusedContainerColor = colorResource(id = R.color.white),
                        disabledContainerColor = colorResource(id = R.color.edit_text_disabled),
                        focusedBorderColor = colorResource(id = R.color.edit_text_border),
                        unfocusedBorderColor = colorResource(id = R.color.edit_text_border)
                    )
                )

                // Laid out inline in the Column rather than as a popup, so the open card pushes
                // any content below the field further down.
                if (expanded.value) {
                    Card(modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(id = R.dimen.content_spacing_tiny)),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.content_spacing_tiny)),
                        border = BorderStroke(dimensionResource(id = R.dimen.one_dp), colorResource(id = R.color.edit_text_border))) {
                        LazyColumn(modifier = Modifier.heightIn(max = dropDownMenuHeightLimit)) {
                            if (filteredSearchItems.isNotEmpty()) {
                                // One entry per filtered index; the closure receives the filtered
                                // list, both text states, the keyboard controller, focus manager,
                                // caller callback, error flag and expanded state, and is invoked
                                // with the item scope and index.
                                items(filteredSearchItems.size) { DropDownMenuViewDropdownMenuViewClosure4x2x1x4x1x1(
                                    filteredSearchItems,
                                    searchFieldValue,
                                    currentKeyboardController,
                                    currentFocusManager,
                                    onValueChangeListener,
                                    errorState,
                                    tempSearchFieldValue,
                                    expanded
                                ).invoke(this, it) }
                            } else {
                                item {
                                    // The empty click handler means tapping this row does nothing
                                    // and the list stays open.
                                    DropdownItem("No Match Found", onClick = { })
                                }
                            }

                        }
                    }
                }
            }
        }


    }
}

/**
 * valueSelected is not among the items, so the field shows it while the list starts closed and
 * unfiltered.
 */
@Composable
@Preview(showBackground = true)
fun DropdownMenuViewPreview() {
    StarAppTheme {
        DropdownMenuView(
            dropDownMenuTitle = "Dropdown Menu",
            items = listOf("Option A", "Option B", "Option C"),
            valueSelected = "Preview",
            showValidation = true,
            touched = false,
            required = false,
            onValueChangeListener = {},
            onDone = {}
        )
    }
}

@Composable
fun ValidationIconAndError(
    showValidation: Boolean,
    touched: Boolean,
    textState: String,
    hasError: Boolean
) {
    // With validation hidden, neither the icon nor the error text is drawn.
    if (!showValidation) {
        return
    }

    // In DropdownMenuView the flag turns true on the first edit, so a touched field with text
    // shows SuccessIcon; an untouched field with the flag set shows the required error whatever
    // its text, and a touched field that is empty or unflagged shows nothing.
    if (touched && textState.isNotEmpty() && hasError) {
        SuccessIcon()
    } else if (!touched && hasError) {
        ErrorTextAndIcon(R.string.kyc_form_error_required)
    }
}
