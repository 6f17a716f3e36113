package androidx.datastore.preferences.protobuf;

import kotlin.NoWhenBranchMatchedException;

/**
 * Not datastore: the shrinker merged kotlin's NoWhenBranchMatchedException with other exception
 * classes of the same shape and gave the merged class an int kind; `new q1_2(0, 0)` is
 * NoWhenBranchMatchedException().
 */
public class q1_2 extends NoWhenBranchMatchedException {
    public q1_2(int kind, int unused) {
        super();
    }
}
