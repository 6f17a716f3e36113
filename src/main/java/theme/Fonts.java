/*
 * Four font families, built once in the static initializer from bundled font resources and read
 * through AppTheme.fonts. Each family lists its font files. fontOf receives a resource, an
 * optional FontWeight and a final int, which is 14 where the weight is null and 12 where a weight
 * is given.
 */
package theme;

import com.seltavan.shop.R;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.collections.ArraysKt;

import events.EventBus;

public final class Fonts {
    public static final Fonts instance = new Fonts();
    public static final FontFamily balooFamily;
    public static final FontFamily bungeeFamily;
    public static final FontFamily kanedaGothicFamily;
    public static final FontFamily poppinsFamily;

    static {
        // Baloo pairs a regular file with an extra-bold one, so an extra-bold request against this
        // family can resolve to the second file.
        Font[] balooFonts = {EventBus.fontOf(R.font.baloo_regular, null, 14), EventBus.fontOf(R.font.baloo_extrabold, FontWeight.Companion.getExtraBold(), 12)};
        balooFamily = FontFamilyKt.FontFamily(ArraysKt.asList(balooFonts));
        Font[] bungeeFonts = {EventBus.fontOf(R.font.bungee_regular, null, 14)};
        bungeeFamily = FontFamilyKt.FontFamily(ArraysKt.asList(bungeeFonts));
        // Kaneda Gothic lists black and normal weights explicitly, while the bungee and poppins
        // families each hold a single regular file.
        Font[] kanedaGothicFonts = {EventBus.fontOf(R.font.kaneda_gothic_black, FontWeight.Companion.getBlack(), 12), EventBus.fontOf(R.font.kaneda_gothic_regular, FontWeight.Companion.getNormal(), 12)};
        kanedaGothicFamily = FontFamilyKt.FontFamily(ArraysKt.asList(kanedaGothicFonts));
        Font[] poppinsFonts = {EventBus.fontOf(R.font.poppins_regular, null, 14)};
        poppinsFamily = FontFamilyKt.FontFamily(ArraysKt.asList(poppinsFonts));
    }
}
