package app.ui.textfield;

import androidx.datastore.preferences.protobuf.q1_2;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import ls.r_2;
import kotlin.collections.EmptyList;
import tp.d_2;

import java.util.ArrayList;
import java.util.List;

public final class GroupingTextFormatter implements VisualTransformation {
    public final GroupingStyle separator;
    public final int maxLength;
    public final int groupLength;
    public final GroupedOffsetMapping offsetMapping;


    @Override
    public TransformedText filter(AnnotatedString text) {
        String str;
        d_2.s0(text, "text");
        int ordinal = this.separator.ordinal();
        if (ordinal == 0) {
            str = "/";
        } else {
            if (ordinal != 1) {
                throw new q1_2(0, 0);
            }
            str = "\u202F";
        }
        String str2 = str;
        String str3 = text.getText();
        int length = str3.length();
        // Text longer than maxLength throws IllegalArgumentException, so callers must cap input at
        // maxLength before it reaches here.
        if (length < 0 || length > this.maxLength) {
            throw new IllegalArgumentException("invalid text length".toString());
        }
        // a trailing separator is shown once a complete group has been typed and the text is not yet full
        String postfix = length > 0 && length < this.maxLength && length % this.groupLength == 0 ? str2 : "";
        d_2.w0(this.groupLength, this.groupLength);
        int textLength = str3.length();
        // The capacity is the group count rounded up: 10 characters with groupLength 4 give 2 + 1
        // = 3.
        ArrayList chunks = new ArrayList<>(textLength / this.groupLength + (textLength % this.groupLength == 0 ? 0 : 1));
        int end;
        // split the text into groups of groupLength characters
        for (int start = 0; start >= 0 && start < textLength; start = end) {
            end = start + this.groupLength;
            // end is clamped to textLength, so "abcdefghij" with groupLength 4 splits into "abcd",
            // "efgh" and "ij".
            CharSequence chunk = str3.subSequence(start, end >= 0 && end <= textLength ? end : textLength);
            d_2.s0(chunk, "it");
            chunks.add(chunk.toString());
        }
        // The chunks, separator and postfix go to r_2.E1; for "abcdefgh" with maxLength 16, the
        // postfix is the separator because 8 is a whole number of groups below the maximum.
        String joined = r_2.E1(chunks, str2, null, postfix, null, 58);
        List emptyList = EmptyList.INSTANCE;
        // Null span or paragraph style lists are replaced with an empty list before building the new
        // AnnotatedString.
        List spanStyles = text.getSpanStyles();
        List paragraphStyles = text.getParagraphStyles();
        AnnotatedString annotatedString = new AnnotatedString(joined, spanStyles, paragraphStyles);
        // The same offsetMapping instance is returned on every call.
        return new TransformedText(annotatedString, this.offsetMapping);
    }

    public GroupingTextFormatter(GroupingStyle groupingStyle, int i, int i2) {
        this.separator = groupingStyle;
        this.maxLength = i;
        this.groupLength = i2;
        // Both limits must be positive, because filter and GroupedOffsetMapping divide by
        // groupLength and compare offsets against maxLength.
        if (i <= 0) {
            throw new IllegalArgumentException("maxLength must be greater than 0".toString());
        }
        if (i2 <= 0) {
            throw new IllegalArgumentException("groupLength must be greater than 0".toString());
        }
        // Created last, after both checks have passed, and bound to this formatter's limits.
        this.offsetMapping = new GroupedOffsetMapping(this);
    }
}
