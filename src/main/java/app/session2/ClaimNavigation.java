package app.session2;

/** The common type of the claim success screen's navigation events (BackNavigation, CloseNavigation). */
public abstract class ClaimNavigation {
}
