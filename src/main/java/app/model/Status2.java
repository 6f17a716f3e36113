/*
 * Abstract base with no members; Pending and Success2 extend it.
 */
package app.model;

public abstract class Status2 {
}
