/*
 * Wraps a click callback so rows can report their tapped item.
 */
package au.com.renralia.app.modules.member.account.address.search

class AddressSearchListener(val clickListener: (data: AddressSearchDataItem) -> Unit) {
     fun onClick(address: AddressSearchDataItem) = clickListener(address)
}
