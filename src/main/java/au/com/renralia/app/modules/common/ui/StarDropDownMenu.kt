/*
 * Draws a labelled, outlined drop-down picker whose text shows the current selection and whose
 * arrow flips while the menu is open. Two remembered state holders, one for expansion and one for
 * the selected text, drive the whole control. The selected text starts as "Select" and is reset
 * whenever a new item list arrives; a one-item list is picked automatically. Each change of the
 * selected text is reported through onValueSelected. When enabled is false the box fades, its
 * border turns grey, it ignores expand requests and the menu is never composed.
 */
package au.com.renralia.app.modules.common.ui

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import java.util.Locale

/**
 * A function composable that represents a drop-down menu.
 * Use this composable instead of the platform drop-down menu.
 *
 * @param title The title of the drop-down menu.
 * @param color The color of the title.
 * @param menuItems The list of items to display in the drop-down menu.
 * @param enabled Whether the drop-down menu can be expanded.
 * @param onValueSelected The callback function to notify when a value is selected from the drop-down menu.
 */
@Composable
fun StarDropDownMenu(
    title: String,
    @ColorRes color: Int = R.color.body_text_dark_grey,
    menuItems: List<String>,
    enabled: Boolean = true,
    onValueSelected: (String) -> Unit,
) {
    // The MutableState objects are kept as well as the delegated vars because the objects
    // themselves are handed to the menu-content builder, which can then read and write expansion
    // and selection.
    val expandedState = remember { mutableStateOf(false) }
    var expanded by expandedState
    val selectedValueState = remember { mutableStateOf("Select") }
    var selectedValue by selectedValueState

    // Keyed on the list, so a new list resets the choice. For example, a list of two items shows
    // "Select", a list of one item shows that item, and an empty list stays on "Select" with no
    // rows to pick from.
    LaunchedEffect(menuItems) {
        selectedValue = "Select"
        if (menuItems.size == 1) {
            selectedValue = menuItems.first()
        }
    }

    // Keyed on the text, so the callback also fires for "Select" and for auto-selection, not only
    // for user picks. Picking the value already shown does not fire it again because the key does
    // not change.
    LaunchedEffect(selectedValue) {
        onValueSelected(selectedValue)
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Upper-cased with Locale.ROOT so the label's casing does not depend on the device locale.
        Text(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.content_spacing))
                .padding(top = dimensionResource(R.dimen.content_spacing))
                .padding(bottom = dimensionResource(R.dimen.content_spacing_tiny)),
            text = title.uppercase(Locale.ROOT),
            style = MaterialTheme.typography.labelMedium.copy(
                color = colorResource(id = color),
                fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.text_size_tiny),
                letterSpacing = TextUnit.fromDimensionResource(dimensionResId = R.dimen.letter_spacing_sp)
            )
        )
        // The border colour and the background (white or transparent) both follow enabled.
        // Clipping to the same rounded shape keeps the background inside the border's corners.
        ExposedDropdownMenuBox(
            modifier = Modifier
                .height(dimensionResource(R.dimen.edit_text_height))
                .padding(
                    horizontal = dimensionResource(R.dimen.content_spacing)
                )
                .border(
                    width = dimensionResource(R.dimen.one_dp),
                    color = if (enabled) {
                        colorResource(R.color.digital_wallet_choose_budget_text_field)
                    } else {
                        colorResource(R.color.drop_down_menu_disabled)
                    },
                    shape = RoundedCornerShape(dimensionResource(R.dimen.wallet_item_corner_radius))
                )
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.wallet_item_corner_radius)))
                .background(if (enabled) Color.White else Color.Transparent),
            expanded = expanded,
            onExpandedChange = { if (enabled) expanded = !expanded },
        ) {
            // The anchor is always registered as enabled. Disabling is handled by the guard in
            // onExpandedChange, the half alpha, and the handler built from enabled for
            // pointerInput.
            Row(
                modifier = Modifier
                    .menuAnchor(
                        type = MenuAnchorType.PrimaryNotEditable,
                        enabled = true
                    )
                    .height(dimensionResource(R.dimen.edit_text_height))
                    .padding(
                        start = dimensionResource(R.dimen.content_spacing),
                        end = dimensionResource(R.dimen.content_spacing_small)
                    )
                    .alpha(if (enabled) 1.0f else 0.5f)
                    .pointerInput(Unit, remember(enabled) { StarDropDownMenuStarDropDownMenuClosure3x2x1x1(enabled) }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 makes the text fill the row and pushes the arrow icon to the end.
                Text(
                    modifier = Modifier.weight(1f, true),
                    text = selectedValue,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Shows the up arrow while expanded and the down arrow otherwise, so it always
                // mirrors expandedState.
                Icon(
                    painter = painterResource(
                        id =
                            if (expanded) {
                                R.drawable.ic_accordion_arrow_up
                            } else {
                                R.drawable.ic_accordion_arrow_down
                            }
                    ),
                    contentDescription = stringResource(id = R.string.digital_wallet_faq_expand_collapse_accessibility)
                )
            }

            // Leaving the menu out of composition when disabled means no popup can show, even if
            // expanded was left true from before.
            if (enabled) {
                // A tap outside the menu collapses it without changing the selection.
                ExposedDropdownMenu(
                    modifier = Modifier.padding(
                        vertical = 0.dp,
                    ),
                    containerColor = Color.White,
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                ) {
                    // The item rows are built by invoking this object with the menu's own scope.
                    // Receiving the state objects lets a row update the shown value and close the
                    // menu.
                    StarDropDownMenuStarDropDownMenuClosure3x2x4(
                        menuItems,
                        selectedValueState,
                        expandedState
                    ).invoke(this)
                }
            }
        }
    }
}

/**
 * Uses a one-item list, so the preview shows auto-selection: the box reads "Single Item In Menu"
 * instead of "Select".
 */
@Suppress("UndocumentedPublicProperty")
@Preview(showBackground = true)
@Composable
private fun StarDropDownMenuEnabledPreview() {
    StarAppTheme {
        StarDropDownMenu(
            title = "Title",
            menuItems = listOf("Single Item In Menu"),
            onValueSelected = {}
        )
    }
}

/**
 * The same single-item setup with enabled false shows the faded text, grey border and transparent
 * background.
 */
@Suppress("UndocumentedPublicProperty")
@Preview(showBackground = true)
@Composable
private fun StarDropDownMenuDisabledPreview() {
    StarAppTheme {
        StarDropDownMenu(
            title = "Title",
            menuItems = listOf("Single Item In Menu"),
            enabled = false,
            onValueSelected = {}
        )
    }
}
