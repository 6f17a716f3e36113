/*
 * Maps the leading digits of a card number to a CardType by testing fixed prefix ranges in order.
 * It returns the first match, or CardType.Default when nothing matches.
 */
package app.payment.card;

import app.ui.input.CardType;

import kotlin.ranges.IntRange;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import collections.DescriptionBase;

import nv.StringExtensions;
import text.StringSlicing;

import tp.AbstractUntypedDecoder;

public final class CardTypeDetector implements CardTypeResolver {
    /**
     * Both ranges are inclusive and are tested together in one condition; matching either one is
     * enough.
     */
    public static final IntRange mastercardPrefixRange = new IntRange(51, 55);
    public static final IntRange mastercardFourDigitRange = new IntRange(2221, 2720);
    /**
     * Six-digit prefix ranges for the last check, scanned in list order.
     */
    public static final List verveRanges = DescriptionBase.asList(new IntRange[]{new IntRange(506099, 506198), new IntRange(650002, 650027), new IntRange(507865, 507964)});

    /**
     * Detect card type by first digits/prefix
     */
    public final CardType detectCardType(String number) {
        AbstractUntypedDecoder.checkParameterNotNull(number, "number");
        // A leading "4" wins first, but only from four characters on, so "41" falls through every
        // check to Default.
        if (number.length() >= 4 && StringExtensions.startsWith(number, "4", false)) {
            return CardType.Visa;
        }

        if (number.length() >= 4) {
            // Example: "2300..." gives prefix2 23, outside 51–55, but prefix4 2300 lies within
            // 2221–2720, so the combined range test passes.
            int prefix2 = Integer.parseInt(StringSlicing.take(number, 2));
            int prefix4 = Integer.parseInt(StringSlicing.take(number, 4));
            if ((prefix2 <= mastercardPrefixRange.getLast() && mastercardPrefixRange.getFirst() <= prefix2) || (prefix4 <= mastercardFourDigitRange.getLast() && mastercardFourDigitRange.getFirst() <= prefix4)) {
                return CardType.MasterCard;
            }
        }

        if (number.length() >= 6) {
            // This needs six characters. For "5061001234", prefix2 50 and prefix4 5061 both miss,
            // then prefix6 506100 falls within 506099–506198.
            int prefix6 = Integer.parseInt(StringSlicing.take(number, 6));
            for (Object obj : verveRanges) {
                IntRange verveBinRange = (IntRange) obj;
                if (prefix6 <= verveBinRange.getLast() && verveBinRange.getFirst() <= prefix6) {
                    return CardType.Verve;
                }
            }
        }

        return CardType.Default;
    }
}
