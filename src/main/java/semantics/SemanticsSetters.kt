package semantics

import androidx.compose.ui.semantics.*
import kotlin.reflect.KProperty

/**
 * The semantics setters of Compose ui (SemanticsPropertiesKt) as the shrinker merged them: the role
 * is passed as its int value (Role.Image is 5).
 */
object SemanticsSetters {
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    /** The delegated semantics properties in the order of the app's compiled class; index 11 is testTag. */
    @Suppress("DEPRECATION")
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(
        SemanticsPropertyReceiver::stateDescription, SemanticsPropertyReceiver::progressBarRangeInfo,
        SemanticsPropertyReceiver::paneTitle, SemanticsPropertyReceiver::liveRegion, SemanticsPropertyReceiver::focused,
        SemanticsPropertyReceiver::isContainer, SemanticsPropertyReceiver::isTraversalGroup,
        SemanticsPropertyReceiver::traversalIndex, SemanticsPropertyReceiver::horizontalScrollAxisRange,
        SemanticsPropertyReceiver::verticalScrollAxisRange, SemanticsPropertyReceiver::role, SemanticsPropertyReceiver::testTag,
    )

    @JvmStatic
    fun setDescription(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }
}
