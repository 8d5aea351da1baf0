/*
 * Three flag states, each paired with the string it is written as.
 */
package au.com.renralia.app.modules.member.wallet.model

enum class LimitsOptIn(val value: String){
    TRUE("True"),
    FALSE("False"),
    NULL("NULL"),
    ;
}
