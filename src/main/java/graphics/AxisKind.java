package graphics;

/** A boxed Compose Color (androidx.compose.ui.graphics.Color): its packed value. */
public final class AxisKind {
    public final long value;

    public AxisKind(long value) {
        this.value = value;
    }
}
