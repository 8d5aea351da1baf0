/*
 * Renders the member home screen as a top-aligned column of titled carousels followed by the legal
 * footer. Each section reads its model from the snapshot map under its CarouselType key, so adding
 * or replacing an entry recomposes the screen. The casino, dining, hotel, bars and events sections
 * are always emitted, even when their key is absent. The moments, shopping and gift card sections
 * appear only when their lists allow it. Every section shares itemClickListener, and every section
 * except moments also reports scrolling to scrollListener.
 */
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

@Composable
fun MemberHomeView(
    eventsCarousel: SnapshotStateMap<CarouselType, CarrouselListModel>,
    scrollListener: Callable<Boolean>,
    itemClickListener: Callable<Pair<CarouselType, Int?>>? = Callable { }
){
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){

        // A missing key yields a null model, which is passed through unchanged.
        CarrouselList(
            titleId = R.string.casino, type = PROMOTION_CASINO,
            model = eventsCarousel[PROMOTION_CASINO], itemClickListener,
            onScrollChanged = scrollListener)

        // Moments needs only a non-null list, so an empty list still shows the section; it is also
        // the one carousel without a scroll callback.
        if(eventsCarousel[MOMENTS]?.list != null ){
            CarrouselList(
                titleId = R.string.ex_moments, type = MOMENTS,
                model = eventsCarousel[MOMENTS], itemClickListener)
        }

        CarrouselList(
            titleId = R.string.dining, type = PROMOTION_DINING,
            model = eventsCarousel[PROMOTION_DINING], itemClickListener,
            onScrollChanged = scrollListener)

        CarrouselList(
            titleId = R.string.hotels_and_spa, type = PROMOTION_HOTEL,
            model = eventsCarousel[PROMOTION_HOTEL], itemClickListener,
            onScrollChanged = scrollListener)

        CarrouselList(
            titleId = R.string.bars_and_club, type = PROMOTION_BARS,
            model = eventsCarousel[PROMOTION_BARS], itemClickListener,
            onScrollChanged = scrollListener)

        CarrouselList(
            titleId = R.string.whats_on, type = EVENTS,
            model = eventsCarousel[EVENTS], itemClickListener,
            onScrollChanged = scrollListener)


        // This check is stricter than the moments one: a missing model, a null list or an empty
        // list all hide shopping.
        if(eventsCarousel[SHOPPING]?.list.isNullOrEmpty().not()){
            CarrouselList(
                titleId = R.string.shopping, type = SHOPPING,
                model = eventsCarousel[SHOPPING], itemClickListener,
                onScrollChanged = scrollListener)
        }

        if(eventsCarousel[GIFT_CARDS]?.list.isNullOrEmpty().not()){
            CarrouselList(
                titleId = R.string.gift_cards, type = GIFT_CARDS,
                model = eventsCarousel[GIFT_CARDS], itemClickListener,
                onScrollChanged = scrollListener)
        }

        // The footer is emitted last, so it always sits below every carousel.
        FooterViewComposable()
    }
}
