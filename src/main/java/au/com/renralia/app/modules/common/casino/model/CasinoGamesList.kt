/*
 * Holds the game list that Gson reads from the JSON key "casinogames-list".
 */
package au.com.renralia.app.modules.common.casino.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CasinoGamesList(
  @SerializedName("casinogames-list")
  val casinoGamesList: List<CasinoGame>?
): Serializable
