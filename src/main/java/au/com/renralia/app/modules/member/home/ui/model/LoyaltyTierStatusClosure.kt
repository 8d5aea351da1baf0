/*
 * Property reference object for TierMovementStatus.type; get casts the receiver and returns its
 * type string.
 */
package au.com.renralia.app.modules.member.home.ui.model

import kotlin.jvm.internal.PropertyReference1Impl

internal object LoyaltyTierStatusClosure : PropertyReference1Impl(
    TierMovementStatus::class.java,
    "type",
    "getType()Ljava/lang/String;",
    0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as TierMovementStatus).type
    }
}
