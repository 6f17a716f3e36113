package app.checkout9

// Top-level helpers of ComponentsKt (the shrinker merged more into that class; the other members
// belong to the parts that call them).

/** True when every character is a decimal digit. */
fun String.isAllDigits(): Boolean = all { it.isDigit() }
