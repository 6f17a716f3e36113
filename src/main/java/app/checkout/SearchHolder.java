/*
 * Wraps the repository-package SearchHolder of the same simple name, null-checked, in a public
 * final field.
 */
package app.checkout;

import runtime.Intrinsics;

public final class SearchHolder {
    public final app.repository.SearchHolder repository;

    public SearchHolder(app.repository.SearchHolder searchRepository) {
        Intrinsics.checkParameterNotNull(searchRepository, "searchRepository");
        this.repository = searchRepository;
    }
}
