/*
 * Turns a null string into an empty one when filling address requests.
 */
package au.com.renralia.app.modules.member.account.address

fun String?.nullToEmpty():String {
    return this ?: ""
}
