package au.com.renralia.app.modules.launch.model

import java.io.Serializable

/**
 * code = code value in features
 * members = member codes value
 */
data class Feature(
    val code: String,
    val enable: Boolean,
    val enableFilters: Boolean,
    val filters: List<Filter>,
    val members: List<String>?,
    val online: Boolean,
): Serializable
