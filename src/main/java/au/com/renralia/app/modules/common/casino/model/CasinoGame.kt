/*
 * Holds one casino game and turns it into the two view models the UI draws: a full detail page and
 * a single table row. Both conversions only read the immutable fields, so either can be called any
 * number of times and in any order.
 */
package au.com.renralia.app.modules.common.casino.model

import au.com.renralia.app.R
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.DetailModelable
import au.com.renralia.app.starframework.ui.model.EntityDetailFooterModel
import au.com.renralia.app.starframework.ui.model.EntityDetailHeadingModel
import au.com.renralia.app.starframework.ui.model.EntityDetailLegendModel
import au.com.renralia.app.starframework.ui.model.EntityDetailModel
import au.com.renralia.app.starframework.ui.model.EntityStarType
import au.com.renralia.app.starframework.ui.model.TableCellModel
import au.com.renralia.app.starframework.ui.model.TableListType
import au.com.renralia.app.starframework.utils.Util
import java.io.Serializable

data class CasinoGame(
  val bannerImage: List<String>?,
  val description: String?,
  val find_out_more_link: String?,
  val find_out_more_msg: String?,
  val id: String,
  val title: String,
) : Serializable, DetailModelable {
  /**
   * The heading takes the caller's string-resource id and the whole banner list, and the legend
   * takes this game's text and links. The six positional slots and the one after the footer are
   * passed as null, and the footer always offers a Book action with no phone number or website.
   */
  override fun toEntityDetailModel(itemTitle: Int): EntityDetailModel {
    return EntityDetailModel(
      heading = EntityDetailHeadingModel(title = itemTitle, imagesList = bannerImage),
      legend = EntityDetailLegendModel(
        title = title,
        body = description,
        findOutMoreMsg = find_out_more_msg,
        findOutMoreLink = find_out_more_link,
        carouselType = CarouselType.PROMOTION_CASINO
      ),
      null,
      null,
      null,
      null,
      null,
      null,
      footer = EntityDetailFooterModel(phoneNumber = null, bookWebsite = null, actionMsg = Util.getString(R.string.book)),
      null,
      entityType = EntityStarType.GAME,
    )
  }

  /**
   * toIntOrNull gives a null id for a non-numeric id such as "abc". Only the first banner image is
   * used, and the image URL is null when the list is null or empty.
   */
  fun toTableCellModel(tableListType: TableListType, section: String): TableCellModel {
    return TableCellModel(
      id = id.toIntOrNull(),
      title = title,
      imageUrl = bannerImage?.firstOrNull(),
      findOutMoreMsg = find_out_more_msg,
      findOutMoreLink = find_out_more_link,
      tableListType = tableListType,
      sectionName = section
    )
  }
}
