package app.coroutine3;

/** Navigation events of the edit-payment-form screens: Back and BackWithSuccessResult. */
public abstract class NavigationEvent {
}
