/*
 * Holds a composable lambda that builds a JackpotDetailView from literal values. It passes a new
 * JackpotDetailActivity, a Jackpot made of five empty strings, and a JackpotDetail filled with
 * fixed amounts, two payouts and lorem text from resources. It also passes two remembered states
 * and three no-op callbacks.
 */
package au.com.renralia.app.modules.member.jackpots.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.jackpots.model.Jackpot
import au.com.renralia.app.modules.member.jackpots.model.JackpotDetail
import au.com.renralia.app.modules.member.jackpots.model.LatestPayout

internal object ComposableSingletonsJackpotDetailViewKt {
  // Renders JackpotDetailView with fixed sample data
  internal val lambda1: @Composable () -> Unit = {
    val activity = JackpotDetailActivity()
    val jackpot = Jackpot("", "", "", "", "")
    val jackpotDetail = JackpotDetail(
        "46530.41", "\$46,530.41", true, "https://uat.casino.example/sites/default/files/styles/mobile_carousel/public/2024-06/Bubble%20Blast%20App%20Tile%201280x475-2.jpg?itok=V1fn6AjT", false, "274", "BUBBLE BLAST", "40000", "\$40,000.00", "10/04/2021 19:59:12", "09/09/2021 10:26:13", listOf(LatestPayout("10/04/2021 19:59:12", "46466.94", "\$46,466.94"), LatestPayout("08/04/2021 19:59:12", "66180.49", "\$66,180.49")), "40000", "\$40,000.00", "100000", "40000", "\$40K", "\$100K", "$", " suffix", stringResource(R.string.lorem), "responsibleGamblingTitle", stringResource(R.string.lorem)
    )
    val maxJackpot = remember {
      // remember keeps the same state object across recompositions, so values JackpotDetailView
      // writes into it survive; 40000 equals the "40000" amounts in jackpotDetail.
      mutableIntStateOf(40000)
    }
    val activeOffer = remember {
      // Starts as null; the nullable Int type lets the view clear it back to null later.
      mutableStateOf<Int?>(null)
    }
    JackpotDetailView(
        activity,
        jackpot,
        jackpotDetail,
        true,
        false,
        maxJackpot,
        activeOffer,
        "",
        { },
        { },
        { }
    )
  }
}
