package app.model;

/**
 * Declares no members and acts only as a common supertype.
 */
public abstract class DisplayTypeMapping {
    // Maps ProfileFlagType ordinals to the case numbers of the OTP request switch.
    public static final int[] $SwitchMap$app$model$ProfileFlagType = new int[ProfileFlagType.values().length];

    static {
        $SwitchMap$app$model$ProfileFlagType[ProfileFlagType.GEM_TRANSFER.ordinal()] = 1;
    }
}
