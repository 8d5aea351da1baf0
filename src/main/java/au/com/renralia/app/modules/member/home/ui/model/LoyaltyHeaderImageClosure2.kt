/*
 * Property reference object for ProgramType.type, whose get casts the receiver to ProgramType and
 * returns it.
 */
package au.com.renralia.app.modules.member.home.ui.model

import kotlin.jvm.internal.PropertyReference1Impl

internal object LoyaltyHeaderImageClosure2 : PropertyReference1Impl(
    ProgramType::class.java,
    "type",
    "getType()Ljava/lang/String;",
    0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as ProgramType).type
    }
}
