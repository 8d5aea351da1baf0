/*
 * One getting-here link: a display title and a value that later gets a base URL prefix.
 */
package au.com.renralia.app.modules.common.gettinghere.model

data class GettingHereItem (
    val title: String = "",
    var value: String = ""
)
