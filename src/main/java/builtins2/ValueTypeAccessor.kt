/*
 * Returns a type member's value type, and the cast throws for any member that is not a
 * TypeMemberImpl.
 */
package builtins2

import descriptors.TypeMember
import impl.TypeMemberImpl

object ValueTypeAccessor : Function1<TypeMember, Any?> {
    override fun invoke(typeMember: TypeMember): Any? {
        return (typeMember as TypeMemberImpl).valueType()
    }
}
