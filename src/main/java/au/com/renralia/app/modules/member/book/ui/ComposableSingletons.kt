/*
 * Keeps a composable lambda that renders MemberHotelView with fixed sample data: title and body
 * come from string resources, and the other values are literal text.
 */
package au.com.renralia.app.modules.member.book.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.booking.ui.BookingActivity

object MemberHotelViewSingletons {
  /**
   * The lambda constructs a new BookingActivity itself and passes two empty callbacks.
   */
  object MemberHotelViewKt {
    // Sample content shown in the member hotel view
    internal val lambda_1: @Composable () -> Unit = {
      MemberHotelView(
          BookingActivity(),
          true,
          true,
          MemberHotelViewContent("Image URL", stringResource(R.string.title), stringResource(R.string.lorem), "1/4", "11/12", "20%"),
          {},
          {},
      )
    }
  }
}
