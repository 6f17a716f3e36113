/*
 * Rewrites a 204 status coming back from the rest of the chain to 200 and returns every other
 * response unchanged.
 */
package app.network;

import okhttp3.Interceptor;
import okhttp3.Response;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import nu.f0_2;


public final class ResponseCodeInterceptor implements Interceptor, KoinComponent {
    @Override
    public Koin getKoin() {
        return f0_2.R();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Response response = chain.proceed(chain.request());
        // 204 No Content is passed on as 200
        if (response.code() == 204) {
            // newBuilder copies the headers and body, so only the code differs.
            response = response.newBuilder().code(200).build();
        }
        return response;
    }
}
