/*
 * Names the two kinds of row in the address search list.
 */
package au.com.renralia.app.modules.member.account.address.search

enum class AddressSearchItemTypes{
    NOT_FOUND,
    ADDRESS_ITEM
}
