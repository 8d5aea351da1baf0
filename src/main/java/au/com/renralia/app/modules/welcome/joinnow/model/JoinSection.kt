/*
 * Holds one content section: its section key, title, text and image strings, passable as
 * Parcelable or Serializable.
 */
package au.com.renralia.app.modules.welcome.joinnow.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JoinSection(
    val section: String,
    val title: String,
    val text: String,
    val imagesList: ArrayList<String>
) : Parcelable, Serializable
