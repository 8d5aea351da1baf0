package au.com.renralia.app.modules.member.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment

import au.com.renralia.app.R
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.CarouselType.*
import au.com.renralia.app.starframework.ui.CarrouselList
import au.com.renralia.app.starframework.ui.model.CarrouselListModel
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.Callable

import kotlin.Pair

/**
 * Renders the member home carousels in a fixed top-to-bottom order, ending with the legal footer.
 */
@Composable
fun MemberHomeView(
    eventsCarousel: SnapshotStateMap<CarouselType, CarrouselListModel>,
    scrollListener: Callable<Boolean>,
    itemClickListener: Callable<Pair<CarouselType, Int>>? = Callable { }
){
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){

        // Casino, dining, hotels, bars and what's-on always render, even when the map has no entry
        // for them.
        CarrouselList(
            titleResource = R.string.casino, carouselType = PROMOTION_CASINO,
            carouselModel = eventsCarousel[PROMOTION_CASINO], itemClickListener,
            scrollOffsetListener = scrollListener)

        // Moments shows whenever its list is non-null, even if empty, and never gets the scroll
        // listener.
        if(eventsCarousel[MOMENTS]?.list != null ){
            CarrouselList(
                titleResource = R.string.ex_moments, carouselType = MOMENTS,
                carouselModel = eventsCarousel[MOMENTS], itemClickListener)
        }

        CarrouselList(
            titleResource = R.string.dining, carouselType = PROMOTION_DINING,
            carouselModel = eventsCarousel[PROMOTION_DINING], itemClickListener,
            scrollOffsetListener = scrollListener)

        CarrouselList(
            titleResource = R.string.hotels_and_spa, carouselType = PROMOTION_HOTEL,
            carouselModel = eventsCarousel[PROMOTION_HOTEL], itemClickListener,
            scrollOffsetListener = scrollListener)

        CarrouselList(
            titleResource = R.string.bars_and_club, carouselType = PROMOTION_BARS,
            carouselModel = eventsCarousel[PROMOTION_BARS], itemClickListener,
            scrollOffsetListener = scrollListener)

        CarrouselList(
            titleResource = R.string.whats_on, carouselType = EVENTS,
            carouselModel = eventsCarousel[EVENTS], itemClickListener,
            scrollOffsetListener = scrollListener)


        // Shopping and gift cards render only when their list is non-null and non-empty.
        if(eventsCarousel[SHOPPING]?.list.isNullOrEmpty().not()){
            CarrouselList(
                titleResource = R.string.shopping, carouselType = SHOPPING,
                carouselModel = eventsCarousel[SHOPPING], itemClickListener,
                scrollOffsetListener = scrollListener)
        }

        if(eventsCarousel[GIFT_CARDS]?.list.isNullOrEmpty().not()){
            CarrouselList(
                titleResource = R.string.gift_cards, carouselType = GIFT_CARDS,
                carouselModel = eventsCarousel[GIFT_CARDS], itemClickListener,
                scrollOffsetListener = scrollListener)
        }

        FooterViewComposable()
    }
}
