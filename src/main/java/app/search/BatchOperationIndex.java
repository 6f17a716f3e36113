/*
 * Serializable pair of an index name and a batch operation, serialized through its companion. Its
 * serial descriptor is built once in the static block, and equality, hashing and toString cover
 * both fields.
 */
package app.search;

import app.ui.auth.o_2;

import com.algolia.search.model.multipleindex.BatchOperationIndex$Companion;

import ew.i1_2;

import app.batch.l_2;

import kotlinx.serialization.Serializable;

@Serializable(with = BatchOperationIndex$Companion.class)
public final class BatchOperationIndex {
    public static final BatchOperationIndex$Companion Companion = new BatchOperationIndex$Companion();
    public static final i1_2 descriptor;
    public final a8.e_2 indexName;
    public final l_2 operation;

    static {
        // The descriptor receives the serial name, an element count of 2 and indexName with false;
        // operation is then added through b, also with false.
        i1_2 serialDescriptor = o_2.i("com.algolia.search.model.multipleindex.BatchOperationIndex", null, 2, "indexName", false);
        serialDescriptor.b("operation", false);
        descriptor = serialDescriptor;
    }

    /**
     * Only operation goes through s0; indexName is stored as given. hashCode reads indexName.a
     * directly, so it needs a non-null indexName.
     */
    public BatchOperationIndex(a8.e_2 indexName, l_2 operation) {
        tp.d_2.s0(operation, "operation");
        this.indexName = indexName;
        this.operation = operation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchOperationIndex)) {
            return false;
        }
        BatchOperationIndex that = (BatchOperationIndex) other;
        if (!tp.d_2.a0(this.indexName, that.indexName) || !tp.d_2.a0(this.operation, that.operation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × the hash of indexName.a + the operation's hash.
        int i = this.indexName.a.hashCode() * 31;
        return this.operation.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BatchOperationIndex(indexName=");
        // indexName is printed through its own toString.
        sb.append(this.indexName);
        sb.append(", operation=");
        sb.append(this.operation);
        sb.append(")");
        return sb.toString();
    }
}
