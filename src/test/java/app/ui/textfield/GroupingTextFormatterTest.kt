package app.ui.textfield

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class GroupingTextFormatterTest {
    private fun shown(formatter: GroupingTextFormatter, text: String) = formatter.filter(AnnotatedString(text))

    @Test
    fun groupsTheTextWithASeparatorThatTrailsACompleteGroupUntilTheFieldIsFull() {
        val card = GroupingTextFormatter(GroupingStyle.Space, 16, 4)
        assertEquals("1234\u202F56", shown(card, "123456").text.text)
        val twoGroups = shown(card, "12345678")
        assertEquals("1234\u202F5678\u202F", twoGroups.text.text)
        assertEquals(10, twoGroups.offsetMapping.originalToTransformed(8))
        assertEquals(8, twoGroups.offsetMapping.transformedToOriginal(10))
        val full = shown(card, "1234567812345678")
        assertEquals("1234\u202F5678\u202F1234\u202F5678", full.text.text)
        assertEquals(19, full.offsetMapping.originalToTransformed(16))

        val expiry = GroupingTextFormatter(GroupingStyle.Slash, 4, 2)
        assertEquals("", shown(expiry, "").text.text)
        assertEquals("12/", shown(expiry, "12").text.text)
        assertEquals("12/34", shown(expiry, "1234").text.text)
        assertThrows(IllegalArgumentException::class.java) { shown(expiry, "12345") }
        assertThrows(IllegalArgumentException::class.java) { GroupingTextFormatter(GroupingStyle.Slash, 4, 0) }
    }
}
