/*
 * LoadRequest variant that describes inline content for a WebView. WebViewLoadCollector passes its
 * five fields to loadDataWithBaseURL. Only data and encoding are required, while baseUrl, mimeType
 * and historyUrl may be null. equals and hashCode cover all five fields in the same order, so
 * equal requests hash alike.
 */
package app.webview;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

public final class LoadData extends LoadRequest {
    public final String data;
    public final String baseUrl;
    public final String encoding;
    public final String mimeType;
    public final String historyUrl;

    public LoadData(String data, String baseUrl, String encoding, String mimeType, String historyUrl) {
        // The other three fields are not checked and may be null, which hashCode and equals both
        // handle.
        AbstractUntypedDecoder.checkParameterNotNull(data, "data");
        AbstractUntypedDecoder.checkParameterNotNull(encoding, "encoding");
        this.data = data;
        this.baseUrl = baseUrl;
        this.encoding = encoding;
        this.mimeType = mimeType;
        this.historyUrl = historyUrl;
    }

    @Override
    public final String toString() {
        // The nullable fields print as "null" when absent, because StringBuilder.append writes
        // that text for a null String.
        StringBuilder sb = new StringBuilder("Data(data=");
        sb.append(this.data);
        sb.append(", baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", encoding=");
        sb.append(this.encoding);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", historyUrl=");
        return w0_2.j(sb, this.historyUrl, ")");
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based polynomial in the order data, baseUrl, encoding, mimeType, historyUrl,
        // with 0 standing in for each null field.
        int result = this.data.hashCode() * 31;
        String base = this.baseUrl;
        int historyHash = 0;
        // Example: with baseUrl null this is data.hashCode() * 31 * 31, the null field adding 0
        // before the next multiply.
        int withBaseUrl = (result + (base == null ? 0 : base.hashCode())) * 31;
        // The encoding contribution comes from HashUtils.combine, which is given the hash built so
        // far and the multiplier 31.
        int combine = HashUtils.combine(this.encoding, withBaseUrl, 31);
        String mime = this.mimeType;
        int withMimeType = (combine + (mime == null ? 0 : mime.hashCode())) * 31;
        String history = this.historyUrl;
        // A null historyUrl leaves historyHash at 0, so the final step adds nothing.
        if (history != null) {
            historyHash = history.hashCode();
        }
        return withMimeType + historyHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadData)) {
            return false;
        }
        LoadData loadData = (LoadData) other;
        // objectsEqual is used for the nullable fields as well, so two nulls in the same field
        // count as equal.
        if (!AbstractUntypedDecoder.objectsEqual(this.data, loadData.data)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.baseUrl, loadData.baseUrl)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.encoding, loadData.encoding)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.mimeType, loadData.mimeType)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.historyUrl, loadData.historyUrl);
    }
}
