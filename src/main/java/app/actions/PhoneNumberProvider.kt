/*
 * A singleton callable returning m1_2.x for ContactType.PhoneNumber and s3_2.a.
 */
package app.actions

import app.textfield.m1_2
import app.ui.compose2.s3_2

object PhoneNumberProvider : () -> Any? {
    override fun invoke(): Any? {
        return m1_2.x(ContactType.PhoneNumber, s3_2.a)
    }
}
