/*
 * Holds one date label with the transactions listed under it.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class TransactionGroups (val dateDisplay:String,
                              val transactions:ArrayList<Transactions>):Serializable
