package app.network;

import mw.Chain;
import okhttp3.Interceptor;
import mw.Response;
import mw.q0_2;

import nu.f0_2;

import rw.RealInterceptorChain;

public final class ResponseCodeInterceptor implements Interceptor, lx.a_2 {
    @Override
    public kx.b_2 a() {
        return f0_2.R();
    }

    @Override
    public Response intercept(Chain chain) {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Response response = realInterceptorChain.proceed(realInterceptorChain.request);
        // 204 No Content is passed on as 200
        if (response.code == 204) {
            // Only the status code changes, since newBuilder carries the headers and body over.
            // Any other code, including other 2xx codes, passes through unchanged.
            q0_2 builder = response.newBuilder();
            builder.code = 200;
            response = builder.build();
        }
        return response;
    }
}
