/*
 * Singleton property reference to MemberType.type; get casts the receiver and returns its string
 * key.
 */
package au.com.renralia.app.modules.member.home.ui.model

import kotlin.jvm.internal.PropertyReference1Impl

internal object LoyaltyCheckTierClosure : PropertyReference1Impl(
    MemberType::class.java,
    "type",
    "getType()Ljava/lang/String;",
    0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as MemberType).type
    }
}
