package theme;

import com.seltavan.shop.R;

import typeface.FontCollection;
import typeface.FontEntry;
import typeface.Weight;

import events.EventBus;

/**
 * Font families built once at class load and shared through instance.
 */
public final class Fonts {
    public static final Fonts instance = new Fonts();
    public static final FontCollection balooFamily;
    public static final FontCollection bungeeFamily;
    public static final FontCollection kanedaGothicFamily;
    public static final FontCollection poppinsFamily;

    static {
        // Entries with a null weight pass 14 as the last argument, and those with an explicit
        // weight pass 12. Each family's list keeps the array order.
        FontEntry[] balooFonts = {EventBus.fontOf(R.font.baloo_regular, null, 14), EventBus.fontOf(R.font.baloo_extrabold, Weight.extraBold, 12)};
        balooFamily = new FontCollection(arrays.ArrayHelpers.toList(balooFonts));
        FontEntry[] bungeeFonts = {EventBus.fontOf(R.font.bungee_regular, null, 14)};
        bungeeFamily = new FontCollection(arrays.ArrayHelpers.toList(bungeeFonts));
        FontEntry[] kanedaGothicFonts = {EventBus.fontOf(R.font.kaneda_gothic_black, Weight.black, 12), EventBus.fontOf(R.font.kaneda_gothic_regular, Weight.regular, 12)};
        kanedaGothicFamily = new FontCollection(arrays.ArrayHelpers.toList(kanedaGothicFonts));
        FontEntry[] poppinsFonts = {EventBus.fontOf(R.font.poppins_regular, null, 14)};
        poppinsFamily = new FontCollection(arrays.ArrayHelpers.toList(poppinsFonts));
    }
}
