package app.session;

/**
 * R8-merged name. As a type: what the shop tab shows after a dashboard ShopAction (NoneAction,
 * PopToMainAction and the PopToMainAndShow* actions of app.navigation2).
 */
public abstract class FloatStateFactory {
}
