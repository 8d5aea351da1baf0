/*
 * StarHotels holds one hotel or spa record and maps it onto the framework's UI models: a carousel
 * cell, two kinds of table cell, and the full entity detail screen. Private helpers pick the first
 * image, parse the numeric id and pick the first phone, so every mapping handles empty lists and
 * non-numeric ids the same way.
 */
package au.com.renralia.app.modules.common.hotelsspa.model

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import au.com.renralia.app.R
import au.com.renralia.app.starframework.data.api.models.Benefit
import au.com.renralia.app.starframework.data.api.models.Phones
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.AddInfoType
import au.com.renralia.app.starframework.ui.model.CarrouselCellModel
import au.com.renralia.app.starframework.ui.model.DetailModelable
import au.com.renralia.app.starframework.ui.model.EntityDetailAddInfoModel
import au.com.renralia.app.starframework.ui.model.EntityDetailFooterModel
import au.com.renralia.app.starframework.ui.model.EntityDetailHeadingModel
import au.com.renralia.app.starframework.ui.model.EntityDetailLegendModel
import au.com.renralia.app.starframework.ui.model.EntityDetailModel
import au.com.renralia.app.starframework.ui.model.EntityStarType
import au.com.renralia.app.starframework.ui.model.TableCellBookingModel
import au.com.renralia.app.starframework.ui.model.TableCellModel
import au.com.renralia.app.starframework.ui.model.TableListType
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import java.io.Serializable

/**
 * Serializable lets the record be passed whole between screens, and DetailModelable makes it a
 * source for the shared detail screen.
 */
data class StarHotels(
		val address: String,
		val booking_disclosure: String,
		val booking_url: String,
		val check_in_time: String,
		val check_out_time: String,
		val description: String,
		val email: String,
		val find_out_more_link: String,
		val find_out_more_msg: String,
		val hotel_code: String,
		val hotel_name: String,
		val hotel_nid: String? = "",
		val hotel_url: String,
		val images_list: List<String>,
		val is_spa: Boolean,
		val phones_list: List<Phones>,
		val publish_date: String,
		val ratings: Int,
		val review_url: String,
		val room_type_group_list: List<RoomTypeGroup>?,
		val x_coordinate: Double,
		val y_coordinate: Double,
		val benefits: List<Benefit>?,
		val venue_details: List<VenueDetails>?

) : Serializable, DetailModelable {

	/**
	 * A carousel cell with the hotel's id, name and first image.
	 */
	fun toCarrouselCellModel(): CarrouselCellModel = CarrouselCellModel(
			id = id(),
			title = hotel_name,
			imageUrl = imageUrl(),
	)

	/**
	 * Booking cell: passes benefits through unchanged, even when null, and tags the cell with the
	 * HOTEL analytics type.
	 */
	fun toTableCellCentered(): TableCellBookingModel = TableCellBookingModel(
			hotel_name,
			imageUrl(),
			benefits,
			booking_url,
			AnalyticsItemType.HOTEL
	)

	/**
	 * Plain table cell; the caller supplies the list type and section name, so one hotel can
	 * appear under several sections.
	 */
	fun toTableCellModel(tableListType: TableListType, section: String): TableCellModel = TableCellModel(
			id(),
			hotel_name,
			imageUrl(),
			tableListType = tableListType,
			sectionName = section
	)

	/**
	 * Null when images_list is empty, so callers must accept a missing image.
	 */
	private fun imageUrl(): String? = images_list.firstOrNull()

	/**
	 * Null for a null, empty or non-numeric hotel_nid; for example "123" gives 123 and "abc" gives
	 * null.
	 */
	private fun id(): Int? = hotel_nid?.toIntOrNull()

	private fun groupList(): List<RoomTypeGroup>? {
		return room_type_group_list
	}

	override fun toEntityDetailModel(@StringRes title: Int): EntityDetailModel = EntityDetailModel(
			EntityDetailHeadingModel(title, null, images_list),
			EntityDetailLegendModel(hotel_name, description, find_out_more_msg, find_out_more_link, CarouselType.PROMOTION_HOTELS_SPA),
			when {
				// Omits the benefits block when the list is null or has no entries.
				benefits.isNullOrEmpty() -> null
				else -> EntityDetailAddInfoModel(AddInfoType.HOTEL_BENEFITS, benefitsList(), null)
			},
			null,
			null,
			null,
			when {
				// isBlank also treats whitespace-only addresses such as "  " as missing, which
				// drops the location block.
				address.isBlank() -> null
				else -> EntityDetailAddInfoModel(AddInfoType.LOCATION, address, null, venue_details, TableListType.HOTEL)
			},
			null,
			EntityDetailFooterModel(phone(), booking_url, Util.getString(R.string.book), is_spa),
			groupList(),
			EntityStarType.VENUE

	)

	/**
	 * With no phones the footer gets two empty strings; otherwise only the first entry is used.
	 */
	private fun phone(): Phones = when (phones_list.isEmpty()) {
		true -> Phones("", "")
		else -> Phones(phones_list[0].description, phones_list[0].phone)
	}

	/**
	 * Builds the benefits text shown in the HOTEL_BENEFITS block of toEntityDetailModel.
	 */
	@VisibleForTesting
	fun benefitsList(): String {
		var list = ""
		val venueType = "HOTEL".lowercase()
		// Formats each benefit name with the item template and appends it in list order; null
		// benefits leave the list text empty.
		benefits?.forEach { list += Util.getString(R.string.benefits_venue_item, it?.name.toString()) }
		return Util.getString(R.string.benefits_venue_message, venueType, list)
	}
}
