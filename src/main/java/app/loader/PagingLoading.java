/*
 * Declares no members; all behaviour comes from runtime's AbstractUntypedDecoder.
 */
package app.loader;

import runtime.AbstractUntypedDecoder;

public final class PagingLoading extends AbstractUntypedDecoder {
}
