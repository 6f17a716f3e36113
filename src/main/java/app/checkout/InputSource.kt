package app.checkout

/** How a search query was entered; the analytics INPUT_TYPE value is its lower-case name. */
enum class InputSource {
    Keyboard,
    Voice;

    fun inputType(): String = name.lowercase()

    fun value(): String = inputType()
}

/** The same enum under the name the search screen uses. */
typealias SearchInputType = InputSource
