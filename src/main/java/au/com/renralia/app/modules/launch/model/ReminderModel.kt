/*
 * Holds one reminder's content, button text and display limits, with every field nullable and
 * defaulted so any subset may be set; objects can travel in Android bundles or via Java
 * serialization.
 */
package au.com.renralia.app.modules.launch.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReminderModel(
    var type: String? = null,
    val image: String? = null,
    val title: String? = null,
    val dates: String? = null,
    var message: String? = null,
    var message2: String? = null,
    var buttonText: String? = null,
    var utm:String?=null,
    val frequency:Int?=null,
    val maxNumber:Int?=null,
    val maxPeriod:Int?=null,
    val terms:String?=null,
    val isCms:Boolean?=false
):Serializable,Parcelable
