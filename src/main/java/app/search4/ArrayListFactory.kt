/*
 * Supplies new empty lists; the shared instance returns a fresh ArrayList on every call.
 */
package app.search4

class ArrayListFactory : () -> ArrayList<Any?> {
    override fun invoke(): ArrayList<Any?> {
        return ArrayList()
    }

    companion object {
        val instance = ArrayListFactory()
    }
}
