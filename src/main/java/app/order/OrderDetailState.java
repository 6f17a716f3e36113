package app.order;

// One type shared by the loading and the error state
public final class OrderDetailState extends OrderDetailUiState {

    /**
     * The two states hold no fields and differ only as separate instances.
     */
    public static final OrderDetailState loading = new OrderDetailState();

    public static final OrderDetailState error = new OrderDetailState();
}
