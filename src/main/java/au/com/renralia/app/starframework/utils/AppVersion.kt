/*
 * Pairs a parsed version name, which may be null, with a numeric version code.
 */
package au.com.renralia.app.starframework.utils

data class AppVersion(
    val name: Version?,
    val code: Long
)
