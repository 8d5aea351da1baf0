/*
 * Renders one row of a lazy dropdown list as a composable LazyItemScope.(Int) -> Unit. The row is
 * marked selected when its text equals searchFieldValue. Choosing it updates the shared search,
 * error and expanded states held in MutableStates.
 */
package au.com.renralia.app.starframework.views.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class DropDownMenuViewDropdownMenuViewClosure4x2x1x4x1x1(
    private val items: List<String>,
    private val searchFieldValue: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val onValueChange: (String) -> Unit,
    private val errorState: MutableState<Boolean>,
    private val tempSearchFieldValue: MutableState<String>,
    private val expanded: MutableState<Boolean>
) :
    @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int){
        val item = items[index]
        DropdownItem(
            text = items[index],
            selected = item == searchFieldValue.value
        ) {
            // The keyboard is hidden and focus cleared before state changes. onValueChange gets
            // the item before searchFieldValue is updated, so that state still holds the previous
            // choice while the callback runs.
            keyboardController?.hide()
            focusManager.clearFocus()
            errorState.value = false
            onValueChange(item)
            tempSearchFieldValue.value = ""
            searchFieldValue.value = items[index]
            expanded.value = false
        }
    }
}
