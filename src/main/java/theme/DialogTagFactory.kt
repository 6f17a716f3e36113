package theme

/**
 * The companion of a sheet or dialog fragment: the tag it is shown under for a source screen, so that
 * the screen's opener finds its own sheet again (the openers in app/help look it up, then show a new one).
 */
abstract class DialogTagFactory {
    fun tagFor(sourceScreenId: String): String = javaClass.name + ":" + sourceScreenId
}
