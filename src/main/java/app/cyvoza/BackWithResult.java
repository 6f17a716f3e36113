/*
 * Navigation action that carries an access token, with equality and hashing over that token alone.
 */
package app.cyvoza;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.Intrinsics;

public final class BackWithResult extends CyvoZaAction {
    public final String accessToken;

    public BackWithResult(String pagaV1AccessToken) {
        super();
        Intrinsics.s0(pagaV1AccessToken, "pagaV1AccessToken");
        // The parameter is named pagaV1AccessToken but is stored as accessToken; toString keeps
        // the parameter's name as its label.
        this.accessToken = pagaV1AccessToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackWithResult)) {
            return false;
        }
        BackWithResult backWithResult = (BackWithResult) other;
        if (!Intrinsics.areEqual(this.accessToken, backWithResult.accessToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the token is hashed, in step with equals.
        return this.accessToken.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("BackWithResult(pagaV1AccessToken="), this.accessToken, ")");
    }
}
