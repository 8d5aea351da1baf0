/*
 * Holds one gift card entry from the API and maps it into a carousel cell, a table cell or a full
 * entity detail model. The carousel and table mappings share the private helpers for the numeric
 * id and the first image. The detail mapping spreads the fields across a heading, a legend and a
 * footer. Every field is nullable, so the mappings pass nulls through rather than failing.
 */
package au.com.renralia.app.modules.common.giftcards.model

import au.com.renralia.app.starframework.data.api.models.Phones
import au.com.renralia.app.starframework.data.api.models.SocialLink
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.CarrouselCellModel
import au.com.renralia.app.starframework.ui.model.DetailModelable
import au.com.renralia.app.starframework.ui.model.EntityDetailFooterModel
import au.com.renralia.app.starframework.ui.model.EntityDetailHeadingModel
import au.com.renralia.app.starframework.ui.model.EntityDetailLegendModel
import au.com.renralia.app.starframework.ui.model.EntityDetailModel
import au.com.renralia.app.starframework.ui.model.EntityStarType
import au.com.renralia.app.starframework.ui.model.TableCellModel
import au.com.renralia.app.starframework.ui.model.TableListType
import java.io.Serializable

data class GiftCards(
    val page_id: String?,
    val title: String?,
    val description: String?,
    val phones_list: List<Phones>?,
    val images_list: List<String>?,
    val share_url: SocialLink?,
    val find_out_more_msg: String?,
    val find_out_more_link: String?,
    val action_msg: String?,
    val action_link: String?,
    val weight: Int?
): Serializable, DetailModelable {

    /**
     * Parses page_id as an Int, so a null or non-numeric value such as "12a" gives a null id
     * instead of throwing.
     */
    private fun id() = page_id?.toIntOrNull()
    /**
     * Cells use only the first image, and an empty or null list yields null.
     */
    private fun imageUrl() = images_list?.firstOrNull()
    private fun phone() = phones_list?.firstOrNull()


    fun toCarrouselCellModel(carouselType: CarouselType): CarrouselCellModel {
        return CarrouselCellModel(
            id = id(),
            title = title,
            imageUrl = imageUrl(),
            carouselType = carouselType,
            weight = weight
        )
    }

    /**
     * The Int title parameter shadows the property, so the heading gets the Int while the legend
     * uses this.title. action_link feeds both shareText and bookWebsite, and the positional nulls
     * fill the constructor slots this card has no data for.
     */
    override fun toEntityDetailModel(title: Int): EntityDetailModel {
        return EntityDetailModel(
            EntityDetailHeadingModel(
                title = title,
                shareText = action_link,
                imagesList = images_list
            ),
            EntityDetailLegendModel(
                title = this.title,
                body = description,
                findOutMoreMsg = find_out_more_msg,
                findOutMoreLink = find_out_more_link,
                carouselType = CarouselType.GIFT_CARDS
            ),
            null, null, null, null, null, null,
            EntityDetailFooterModel(
                phoneNumber = phone(),
                bookWebsite = action_link,
                actionMsg = action_msg
            ),
            null,
            EntityStarType.GIFTCARD
        )
    }

    fun toTableCellModel(tableListType: TableListType, section: String): TableCellModel {
        return TableCellModel(
            id = id(),
            title = title,
            imageUrl = imageUrl(),
            tableListType = tableListType,
            sectionName = section
        )
    }
}
