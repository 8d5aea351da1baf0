/*
 * Holds two HTTP status codes, 403 and 500, as compile-time constants.
 */
package au.com.renralia.app.starframework

object HttpStatusCode {
    const val FORBIDDEN = 403
    const val INTERNAL_SERVER_ERROR = 500
}
