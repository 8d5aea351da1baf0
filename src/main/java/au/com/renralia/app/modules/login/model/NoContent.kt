/*
 * Wraps a list of NoContentList entries in one serializable object.
 */
package au.com.renralia.app.modules.login.model

import java.io.Serializable

data class NoContent (
    val no_content_list : List<NoContentList>
):Serializable
