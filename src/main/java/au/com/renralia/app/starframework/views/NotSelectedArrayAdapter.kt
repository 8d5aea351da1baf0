package au.com.renralia.app.starframework.views

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Index 0 of objects acts as a hint row. It is greyed in the dropdown and cannot be picked.
 */
class NotSelectedArrayAdapter(context: Context, resource: Int, objects: List<String>) :
    ArrayAdapter<String>(context, resource, objects) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // First item will be grey
        val view = super.getDropDownView(position, convertView, parent) as TextView
        if (position == 0) {
            view.setTextColor(Color.LTGRAY)
        }

        return view
    }

    /**
     * Disabled rows cannot be chosen from the dropdown.
     */
    override fun isEnabled(position: Int): Boolean {
        // Disable the first item from spinner
        // first item will be use for hint
        return position != 0
    }
}
