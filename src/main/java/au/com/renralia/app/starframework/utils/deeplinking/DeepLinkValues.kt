/*
 * Holds an optional mutable name and code, both null by default, in a Serializable object.
 */
package au.com.renralia.app.starframework.utils.deeplinking

import java.io.Serializable

class DeepLinkValues(var name: String? = null, var code: String? = null) : Serializable
