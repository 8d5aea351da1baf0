/*
 * Serializable holder of optional name and image strings, null by default.
 */
package au.com.renralia.app.starframework.data.api.models

import java.io.Serializable

data class Benefit(var name: String? = null,
                   var image: String? = null): Serializable {
}
