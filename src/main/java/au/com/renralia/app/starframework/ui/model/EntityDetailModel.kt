/*
 * Groups the heading, legend, footer and optional add-info sections of one entity detail screen,
 * with hotel room groups and the entity type.
 */
package au.com.renralia.app.starframework.ui.model

import au.com.renralia.app.modules.common.hotelsspa.model.RoomTypeGroup

import java.io.Serializable

/**
 * heading, legend, footer and entityType are required; benefits and locationAddInfo are var, so
 * they can be replaced after construction. Java serialization of the whole model succeeds only if
 * every nested value is Serializable too.
 */
data class EntityDetailModel(
  val heading: EntityDetailHeadingModel,
  val legend: EntityDetailLegendModel,
  var benefits: EntityDetailAddInfoModel?,
  val hoursAddInfo: EntityDetailAddInfoModel?,
  val datesAddInfo: EntityDetailAddInfoModel?,
  val priceAddInfo: EntityDetailAddInfoModel?,
  var locationAddInfo: EntityDetailAddInfoModel?,
  val termsAddInfo: EntityDetailAddInfoModel?,
  val footer: EntityDetailFooterModel,
  val hotelRoomsList: List<RoomTypeGroup>?,
  val entityType: EntityStarType
) : Serializable
