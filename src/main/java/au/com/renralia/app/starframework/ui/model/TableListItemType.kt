/*
 * Kinds of row a TableListItem can be; ITEM is its default.
 */
package au.com.renralia.app.starframework.ui.model

enum class TableListItemType {
    HEADING, ITEM, FOOTER, TRANSACTION_HEADER, EMPTY
}
