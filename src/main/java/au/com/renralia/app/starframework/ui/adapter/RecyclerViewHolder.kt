/*
 * Plain view holder that only wraps the inflated item view.
 */
package au.com.renralia.app.starframework.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
