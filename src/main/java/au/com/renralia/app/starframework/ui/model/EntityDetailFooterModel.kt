/*
 * Holds the phone, booking website, action message and spa flag shown in an entity detail footer.
 */
package au.com.renralia.app.starframework.ui.model

import au.com.renralia.app.starframework.data.api.models.Phones

import java.io.Serializable

/**
 * isSpa is nullable but defaults to false; actionMsg and isSpa can be changed after construction.
 */
data class EntityDetailFooterModel(
    val phoneNumber: Phones?,
    val bookWebsite: String?,
    var actionMsg: String?,
    var isSpa: Boolean? = false,
) : Serializable
