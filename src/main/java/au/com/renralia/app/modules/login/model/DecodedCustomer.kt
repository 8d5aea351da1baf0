/*
 * Pairs a customer number with an exclusion flag, and both are kept as strings.
 */
package au.com.renralia.app.modules.login.model

import java.io.Serializable

data class DecodedCustomer(val customerNumber: String, val isExcluded: String) : Serializable
