/*
 * Pairs a status code with its message, both kept as strings.
 */
package au.com.renralia.app.modules.common.model

data class ErrorDetails(val statusCode: String, val statusMessage: String)
