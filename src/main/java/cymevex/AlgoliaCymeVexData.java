/*
 * Value holder pairing a search query id with a user token, with equality and hashing both based
 * on the two strings.
 */
package cymevex;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.d_2;

public final class AlgoliaCymeVexData {
    public final String searchQueryId;
    public final String userToken;

    /**
     * Both arguments go through d_2.s0 together with their names before being stored.
     */
    public AlgoliaCymeVexData(String searchQueryId, String userToken) {
        d_2.s0(searchQueryId, "searchQueryId");
        d_2.s0(userToken, "userToken");
        this.searchQueryId = searchQueryId;
        this.userToken = userToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlgoliaCymeVexData)) {
            return false;
        }
        AlgoliaCymeVexData algoliaCymeVexData = (AlgoliaCymeVexData) obj;
        // Both fields must match through d_2.a0; matching only one of them gives false.
        if (d_2.a0(this.searchQueryId, algoliaCymeVexData.searchQueryId) && d_2.a0(this.userToken, algoliaCymeVexData.userToken)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computed as searchQueryId.hashCode() * 31 + userToken.hashCode(), so equal objects share
        // a hash.
        return this.userToken.hashCode() + (this.searchQueryId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AlgoliaCymeVexData(searchQueryId=");
        sb.append(this.searchQueryId);
        sb.append(", userToken=");
        return w0_2.j(sb, this.userToken, ")");
    }
}
