package au.com.renralia.app.starframework.ui.dialog

import java.io.Serializable

/**
 * Some data passed into a WelcomePopUpData
 */
data class WelcomePopupItem(
    var image: Int,
    var imageDescription: Int,
    var legend: String
) : Serializable
