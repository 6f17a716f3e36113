/*
 * Runs a prepared HTTP connection, reads the whole response body and passes the status code and
 * body to the request's response handler, returning the handler's result.
 */
package tracking;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

public abstract class HttpRequestSender {
    public static int requestCount = 0;
    public static final String[] reservedKeys = {"e", "global_properties"};

    public static boolean readResponse(Tracker tracker, ResponseHandler responseHandler, long timestamp, int index, HttpURLConnection httpURLConnection) throws IOException {
        httpURLConnection.connect();
        int responseCode = httpURLConnection.getResponseCode();
        StringBuffer stringBuffer = new StringBuffer();
        // A response with Content-Encoding gzip is unwrapped through a GZIPInputStream; any other
        // or missing encoding is read as is. For error status codes,
        // HttpURLConnection.getInputStream throws an IOException that propagates to the caller.
        InputStream inputStream = httpURLConnection.getContentEncoding() != null && httpURLConnection.getContentEncoding().equals("gzip") ? new GZIPInputStream(httpURLConnection.getInputStream()) : httpURLConnection.getInputStream();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                break;
            }
            // Lines are joined with no separator, so a body made of the lines a and b becomes ab.
            stringBuffer.append(readLine);
        }
        String body = stringBuffer.toString();
        httpURLConnection.disconnect();
        int asidScope = Util.asidScope;
        System.currentTimeMillis();
        return responseHandler.handleResponse(tracker, responseCode, body);
    }
}
