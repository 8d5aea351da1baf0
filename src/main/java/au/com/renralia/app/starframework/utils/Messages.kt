/*
 * Holds HTTP request header names and their fixed values as compile-time constants in a companion
 * object, so callers read them as Messages.NAME without creating an instance.
 */
package au.com.renralia.app.starframework.utils

class Messages {
    companion object {
        //Request headers
        const val HEADER_KEY_AUTHORIZATION = "Authorization"
        const val HEADER_AUTH_ID_TOKEN = "x-id-token"
        const val HEADER_KEY_CONTENT_TYPE = "Content-Type"
        const val HEADER_KEY = "key"
        const val HEADER_KEY_CLIENT_ID = "x-seg-clientid"
        /**
         * Value sent with the HEADER_KEY_CLIENT_ID header.
         */
        const val HEADER_KEY_CLIENT_ID_VALUE = "Mobile"
        const val HEADER_KEY_ACCEPT = "Accept"
        const val HEADER_KEY_CONNECTION = "Connection"
        const val HEADER_KEY_CLIENT_KEY = "X-TSEG-Client-Key"
        const val HEADER_KEY_HOME_PROPERTY = "homeProperty"
        const val HEADER_KEY_PROPERTY = "property"
        const val HEADER_KEY_TIER = "tier"
        const val HEADER_KEY_LOC = "loc"
        const val HEADER_KEY_USER_AGENT = "User-Agent"
        const val HEADER_KEY_LOCATION = "Location"
        const val HEADER_KEY_SCREEN = "screenName"

        const val HEADER_CONTENT_TYPE_URL_FORM_ENCODED = "application/x-www-form-urlencoded"
        const val HEADER_CONTENT_TYPE_JSON = "application/json"
        /**
         * Accept value that adds a version parameter to the JSON media type, unlike
         * HEADER_CONTENT_TYPE_JSON.
         */
        const val HEADER_ACCEPT_JSON = "application/json; version=1.0.0"
        const val HEADER_CONNECTION_KEEP_ALIVE = "keep-alive"
    }
}
