package functions

/** A scope that functions are declared on by name with their parameter types (KeyedValueAction's last kind). */
interface FunctionScope {
    fun declare(name: String, parameters: Array<FunctionParameter>)
}

/** One declared parameter, by its type name. */
class FunctionParameter(@JvmField val typeName: String)

/** The string type; [parameter] is a parameter of that type. */
object StringType {
    @JvmField
    val parameter = FunctionParameter("String")
}
