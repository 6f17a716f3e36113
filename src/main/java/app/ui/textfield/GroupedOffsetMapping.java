/*
 * Converts cursor offsets between raw text and the grouped text from GroupingTextFormatter, using
 * only that formatter's maxLength and groupLength.
 */
package app.ui.textfield;

import androidx.compose.ui.text.input.OffsetMapping;

public final class GroupedOffsetMapping implements OffsetMapping {
    public final GroupingTextFormatter formatter;



    @Override
    public int originalToTransformed(int i) {
        int i2;
        GroupingTextFormatter groupingTextFormatter = this.formatter;
        // With groupLength 4 and maxLength 16, offset 5 maps to 6 and offset 4 maps to 5, past the
        // trailing separator. The full offset 16 maps to 19, because no separator trails a full
        // text.
        if (i < groupingTextFormatter.maxLength) {
            i2 = i / groupingTextFormatter.groupLength;
        } else if (i % groupingTextFormatter.groupLength == 0) {
            i2 = (i / groupingTextFormatter.groupLength) - 1;
        } else {
            i2 = i / groupingTextFormatter.groupLength;
        }
        return i + i2;
    }

    @Override
    public int transformedToOriginal(int i) {
        // This is the inverse mapping: 6 - 6 / 5 = 5 and 19 - 19 / 5 = 16.
        return i - (i / (this.formatter.groupLength + 1));
    }

    public GroupedOffsetMapping(GroupingTextFormatter groupingTextFormatter) {
        this.formatter = groupingTextFormatter;
    }
}
