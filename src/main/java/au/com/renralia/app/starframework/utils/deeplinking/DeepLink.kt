/*
 * Parses a deep-link Uri's query parameters into an immutable record of link type, property
 * location, id, category, name and whether a session is needed. The secondary constructor passes
 * the uri to private companion helpers, each of which reads one query key. The link type and
 * property lookups compare lowercased text against enum values.
 */
package au.com.renralia.app.starframework.utils.deeplinking

import android.net.Uri
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.starframework.extensions.toLowerCase

data class DeepLink(
        val uri: Uri,
        val linkType: LinkType,
        val property: Location?,
        val isPush: Boolean,
        val isDefault: Boolean?,
        val id: String?,
        val category: String?,
        val name: String?,
        val inSession: Boolean) {
    companion object {
        const val QUERY_ID = "id"
        const val QUERY_CODE = "code"
        const val QUERY_LOGIN = "login"
        const val QUERY_CATEGORY = "category"
        const val QUERY_NAME = "name"
        const val QUERY_LINK_TYPE = "linktype"
        const val QUERY_PROPERTY = "property"
        const val BOOK_RESTAURANT = "restaurant"
        const val BOOK_HOTEL = "hotel"
        const val BOOK_SPA = "spa"
        const val ACCT_PAS = "pas"
        const val ACCT_FAQ = "faq"
        const val ACCT_HELP = "help"
        const val ACCT_CONFIRM_MY_DETAILS = "kyc"
        const val ACCT_INBOX = "inbox"
        const val ACCT_MARK = "markcomms"
        const val ACCT_DETAILS = "details"

        /**
         * An unknown or missing linktype falls back to LinkType.OTHER. A missing parameter is
         * compared as an empty string, so it matches only a type whose text is empty.
         */
        private fun linkTypeOf(uri: Uri) =
                LinkType
                        .values()
                        .firstOrNull { it.type.toLowerCase() == (uri.getQueryParameter(QUERY_LINK_TYPE) ?: "").toLowerCase() }
                        ?: LinkType.OTHER

        /**
         * Unlike the link type, an unmatched property gives null rather than a default.
         */
        private fun locationOf(uri: Uri) =
                Location
                        .values()
                        .firstOrNull { it.locName.toLowerCase() == (uri.getQueryParameter(QUERY_PROPERTY) ?: "").toLowerCase() }

        /**
         * The id parameter wins over code, which is read only when id is absent.
         */
        private fun idOf(uri: Uri) = uri.getQueryParameter(QUERY_ID) ?: uri.getQueryParameter(QUERY_CODE)

    }

    constructor(uri: Uri, isPush: Boolean, isDefault: Boolean) : this(
            uri,
            linkTypeOf(uri),
            locationOf(uri),
            isPush,
            isDefault,
            idOf(uri),
            uri.getQueryParameter(QUERY_CATEGORY),
            uri.getQueryParameter(QUERY_NAME),
            // A session is required unless the link explicitly says login=false
            (uri.getQueryParameter(QUERY_LOGIN) ?: "") != "false"
    )
}
