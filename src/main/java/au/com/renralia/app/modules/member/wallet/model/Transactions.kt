/*
 * Holds one transaction's values, mostly display strings plus one amount as a Double.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class Transactions (val description:String,
                         val amountDisplay: String,
                         val amountDisplayUnformatted: Double,
                         val propertyDisplay:String,
                         val executionDateRaw:String,
                         val typeEsb:String,
                         val timeDisplay:String,
                         val transactionId:String,
                         val primaryKey:String? = "",
                         var dateDisplay: String? = "") : Serializable
