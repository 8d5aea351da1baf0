/*
 * Lays out the guest home carousels top to bottom in a Column: the whats_on, dining,
 * hotels_and_spa, casino and bars_and_club rows always render, shopping and gift_cards render only
 * when their list is non-empty, and the legal footer closes the column. Each row gets its title
 * resource, its CarouselType, the model read from the snapshot map, which may be null, and the
 * same shared callable for taps.
 */
package au.com.renralia.app.modules.welcome.home.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import au.com.renralia.app.R
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.CarrouselList
import au.com.renralia.app.starframework.ui.model.CarrouselListModel
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.Callable

/**
 * The default callable ignores taps, so callers may omit it; reading the SnapshotStateMap
 * subscribes this composable to its entries, so replacing an entry recomposes the rows.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun GuestHomeView(eventsCarousel:  SnapshotStateMap<CarouselType, CarrouselListModel>, callable: Callable<Pair<CarouselType,Int?>>? = Callable { }) {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
           CarrouselList(R.string.whats_on,CarouselType.EVENTS,eventsCarousel[CarouselType.EVENTS],callable)
           CarrouselList(R.string.dining,CarouselType.PROMOTION_DINING,eventsCarousel[CarouselType.PROMOTION_DINING],callable)
           CarrouselList(R.string.hotels_and_spa,CarouselType.PROMOTION_HOTEL,eventsCarousel[CarouselType.PROMOTION_HOTEL],callable)
           CarrouselList(R.string.casino,CarouselType.PROMOTION_CASINO,eventsCarousel[CarouselType.PROMOTION_CASINO],callable)
           CarrouselList(R.string.bars_and_club,CarouselType.PROMOTION_BARS,eventsCarousel[CarouselType.PROMOTION_BARS],callable)
        // A missing model, a null list or an empty list all hide this row, unlike the five rows
        // above, which render whatever the map holds.
        if(eventsCarousel[CarouselType.SHOPPING]?.list?.isNotEmpty()==true){
            CarrouselList(R.string.shopping,CarouselType.SHOPPING,eventsCarousel[CarouselType.SHOPPING],callable)
        }
        if(eventsCarousel[CarouselType.GIFT_CARDS]?.list?.isNotEmpty()==true){
            CarrouselList(R.string.gift_cards,CarouselType.GIFT_CARDS,eventsCarousel[CarouselType.GIFT_CARDS],callable)
        }
         FooterViewComposable()
       }
    }
