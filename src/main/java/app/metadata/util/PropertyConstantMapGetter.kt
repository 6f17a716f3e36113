/*
 * Reads the entry for a key from a message's propertyConstants through the index operator.
 */
package app.metadata.util

object PropertyConstantMapGetter : (MessageBase, PropertyKey) -> Any? {

    override operator fun invoke(p1: MessageBase, p2: PropertyKey): Any? {
        return p1.propertyConstants[p2]
    }

}
