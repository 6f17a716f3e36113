/*
 * Abstract base whose one method returns the wrapped value as a plain Object; PlayerName
 * implements it.
 */
package app.model;

public abstract class Value2 {
   public abstract Object getValue();
}
