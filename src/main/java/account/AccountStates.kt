package account

/** The personal-information screen's delete button: Hidden, or Visible with its countdown. */
abstract class DeleteButtonState

/** The personal-information screen's navigation: PlaceholderState.placeholder (back) or .loaded (to the start). */
abstract class ProfileLoadState
