package socialsharing;

/** The common type of the social sharing prompt's events (CloseState). */
public abstract class PaginationEventBase {
}
