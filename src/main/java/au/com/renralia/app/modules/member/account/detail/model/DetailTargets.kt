/*
 * Links each account detail target to a string-array resource and resolves its display label,
 * falling back to the constant name.
 */
package au.com.renralia.app.modules.member.account.detail.model

import au.com.renralia.app.R
import au.com.renralia.app.starframework.utils.Util

enum class DetailTargets (val arrayID: Int) {
    NONE(0),
    NAME(0),
    MULTIPLE(0),
    EMAIL (R.array.person_info_email),
    MOBILE (R.array.person_info_mobile),
    HOME_PHONE (R.array.person_info_home_phone),
    RESIDENTIAL_ADDRESS (R.array.person_info_residential_address),
    MAILING_ADDRESS (R.array.person_info_mailing_address);

    companion object {
        /**
         * Renamed on the JVM because this function and the extension below would otherwise share
         * one signature.
         */
        @JvmName("detailTargetItem")
        fun getDetailTargetItem(target: DetailTargets, index: Int = 0): String = target.getDetailTargetItem(index)

        // Falls back to the enum name when there is no string array or the item is empty
        fun DetailTargets.getDetailTargetItem(index: Int = 0): String {
            // Zero marks no array, so NONE, NAME and MULTIPLE always return their names.
            if(arrayID != 0) {
                val res = Util.getStringArrayItem(arrayID, index)
                if(res != null && res.isNotEmpty()) {
                    return  res
                }
            }

            return name
        }
    }
}
