/*
 * Maps each supported image type to its file extension text.
 */
package au.com.renralia.app.modules.login.ui

enum class ImageTypes(val value: String) {
    PNG("png"),
    SVG("svg")
}
