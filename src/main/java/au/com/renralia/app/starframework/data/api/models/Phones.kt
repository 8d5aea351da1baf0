/*
 * Serializable pair of optional description and phone strings, null by default.
 */
package au.com.renralia.app.starframework.data.api.models

import java.io.Serializable

data class Phones(
        val description: String? = null,
        val phone: String? = null): Serializable
