/*
 * Empty abstract layer between Suggestion and this package's suggestions such as
 * RegisterSuggestion. It adds no members.
 */
package app.model;

import suggestion.Suggestion;

public abstract class SuggestionBase extends Suggestion {
}
