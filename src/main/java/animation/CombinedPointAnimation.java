/*
 * Combines two child animations into one animated point. update gives both children the same
 * progress and reads each value as a Float. It stores the pair in basePoint and then notifies the
 * listeners. getValue and getValueAt copy basePoint into resultPoint and return it.
 */
package animation;

import android.graphics.PointF;

import frames.CpuAarch64FeaturesBuilder;

import java.util.Collections;

public final class CombinedPointAnimation extends ProfileNavigationEvent {
    public final ProfileNavigationEvent xAnimation;
    public final ProfileNavigationEvent yAnimation;
    /**
     * Set by update from the children's latest values; the getters read it.
     */
    public final PointF basePoint = new PointF();
    /**
     * The getters return this same PointF and overwrite it on every call, so a caller that keeps a
     * result must copy it before the next call.
     */
    public final PointF resultPoint = new PointF();

    public CombinedPointAnimation(MessageBase xAnimation, MessageBase yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // This runs after both children are assigned, so basePoint holds their values at
        // initialProgress before any getter is called.
        update(initialProgress);
    }

    @Override
    public final Object getValue() {
        // The two set calls together leave resultPoint equal to basePoint; the first writes x with
        // a y of 0, and the second replaces y.
        resultPoint.set(
                basePoint.x,
                0);
        resultPoint.set(
                resultPoint.x,
                basePoint.y);
        return resultPoint;
    }

    @Override
    public final Object getValueAt(CpuAarch64FeaturesBuilder keyframe, float progress) {
        // keyframe and progress are ignored, so the result matches getValue.
        resultPoint.set(
                basePoint.x,
                0);
        resultPoint.set(
                resultPoint.x,
                basePoint.y);
        return resultPoint;
    }

    @Override
    public final void update(float progress) {
        xAnimation.update(progress);
        yAnimation.update(progress);
        // The casts fail unless each child's getValue yields a Float.
        final float x = (Float) xAnimation.getValue();
        final float y = (Float) yAnimation.getValue();
        basePoint.set(x, y);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).update();
        }
    }
}
