/*
 * Builds a new list of two WhatsApp package names on every call.
 */
package app.settings3

object SharingPackageList : () -> List<String> {
    override fun invoke(): List<String> {
        val pkgs = buildList {
            add("com.whatsapp")
            add("com.whatsapp.w4b")
        }
        return pkgs
    }
}
