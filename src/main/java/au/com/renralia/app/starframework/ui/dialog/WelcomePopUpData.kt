package au.com.renralia.app.starframework.ui.dialog

import java.io.Serializable

/**
 * Data passed to the welcome dialog
 */
data class WelcomePopUpData(
    var image: Int,
    var imageDescription: Int,
    var title: String,
    var legend: String,
    var item1: WelcomePopupItem,
    var item2: WelcomePopupItem
) : Serializable
