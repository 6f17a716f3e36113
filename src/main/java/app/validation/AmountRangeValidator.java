package app.validation;

/**
 * The bundle price range check. The range comes with the bundle, so the check is done where the
 * range is known (CheckoutSummaryStore.validateAmount); this holder has no state.
 */
public final class AmountRangeValidator {
}
