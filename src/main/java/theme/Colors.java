/*
 * Color constants for the theme, each a Compose color built once from a packed ARGB value by
 * ColorKt.Color. Three composable readers look up the asfaloth, ork and shadowfax entries in the
 * app's color resources. The constants are plain statics usable anywhere. The readers need a
 * composer and must run inside composition, where AppTheme calls them to fill palette slots.
 */
package theme;

import com.seltavan.shop.R;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public abstract class Colors {
    /**
     * The long overload of ColorKt.Color reads the low 32 bits as ARGB, with alpha in the top
     * byte. Values of 2^31 or more do not fit a positive int, so they are written as longs.
     */
    public static final long color83CB3D = ColorKt.Color(4286827325L);
    /**
     * neutral is opaque white. Both palettes in AppTheme use it
     * for several slots.
     */
    public static final long neutral = ColorKt.Color(4294967295L);
    public static final long color7E7E7E = ColorKt.Color(4286479998L);
    public static final long color4196FD = ColorKt.Color(4282488573L);
    public static final long colorE6E7EB = ColorKt.Color(4293322731L);
    public static final long color383A3D = ColorKt.Color(4281875005L);
    public static final long colorD3483E = ColorKt.Color(4292036670L);
    public static final long colorF5675D = ColorKt.Color(4294272861L);
    public static final long color4B0EF5 = ColorKt.Color(4283109109L);
    public static final long color6ACD02 = ColorKt.Color(4285189378L);
    public static final long color314966 = ColorKt.Color(4281420134L);
    public static final long colorA9A9A9 = ColorKt.Color(4289309097L);
    public static final long colorF0FAE6 = ColorKt.Color(4293982950L);
    public static final long colorFCECEB = ColorKt.Color(4294765803L);
    public static final long colorE2EFFF = ColorKt.Color(4293062655L);
    public static final long colorB4A8FF = ColorKt.Color(4290029823L);
    public static final long color252222 = ColorKt.Color(4280623650L);
    public static final long color0B0A0A = ColorKt.Color(4278913546L);
    public static final long color3A3434 = ColorKt.Color(4282004532L);
    public static final long color822121 = ColorKt.Color(4286718241L);
    public static final long color365318 = ColorKt.Color(4281750296L);
    public static final long colorF0C048 = ColorKt.Color(4293967944L);
    public static final long colorF7F0DF = ColorKt.Color(4294439135L);
    public static final long color7E672D = ColorKt.Color(4286474029L);
    public static final long color5B302D = ColorKt.Color(4284166189L);
    public static final long color485838 = ColorKt.Color(4282931256L);
    public static final long colorFAF3ED = ColorKt.Color(4294636525L);
    public static final long colorF79E1B = ColorKt.Color(4294417947L);
    public static final long colorBDBDBD = ColorKt.Color(4290624957L);
    /**
     * This constant and color05385980 pass an int, which selects the Int overload of
     * ColorKt.Color. That overload reads the same ARGB layout, so the top byte is again alpha.
     */
    public static final long color29592205 = ColorKt.Color(693707269);
    public static final long color874A2B = ColorKt.Color(4287056427L);
    public static final long colorEFF2F4 = ColorKt.Color(4293915380L);
    public static final long color583422 = ColorKt.Color(4283970594L);
    public static final long colorF6B47F = ColorKt.Color(4294358143L);
    public static final long colorEB1000 = ColorKt.Color(4293595136L);
    public static final long color5206FF = ColorKt.Color(4283565823L);
    public static final long colorFF862E = ColorKt.Color(4294936110L);
    public static final long color65BB1B = ColorKt.Color(4284857115L);
    public static final long color643FF2 = ColorKt.Color(4284760050L);
    public static final long color619FF6 = ColorKt.Color(4284588022L);
    public static final long colorF6852F = ColorKt.Color(4294346031L);
    public static final long colorE9625F = ColorKt.Color(4293485151L);
    public static final long colorF7841B = ColorKt.Color(4294411291L);
    public static final long colorEB5F5A = ColorKt.Color(4293615450L);
    public static final long color0885B9 = ColorKt.Color(4278748601L);
    public static final long color05385980 = ColorKt.Color(87579008);
    public static final long color48A0F4 = ColorKt.Color(4282949876L);
    public static final long color033EA7 = ColorKt.Color(4278402727L);
    public static final long color0287FB = ColorKt.Color(4278355963L);
    public static final long color0343AD = ColorKt.Color(4278404013L);
    public static final long color0A70FF = ColorKt.Color(4278874367L);

    /**
     * Wraps colorResource in its own replaceable group, so each call takes one group wherever it
     * is made. The final 0 is the changed-flags argument passed to colorResource.
     */
    public static long asfaloth(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(2012510803);
        long color = ColorResources_androidKt.colorResource(R.color.asfaloth, composerImpl, 0);
        composerImpl.endReplaceableGroup();
        return color;
    }

    /**
     * Follows the same pattern as asfaloth with its own group key. The color comes from resources
     * at composition time, not from a constant in this class.
     */
    public static long ork(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-766356297);
        long color = ColorResources_androidKt.colorResource(R.color.ork, composerImpl, 0);
        composerImpl.endReplaceableGroup();
        return color;
    }

    /**
     * AppTheme calls this reader more often than the other two, and each call opens and closes a
     * separate group.
     */
    public static long shadowfax(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1367889631);
        long color = ColorResources_androidKt.colorResource(R.color.shadowfax, composerImpl, 0);
        composerImpl.endReplaceableGroup();
        return color;
    }
}
