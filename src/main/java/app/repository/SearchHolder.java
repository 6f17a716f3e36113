/*
 * Wraps a single ProductSearchRepository and exposes it through a public final field.
 */
package app.repository;

import data.manager.ProductSearchRepository;

public final class SearchHolder {
    public final ProductSearchRepository searchManager;

    public SearchHolder(ProductSearchRepository searchManager) {
        tp.d_2.s0(searchManager, "searchManager");
        this.searchManager = searchManager;
    }
}
