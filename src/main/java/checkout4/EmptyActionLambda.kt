/*
 * Supplies two shared callbacks that do nothing when invoked; kind is ignored.
 */
package checkout4

internal class EmptyActionLambda(
    kind: Int,
) : () -> Unit {
    override fun invoke( ) {
    }

    companion object {
        val emptyAction = EmptyActionLambda(0)
        val emptyActionAlt = EmptyActionLambda(1)
    }
}
