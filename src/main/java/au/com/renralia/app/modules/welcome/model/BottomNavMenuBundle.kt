/*
 * Serializable bundle of an accountType flag plus optional deep-link values and feature switches,
 * both defaulting to null.
 */
package au.com.renralia.app.modules.welcome.model

import au.com.renralia.app.modules.launch.model.FeatureSwitchModel
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkValues
import java.io.Serializable

data class BottomNavMenuBundle(
    val accountType: Boolean,
    val deepLinkValues: DeepLinkValues? = null,
    val featureSwitchModel: FeatureSwitchModel? = null
): Serializable
