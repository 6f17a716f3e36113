package model;

/** The common type of the gems history rows' descriptions (app.transactions EmailDescription, GemsPack, NoDescription). */
public abstract class DescriptionBase {
}
