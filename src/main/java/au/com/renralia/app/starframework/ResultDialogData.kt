/*
 * Serializable dialog text; button labels default empty but accept null.
 */
package au.com.renralia.app.starframework

import java.io.Serializable

data class ResultDialogData(
    val title: String,
    val description: String,
    val primaryButtonText: String? = "",
    val secondaryButtonText: String? = ""
) : Serializable
