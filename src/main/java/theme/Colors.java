package theme;

import com.seltavan.shop.R;

import graphics.AxisKind;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

/**
 * These palette values are computed once at class load and do not vary with configuration. The
 * three methods below take a composer and a color resource id instead, so they are called from
 * composable code.
 */
public abstract class Colors {
    public static final long color83CB3D = androidx.compose.ui.graphics.a_2.c(4286827325L);
    /**
     * neutral comes from AxisKind rather than being built here. Both palettes in AppTheme use it
     * for several slots.
     */
    public static final long neutral = AxisKind.neutral;
    public static final long color7E7E7E = androidx.compose.ui.graphics.a_2.c(4286479998L);
    public static final long color4196FD = androidx.compose.ui.graphics.a_2.c(4282488573L);
    public static final long colorE6E7EB = androidx.compose.ui.graphics.a_2.c(4293322731L);
    public static final long color383A3D = androidx.compose.ui.graphics.a_2.c(4281875005L);
    public static final long colorD3483E = androidx.compose.ui.graphics.a_2.c(4292036670L);
    public static final long colorF5675D = androidx.compose.ui.graphics.a_2.c(4294272861L);
    public static final long color4B0EF5 = androidx.compose.ui.graphics.a_2.c(4283109109L);
    public static final long color6ACD02 = androidx.compose.ui.graphics.a_2.c(4285189378L);
    public static final long color314966 = androidx.compose.ui.graphics.a_2.c(4281420134L);
    public static final long colorA9A9A9 = androidx.compose.ui.graphics.a_2.c(4289309097L);
    public static final long colorF0FAE6 = androidx.compose.ui.graphics.a_2.c(4293982950L);
    public static final long colorFCECEB = androidx.compose.ui.graphics.a_2.c(4294765803L);
    public static final long colorE2EFFF = androidx.compose.ui.graphics.a_2.c(4293062655L);
    public static final long colorB4A8FF = androidx.compose.ui.graphics.a_2.c(4290029823L);
    public static final long color252222 = androidx.compose.ui.graphics.a_2.c(4280623650L);
    public static final long color0B0A0A = androidx.compose.ui.graphics.a_2.c(4278913546L);
    public static final long color3A3434 = androidx.compose.ui.graphics.a_2.c(4282004532L);
    public static final long color822121 = androidx.compose.ui.graphics.a_2.c(4286718241L);
    public static final long color365318 = androidx.compose.ui.graphics.a_2.c(4281750296L);
    public static final long colorF0C048 = androidx.compose.ui.graphics.a_2.c(4293967944L);
    public static final long colorF7F0DF = androidx.compose.ui.graphics.a_2.c(4294439135L);
    public static final long color7E672D = androidx.compose.ui.graphics.a_2.c(4286474029L);
    public static final long color5B302D = androidx.compose.ui.graphics.a_2.c(4284166189L);
    public static final long color485838 = androidx.compose.ui.graphics.a_2.c(4282931256L);
    public static final long colorFAF3ED = androidx.compose.ui.graphics.a_2.c(4294636525L);
    public static final long colorF79E1B = androidx.compose.ui.graphics.a_2.c(4294417947L);
    public static final long colorBDBDBD = androidx.compose.ui.graphics.a_2.c(4290624957L);
    public static final long color29592205 = androidx.compose.ui.graphics.a_2.b(693707269);
    public static final long color874A2B = androidx.compose.ui.graphics.a_2.c(4287056427L);
    public static final long colorEFF2F4 = androidx.compose.ui.graphics.a_2.c(4293915380L);
    public static final long color583422 = androidx.compose.ui.graphics.a_2.c(4283970594L);
    public static final long colorF6B47F = androidx.compose.ui.graphics.a_2.c(4294358143L);
    public static final long colorEB1000 = androidx.compose.ui.graphics.a_2.c(4293595136L);
    public static final long color5206FF = androidx.compose.ui.graphics.a_2.c(4283565823L);
    public static final long colorFF862E = androidx.compose.ui.graphics.a_2.c(4294936110L);
    public static final long color65BB1B = androidx.compose.ui.graphics.a_2.c(4284857115L);
    public static final long color643FF2 = androidx.compose.ui.graphics.a_2.c(4284760050L);
    public static final long color619FF6 = androidx.compose.ui.graphics.a_2.c(4284588022L);
    public static final long colorF6852F = androidx.compose.ui.graphics.a_2.c(4294346031L);
    public static final long colorE9625F = androidx.compose.ui.graphics.a_2.c(4293485151L);
    public static final long colorF7841B = androidx.compose.ui.graphics.a_2.c(4294411291L);
    public static final long colorEB5F5A = androidx.compose.ui.graphics.a_2.c(4293615450L);
    public static final long color0885B9 = androidx.compose.ui.graphics.a_2.c(4278748601L);
    public static final long color05385980 = androidx.compose.ui.graphics.a_2.b(87579008);
    public static final long color48A0F4 = androidx.compose.ui.graphics.a_2.c(4282949876L);
    public static final long color033EA7 = androidx.compose.ui.graphics.a_2.c(4278402727L);
    public static final long color0287FB = androidx.compose.ui.graphics.a_2.c(4278355963L);
    public static final long color0343AD = androidx.compose.ui.graphics.a_2.c(4278404013L);
    public static final long color0A70FF = androidx.compose.ui.graphics.a_2.c(4278874367L);

    /**
     * Each resource-backed color opens its own keyed group. A composable may call the same one
     * repeatedly, as the light palette does with shadowfax five times, and each call still opens
     * and closes its own group. Keep the keys distinct between these methods.
     */
    public static long asfaloth(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(2012510803);
        long color = com.bumptech.glide.e_2.L(R.color.asfaloth, composerImpl);
        // The group is closed before returning, so the caller's group count stays balanced.
        composerImpl.endGroup(false);
        return color;
    }

    public static long ork(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-766356297);
        long color = com.bumptech.glide.e_2.L(R.color.ork, composerImpl);
        composerImpl.endGroup(false);
        return color;
    }

    public static long shadowfax(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-1367889631);
        long color = com.bumptech.glide.e_2.L(R.color.shadowfax, composerImpl);
        composerImpl.endGroup(false);
        return color;
    }
}
