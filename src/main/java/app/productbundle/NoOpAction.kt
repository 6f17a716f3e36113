package app.productbundle

/** Boş geri bildirim eylemini temsil eder. */
object NoOpAction : () -> Unit {
    /**
     * One shared instance fills any callback slot that must do nothing.
     */
    override fun invoke() {
        // Kasıtlı olarak boş bırakılan geri bildirim eylemi.
    }
}
