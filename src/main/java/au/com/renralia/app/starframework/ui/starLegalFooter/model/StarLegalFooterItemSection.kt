/*
 * Names the footer list that a lookup by code searches.
 */
package au.com.renralia.app.starframework.ui.starLegalFooter.model

enum class StarLegalFooterItemSection {
    DISCLAIMER, GUEST, MEMBER
}
