/*
 * Property reference object for MemberType.type, whose get casts any receiver to MemberType before
 * reading it.
 */
package au.com.renralia.app.modules.member.home.ui.model

import kotlin.jvm.internal.PropertyReference1Impl

internal object LoyaltyHeaderImageClosure : PropertyReference1Impl(
    MemberType::class.java,
    "type",
    "getType()Ljava/lang/String;",
    0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as MemberType).type
    }
}
