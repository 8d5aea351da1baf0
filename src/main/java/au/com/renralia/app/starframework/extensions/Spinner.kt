/*
 * Replaces the Spinner's listener with one that passes only the selected position to the action
 * and ignores an empty selection.
 */
package au.com.renralia.app.starframework.extensions

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

fun Spinner.selected(action: (Int) -> Unit) {

    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            action(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

}
