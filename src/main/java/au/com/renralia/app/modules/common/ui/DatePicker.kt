/*
 * Shows a Material 3 date picker in a dialog and converts between epoch milliseconds and
 * LocalDate. The caller owns visibility: it shows ShowDatePickerDialog while a flag is set and
 * clears that flag in onDismiss, which both buttons and an outside dismissal call. The chosen day
 * reaches the caller as the picker state's selectedDateMillis.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import au.com.renralia.app.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset

@Preview(showBackground = true)
@Composable
private fun DatePickerPreview() {
    // Starts open; tapping the background after a dismissal sets the flag again and reopens the
    // dialog.
    var showDatePicker by remember { mutableStateOf(value = true) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                showDatePicker = true
            },
    ) {
        if (showDatePicker) {
            ShowDatePickerDialog(
                onDateSelected = { _ -> },
                onDismiss = { showDatePicker = false },
                state = rememberDatePickerState(selectableDates = SelectableDatesPastYears()),
            )
        }
    }
}

@Composable
fun ShowDatePickerDialog(
    onDateSelected: (Long?) -> Unit,
    onDismiss: () -> Unit,
    state: DatePickerState = rememberDatePickerState(),
) {
    // Confirm sends selectedDateMillis, which is null if no day is picked, then calls onDismiss so
    // the caller hides the dialog; Cancel only dismisses.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onDateSelected(state.selectedDateMillis)
                    onDismiss()
                },
            ) { Text(stringResource(R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        },
    ) {
        DatePicker(state = state)
    }
}

/**
 * Reads the millis in the device's time zone, so the resulting day depends on that zone's offset.
 */
fun Long.toLocalDate(): LocalDate = Instant.ofEpochMilli(this)
    .atZone(ZoneId.systemDefault())
    .toLocalDate()

/**
 * Returns UTC midnight in milliseconds: the day after the epoch gives 86,400 seconds times 1000,
 * which is 86,400,000.
 */
fun LocalDate.toLong(): Long = this
    .atTime(0, 0, 0, 0)
    .toEpochSecond(ZoneOffset.UTC) * 1000
