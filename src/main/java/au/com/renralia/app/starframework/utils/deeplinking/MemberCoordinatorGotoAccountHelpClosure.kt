/*
 * Gives get and set access to AccountSetting.target through a property-reference object that
 * accepts any receiver typed as Any.
 */
package au.com.renralia.app.starframework.utils.deeplinking

import au.com.renralia.app.modules.member.account.landing.ui.AccountSetting
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AccountSetting.target
internal object MemberCoordinatorGotoAccountHelpClosure : MutablePropertyReference1Impl(
    AccountSetting::class.java, "target", "getTarget()Ljava/lang/String;", 0
) {
    /**
     * The receiver is cast to AccountSetting, and set also casts the value to String; other types
     * throw ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as AccountSetting).target

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AccountSetting).target = value as String
    }
}
