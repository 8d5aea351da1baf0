/*
 * Holds one entry's code, description, image and title, all as strings.
 */
package au.com.renralia.app.modules.login.model

import java.io.Serializable

data class NoContentList (
    val code: String,
    val description: String,
    val image: String,
    val title: String
):Serializable
