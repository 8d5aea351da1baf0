/*
 * Holds the title, share text and image list for an entity detail heading.
 */
package au.com.renralia.app.starframework.ui.model

import androidx.annotation.StringRes

import java.io.Serializable

/**
 * title is a string resource id, not text; every field defaults to null.
 */
data class EntityDetailHeadingModel(
    @StringRes val title: Int? = null,
    val shareText: String? = null,
    var imagesList: List<String>? = null,
) : Serializable
