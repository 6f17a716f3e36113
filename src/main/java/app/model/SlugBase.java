/*
 * Abstract base with no members, which Slug extends.
 */
package app.model;

public abstract class SlugBase {
}
