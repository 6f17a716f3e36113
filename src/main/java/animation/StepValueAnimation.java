package animation;

import frames.CpuAarch64FeaturesBuilder;

import java.util.List;

import values.KeyframeValue;

/**
 * Steps between keyframe values with no interpolation.
 */
public final class StepValueAnimation extends PaginationEventBase {
    public StepValueAnimation(List keyframes) {
        super(keyframes);
    }
    
    @Override
    public final KeyframeValue getValueAt(CpuAarch64FeaturesBuilder keyframe, float progress) {
        // the end value is used only once the keyframe is fully reached
        if (progress == 1f && keyframe.endValue != null) {
            return (KeyframeValue) keyframe.endValue;
        }
        // Any progress below 1, or a null end value, yields the start value.
        return (KeyframeValue) keyframe.startValue;
    }
}
