/*
 * Adds identity, locale and version headers to every outgoing request. Requests that pass the
 * write-method check also get a client timestamp and an X-Client-Data digest, provided a signing
 * token exists. Each header value is fetched on every call by running a coroutine object through
 * f0_2.x0. The signing token is the exception: it is fetched once, kept in cachedToken and reused.
 * Collaborators such as the clock, encoder, formatter and digest sit behind lazy fields, so each
 * is built only on first use.
 */
package app.network;

import android.util.Base64;

import api.NoAccessToken;

import app.checkout9.ComponentsKt;
import app.data.TimeUtils;
import app.startup.Base64Encoder;

import appinfo.AppInfoProvider;

import okio.Buffer;

import hashing.BooleanHasher;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import nu.f0_2;


public final class RequestSigningInterceptor implements Interceptor, KoinComponent {

    /**
     * Filled on the first call whose lookup returns a non-null token and reused afterwards; while
     * the lookup returns null it stays null and the lookup reruns on every request. volatile makes
     * a value written by one request thread visible to the others.
     */
    public volatile String cachedToken;

    public final AppInfoProvider appInfoProvider;

    public final Lazy tokenProvider;

    public final Lazy deviceIdProvider;

    public final Lazy acceptLanguageProvider;

    public final Lazy clock;

    public final Lazy base64Encoder;

    public final Lazy countryCodeProvider;

    public final Lazy dateTimeFormatter;

    public final Lazy sha256Digest;

    public RequestSigningInterceptor(AppInfoProvider appInfoProvider) {
        this.appInfoProvider = appInfoProvider;
        // SYNCHRONIZED mode runs each factory at most once, even if several request threads read
        // the same field at the same moment.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.tokenProvider = LazyKt.lazy(mode, new ServiceLocatorFactory(this, 0));
        this.deviceIdProvider = LazyKt.lazy(mode, new ServiceLocatorFactory(this, 1));
        this.acceptLanguageProvider = LazyKt.lazy(mode, new ServiceLocatorFactory(this, 2));
        this.clock = LazyKt.lazy(mode, new ServiceLocatorFactory(this, 3));
        this.base64Encoder = LazyKt.lazy(mode, new ServiceLocatorFactory(this, 4));
        this.countryCodeProvider = LazyKt.lazy(mode, new ServiceLocatorFactory(this, 5));
        // The single-argument lazy overload also defaults to synchronized mode in Kotlin.
        this.dateTimeFormatter = LazyKt.lazy(LazyConstantFactory.ISO_DATE_TIME_INSTANCE);
        this.sha256Digest = LazyKt.lazy(LazyConstantFactory.SHA256_INSTANCE);
    }

    @Override
    public Koin getKoin() {
        return f0_2.R();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // A NoAccessToken annotation drops only the AccessToken header; every other header below
        // is still added.
        boolean skipAccessToken = ComponentsKt.hasAnnotation(request, NoAccessToken.class);
        String accessToken = (String) f0_2.x0(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new SecondaryLookupCoroutine(this, null));
        String authorization = (String) f0_2.x0(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new PrimaryLookupCoroutine(this, null));
        String deviceId = (String) f0_2.x0(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new FirstLookupCoroutine(this, null));
        String acceptLanguage = (String) f0_2.x0(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new CachedValueCoroutine(this, null));
        String countryCode = (String) f0_2.x0(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new ProviderCallCoroutine(this, null));
        String sdkVersion = this.appInfoProvider.getSdkVersion();
        this.appInfoProvider.getClass();
        Request.Builder requestBuilderNewBuilder = request.newBuilder();
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is kept next to the new one. Only AccessToken and X-COUNTRY-CODE are guarded
        // against null values.
        requestBuilderNewBuilder.addHeader("Authorization", authorization);
        requestBuilderNewBuilder.addHeader("X-DEVICE-ID", deviceId);
        requestBuilderNewBuilder.addHeader("X-PLATFORM", "AND");
        // With an SDK version of 5.2.0 this yields AND-5.2.0(121).
        requestBuilderNewBuilder.addHeader("X-APP-VERSION", "AND-" + sdkVersion + "(121)");
        requestBuilderNewBuilder.addHeader("Accept-Language", acceptLanguage);
        if (!skipAccessToken && accessToken != null) {
            requestBuilderNewBuilder.addHeader("AccessToken", "Bearer ".concat(accessToken));
        }
        if (countryCode != null) {
            requestBuilderNewBuilder.addHeader("X-COUNTRY-CODE", countryCode);
        }
        String method = request.method();
        // shouldSign starts true and is cleared below unless the method check passed and a signing
        // token exists.
        boolean shouldSign = true;
        boolean isWriteMethod = tp.d_2.a0(method, "POST") || tp.d_2.a0(method, "PUT");
        String signingToken = this.cachedToken;
        // A null cache triggers a fresh lookup, and its result is written back whether it is null
        // or not.
        if (signingToken == null) {
            signingToken = (String) f0_2.x0(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new ValueReaderCoroutine(this, null));
            this.cachedToken = signingToken;
        }
        boolean canSign = isWriteMethod && signingToken != null;
        if (!canSign) {
            shouldSign = canSign;
        }
        // POST and PUT requests carry the client time and a digest over body, token and time
        if (shouldSign) {
            ((TimeUtils) this.clock.getValue()).getClass();
            // The time is shifted to UTC before formatting, so the header text does not depend on
            // the device's zone.
            ZonedDateTime zonedDateTime = TimeUtils.now().withZoneSameInstant(ZoneOffset.UTC);
            String clientTime = ((DateTimeFormatter) this.dateTimeFormatter.getValue()).format(zonedDateTime);
            requestBuilderNewBuilder.addHeader("X-Client-Time", clientTime);
            RequestBody requestBody = request.body();
            // A request without a body is signed over the empty string.
            String utf8 = "";
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                // The body is written into an okio Buffer and read back as UTF-8. On failure the
                // buffer and the error go to tp.d_2.y0 before the error is rethrown; on success y0
                // gets the buffer with null.
                try {
                    requestBody.writeTo(buffer);
                    utf8 = buffer.readUtf8();
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        tp.d_2.y0(buffer, error);
                    }
                }
                tp.d_2.y0(buffer, null);
            }
            // Body text, signing token and the same time string sent as X-Client-Time are combined
            // here into the string that is digested.
            String signatureBase = BooleanHasher.hash(utf8, signingToken, clientTime);
            MessageDigest messageDigest = (MessageDigest) this.sha256Digest.getValue();
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = signatureBase.getBytes(charset);
            byte[] digest;
            // One MessageDigest is shared by all requests through the lazy field, and it keeps
            // internal state, so digest calls are serialized on it.
            synchronized (messageDigest) {
                digest = messageDigest.digest(bytes);
            }
            Base64Encoder base64Encoder = (Base64Encoder) this.base64Encoder.getValue();
            base64Encoder.getClass();
            // Flag 2 is Base64.NO_WRAP, which keeps line breaks out of the header value.
            String strEncodeToString = Base64.encodeToString(digest, 2);
            requestBuilderNewBuilder.addHeader("X-Client-Data", strEncodeToString);
        }
        return chain.proceed(requestBuilderNewBuilder.build());
    }
}
