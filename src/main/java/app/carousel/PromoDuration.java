package app.carousel;

/** Time left of a promotion: None, Hours, Days, Weeks or Months. */
public abstract class PromoDuration {
}
