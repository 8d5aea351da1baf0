/*
 * Wraps a list of invalid PIN strings in one Serializable value.
 */
package au.com.renralia.app.starframework.views

import java.io.Serializable

data class InvalidPinList(val invalidPinList: List<String>) : Serializable
