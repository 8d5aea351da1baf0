/*
 * Holds fixed composable lambdas for the entity detail screen: a legal footer shown as a lazy list
 * item, a fading edge for an animated visibility block, and a sample rendering of the whole detail
 * view. Each lambda is a val on an object, so it is created once and the same instance is handed
 * out on every use instead of a new one per recomposition. The sample builds an EntityDetailModel
 * entirely from literal placeholder values. It passes that model, together with a newly
 * constructed EntityDetailActivity, to EntityDetailView.
 */
package au.com.renralia.app.modules.welcome.home.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.height
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.hotelsspa.model.RoomTypeGroup
import au.com.renralia.app.modules.common.hotelsspa.model.VenueDetails
import au.com.renralia.app.starframework.data.api.models.Phones
import au.com.renralia.app.starframework.data.api.models.VenueAddresses
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.AddInfoType
import au.com.renralia.app.starframework.ui.model.EntityDetailAddInfoModel
import au.com.renralia.app.starframework.ui.model.EntityDetailFooterModel
import au.com.renralia.app.starframework.ui.model.EntityDetailHeadingModel
import au.com.renralia.app.starframework.ui.model.EntityDetailLegendModel
import au.com.renralia.app.starframework.ui.model.EntityDetailModel
import au.com.renralia.app.starframework.ui.model.EntityStarType
import au.com.renralia.app.starframework.ui.model.TableListType
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable

/**
 * The sample model covers several content shapes at once. It has an hours block whose text carries
 * a <br> tag between the weekday and weekend hours, and a location block with two addresses and
 * one venue detail. It also has a footer with a single phone entry, and two room type groups that
 * are identical except that the second has an empty image list. The group descriptions come from
 * stringResource, which may only be called from composable code.
 */
internal object ComposableSingletonsEntityDetailViewKt {
  /**
   * Shows the legal footer as one entry of a lazy list; the LazyItemScope receiver means it can
   * only be invoked from a lazy list's item content.
   */
  val lambda1: @Composable LazyItemScope.() -> Unit = {
    FooterViewComposable()
  }

  /**
   * Draws a full-width strip as tall as the adapter_layout_margin dimension, whose vertical
   * gradient runs from transparent at the top to white at the bottom; the AnimatedVisibilityScope
   * receiver limits it to the content of an AnimatedVisibility block.
   */
  val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(modifier = Modifier.height(dimensionResource(R.dimen.adapter_layout_margin)).fillMaxWidth().background(Brush.verticalGradient(listOf(Color.Transparent, Color.White))))
  }

  // Sample content rendering the detail view with placeholder data
  val lambda3: @Composable () -> Unit = {
    EntityDetailView(EntityDetailActivity(),
        EntityDetailModel(
            EntityDetailHeadingModel(
                    R.string.dining,
                    "Text to share",
                    listOf("Image Url", "Image Url 2")),
            EntityDetailLegendModel(
                    "Store Info",
                    "Info",
                    "Find out more",
                    "https://www.google.com/",
                    CarouselType.SHOPPING),
            null,
            EntityDetailAddInfoModel(AddInfoType.HOURS,
                "Mon to Fri 9:00AM-8:00PM<br>Sat & Sun 9:00AM-6:00PM",
                null,
                null,
                null),
            null,
            null,
            EntityDetailAddInfoModel(
                AddInfoType.LOCATION,
                "Address",
                listOf(
                    VenueAddresses(
                        "Address Value",
                        "Venue Name"),
                    VenueAddresses(
                        "Address Value 2",
                        "Venue Name 2")),
                listOf(VenueDetails("Address", null, "Store Info", false)),
                TableListType.SHOPPING),
            null,
            EntityDetailFooterModel(
                Phones(
                "Description 1",
                "Phone 1"),
                "Action Link",
                "Action"),
            listOf(
                RoomTypeGroup(
                    "",
                    stringResource(R.string.lorem),
                    listOf("Image Url", "Image Url 2"),
                    true,
                    listOf("Url"),
                    "10",
                    "2",
                    "1",
                    "Publish Date",
                    "Code",
                    "Name",
                    false,
                    listOf("Tour url")),
                RoomTypeGroup(
                    "",
                    stringResource(R.string.lorem),
                    emptyList(),
                    true,
                    listOf("Url"),
                    "10",
                    "2",
                    "1",
                    "Publish Date",
                    "Code",
                    "Name",
                    false,
                    listOf("Tour url"))),
            EntityStarType.VENUE))
  }
}
