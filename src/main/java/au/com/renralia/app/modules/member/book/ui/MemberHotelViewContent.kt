/*
 * Mutable data passed to MemberHotelView; every field defaults to an empty string, and all fields
 * except image may be null.
 */
package au.com.renralia.app.modules.member.book.ui

data class MemberHotelViewContent(
  var image: String = "",
  var title: String? = "",
  var content: String? = "",
  var thisYear: String? = "",
  var thisMonth: String? = "",
  var discount: String? = "",
)
