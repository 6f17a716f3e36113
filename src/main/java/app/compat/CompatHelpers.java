/*
 * Static one-call helpers that each set a single option on an ImageDecoder, a
 * PrecomputedText.Params.Builder or a JobInfo.Builder that the caller passes in. The class is
 * abstract and holds no state, so it is only used through its static methods.
 */
package app.compat;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class CompatHelpers {

    /**
     * Pixels land in ordinary memory, so the decoded bitmap can be read and changed from code.
     */
    public static void setSoftwareAllocator(final ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    /**
     * Hardware bitmaps live in graphics memory and can't be read or edited pixel by pixel.
     */
    public static void setHardwareAllocator(final ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    /**
     * Lets the decoder use less memory, at some cost in quality, as the low-RAM policy allows.
     */
    public static void setMinimalMemoryPolicy(final ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static PrecomputedText.Params.Builder createPrecomputedTextBuilder(final TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void buildPrecomputedText(final PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void makeImportantWhileForeground(final JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    /**
     * The scheduled job runs only while a network matching requestedNetwork is available.
     */
    public static void setNetworkRequirement(final JobInfo.Builder builder, final NetworkRequest requestedNetwork) {
        builder.setRequiredNetwork(requestedNetwork);
    }

    public static void castImageSource(final Object src) {
        final ImageDecoder.Source source = (ImageDecoder.Source) src;
    }
}
