/*
 * Wraps a nullable list of Feature switches and is Serializable, as Feature is.
 */
package au.com.renralia.app.modules.launch.model

import java.io.Serializable

data class FeatureSwitchModel(
    val features: List<Feature>?,
): Serializable
