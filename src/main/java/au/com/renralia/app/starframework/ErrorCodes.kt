/*
 * Names integer error codes, each read through code.
 */
package au.com.renralia.app.starframework

enum class ErrorCodes(val code: Int) {
    ERROR_CODE_400(400),
    ERROR_CODE_403(403),
    ERROR_CODE_404(404),
    ERROR_CODE_405(405),
    ERROR_CODE_410(410),
    ERROR_CODE_411(411),
    ERROR_CODE_500(500),
    ERROR_CODE_520(520),
    /**
     * ERROR_CODE_NULL holds 0, outside the HTTP-style range of the others.
     */
    ERROR_CODE_NULL(0)
}
