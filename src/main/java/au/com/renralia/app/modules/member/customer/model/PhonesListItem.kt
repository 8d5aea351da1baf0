package au.com.renralia.app.modules.member.customer.model

import android.os.Parcelable
import au.com.renralia.app.modules.member.account.detail.model.DetailTargets
import au.com.renralia.app.starframework.extensions.insertSeparator
import au.com.renralia.app.starframework.extensions.prependOnce
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhonesListItem(
	val areaCode: String = "",
	val countryCode: String = "",
	val isContactable: Boolean = false,
	val type: String = "",
	var internationalNumber: String = "",
	var localNumber: String = "",
	val isInvalid: Boolean?
) : Serializable, Parcelable {

	val countryCodeDisplay: String
		get() = countryCode.prependOnce("+")

	/**
	 * The whole string loses a leading 0 only when it starts with one, so zeros after the country
	 * prefix stay.
	 */
	val phoneNumber: String
		get() = ("$countryCodeDisplay ${areaCode.trim()}").trim()
			.plus(" " + localNumber).trim().removePrefix("0")

	val countryFormatPhoneNumber: String get() {
		// The type is compared against DetailTargets items, so only exactly matching type strings
		// choose an Australian formatter.
		return if (countryCodeDisplay == "+61") {
			when (type) {
				DetailTargets.getDetailTargetItem(DetailTargets.MOBILE, 1) -> ausMobilePhoneNumber
				DetailTargets.getDetailTargetItem(DetailTargets.HOME_PHONE, 1) -> ausHomePhoneNumber
				else -> phoneNumber
			}
		} else {
			phoneNumber
		}
	}

	val phoneNumberLocal: String get() {
		return (areaCode+" "+localNumber).trim()
	}

	private val ausHomePhoneNumber: String
		get() {
			val areaCodeCleared = areaCode.trim().removePrefix("0")
			val localNumberCleared = localNumber.trim().removePrefix("0")
			val totalNumber = areaCodeCleared + localNumberCleared

			// Only a complete nine-digit number (area code included) is reformatted
			return if (totalNumber.length == 9) {
				val areaCodeFinal = if (areaCodeCleared.isEmpty() || areaCodeCleared.isBlank())
					totalNumber.firstOrNull()?.toString() ?: ""
				else areaCodeCleared
				// For example, area code "02" and local "98765432" join to "298765432". drop(1)
				// removes the first digit, which serves as the area code when none was given.
				val localNumberFinal = totalNumber.drop(1).insertSeparator(4)

				"$countryCodeDisplay $areaCodeFinal $localNumberFinal"
			} else {
				phoneNumber
			}
		}

	private val ausMobilePhoneNumber: String
		get() {
			val localNumberCleared = localNumber.trim().removePrefix("0")


			// For example, " 0412345678" trims and loses its 0, leaving nine digits that get
			// grouped, while a ten-digit number without a leading 0 falls back.
			return if (localNumberCleared.length == 9) {
				val areaCodeFinal = areaCode.trim()
				val localNumberFinal = localNumberCleared.insertSeparator()
				val fullNumber = "$countryCodeDisplay ${areaCodeFinal.trim()}"
				fullNumber.trim() + " " + localNumberFinal
			} else {
				phoneNumber
			}
		}
}
