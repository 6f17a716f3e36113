/*
 * Bundles several unrelated routines that share four untyped slots, and each method casts the
 * slots to the types it expects. As a Task continuation, then() takes a reCAPTCHA action, a
 * FirebaseAuth, a tenant id and a follow-up continuation. It either passes a successful result
 * through, builds a second task chain, or returns the failure. The two-argument constructor fills
 * the slots with a storage manager, a module and two functions for getClassDescriptor.
 * buildProcessDetails, buildHandshakeRequest and send instead expect slots set through the
 * four-argument constructor. The static checks validate a server's WebSocket handshake reply.
 */
package app.analytics3;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzach;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.crypto.tink.shaded.protobuf.w0_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.v_2;

import app.ui.auth.Texts;
import b4.ConsumerLambda;
import b4.Message;
import cv.LockBasedStorageManager;
import cv.MemoizedFunction;
import cv.MemoizedFunctionToNotNull;
import cv.StorageManager;
import ek.RetryLimit;
import lw.StringHelper;
import mu.ClassId;
import nu.Coroutines;
import oo.HandshakeException;
import ot.ClassDescriptor;
import ot.ClassRequest;
import ot.ModuleDescriptor;
import ot.NotFoundClassesFunction;
import kotlinx.coroutines.CoroutineScope;
import hashing.BooleanHasher;
import sv.ClosedResult;
import sv.ClosedSendChannelException;
import sv.FailedResult;
import sv.SendChannel;
import tp.AbstractUntypedDecoder;
import vn.ProcessDetails;
import app.lambdas.Strings;
import app.shop.ui.FirebaseAppRegistry;

import java.net.URI;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds four values shared by several unrelated helpers: a reCAPTCHA task callback,
 * a process details builder, a class descriptor cache, a WebSocket handshake and a channel sender.
 */
public final class RecaptchaCallWrapper implements Continuation {
    /**
     * Cast as a String process name, a URI, a CoroutineScope or a RecaptchaAction, depending on
     * which method reads it. The two-argument constructor stores a StorageManager here.
     */
    public Object first;
    /**
     * Read as an Integer pid, an optional subprotocol String or a FirebaseAuth. The two-argument
     * constructor stores a ModuleDescriptor here.
     */
    public Object second;
    /**
     * Read as an Integer importance, the Sec-WebSocket-Key String, a SendChannel, or the tenant id
     * String. The two-argument constructor stores the function built from kind 1 here.
     */
    public Object third;
    /**
     * Read as a Boolean defaultProcess, an optional extra-header Map, an AtomicInteger send
     * counter, the follow-up Task continuation, or the class-descriptor function.
     */
    public Object fourth;

    /**
     * Stores the values unchecked. A wrong type only fails later, as a ClassCastException in
     * whichever method casts it.
     */
    public RecaptchaCallWrapper(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Expects header names already lower-cased and compares values exactly, so an upgrade value of
     * "WebSocket" fails. A missing key yields null, which also fails. Upgrade is checked before
     * connection, so only the first problem is reported.
     */
    public static void checkHandshakeHeaders(HashMap map) {
        if (!"websocket".equals(map.get("upgrade"))) {
            throw new HandshakeException("connection failed: missing header field in server handshake: Upgrade");
        }
        if (!"upgrade".equals(map.get("connection"))) {
            throw new HandshakeException("connection failed: missing header field in server handshake: Connection");
        }
    }

    /**
     * Reads the three characters after "HTTP/1.1 "; for example, "HTTP/1.1 101 Switching
     * Protocols" yields 101 and passes. A line shorter than 12 characters throws
     * StringIndexOutOfBoundsException, and non-digits throw NumberFormatException. 407 and 404 get
     * their own messages, and any other non-101 code, such as 200, reports the number.
     */
    public static void checkStatusLine(String statusLine) {
        int parseInt = Integer.parseInt(statusLine.substring(9, 12));
        if (parseInt == 407) {
            throw new HandshakeException("connection failed: proxy authentication not supported");
        }
        if (parseInt == 404) {
            throw new HandshakeException("connection failed: 404 not found");
        }
        if (parseInt != 101) {
            throw new HandshakeException(w0_2.f("connection failed: unknown status code ", parseInt));
        }
    }

    /**
     * Collects the name of each null slot with a leading space, then fails once listing all of
     * them. With pid and importance null, the message is "Missing required properties: pid
     * importance". ProcessDetails is built only when nothing is missing.
     */
    public final ProcessDetails buildProcessDetails() {
        String missing;
        if ((String) first == null) {
            missing = " processName";
        } else {
            missing = "";
        }
        if ((Integer) second == null) {
            missing = missing.concat(" pid");
        }
        if ((Integer) third == null) {
            missing = StringHelper.concat(missing, " importance");
        }
        if ((Boolean) fourth == null) {
            missing = StringHelper.concat(missing, " defaultProcess");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ProcessDetails((String) first, (Integer) second, (Integer) third, (Boolean) fourth);
    }

    /**
     * Wraps the id and the list in a ClassRequest and hands it to the function in fourth. That
     * function is what the two-argument constructor builds from NotFoundClassesFunction(this, 0),
     * so the instance must come from that constructor or have fourth set to such a function.
     */
    public final ClassDescriptor getClassDescriptor(ClassId classId, List list) {
        AbstractUntypedDecoder.checkParameterNotNull(classId, "classId");
        MemoizedFunctionToNotNull function = (MemoizedFunctionToNotNull) this.fourth;
        ClassRequest request = new ClassRequest(classId, list);
        return (ClassDescriptor) ((MemoizedFunction) function).invoke(request);
    }

    /**
     * Builds the client's upgrade request from first (URI), second (optional subprotocol), third
     * (key) and fourth (optional extra headers). For a URI with host h, port 8080, path /chat and
     * query room=1, the request line is "GET /chat?room=1 HTTP/1.1" and Host is "h:8080". With no
     * port, getPort() is -1 and Host is just h.
     */
    public final byte[] buildHandshakeRequest() {
        String path = ((URI) first).getPath();
        String query = ((URI) first).getQuery();
        String target = BooleanHasher.newBuilder(path).append(query == null ? "" : "?".concat(query)).toString();
        String host = ((URI) first).getHost();
        String hostHeader = ((URI) first).getPort() != -1
                ? Strings.builderOf(host, ":").append(((URI) first).getPort()).toString()
                : host;
        // Insertion order fixes the header order: Host, Upgrade, Connection,
        // Sec-WebSocket-Version, Sec-WebSocket-Key, the optional protocol, then the extras.
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("Host", hostHeader);
        map.put("Upgrade", "websocket");
        map.put("Connection", "Upgrade");
        map.put("Sec-WebSocket-Version", "13");
        map.put("Sec-WebSocket-Key", (String) third);
        if ((String) second != null) {
            map.put("Sec-WebSocket-Protocol", (String) second);
        }
        // Extra headers are added only under names not already present, so they cannot replace the
        // built-in ones. The match is case-sensitive, so "host" would still be added beside
        // "Host".
        if ((Map) fourth != null) {
            for (String name : (Set<String>) ((Map) fourth).keySet()) {
                if (!map.containsKey(name)) {
                    map.put(name, (String) ((Map) this.fourth).get(name));
                }
            }
        }
        StringBuilder builder = BooleanHasher.newBuilder(Texts.concat("GET ", target, " HTTP/1.1\r\n"));
        String headers = new String();
        // Each header becomes "name: value\r\n". The final "\r\n" appended below leaves the blank
        // line that ends the request.
        for (String name : (Set<String>) map.keySet()) {
            headers = w0_2.j(new StringBuilder().append(headers).append(name).append(": "),
                    (String) map.get(name), "\r\n");
        }
        // Encoded with the platform default charset, then copied into a fresh array, which is what
        // the method returns.
        byte[] bytes = StringHelper.concat(builder.append(headers).toString(), "\r\n").getBytes(Charset.defaultCharset());
        byte[] copy = new byte[bytes.length];
        System.arraycopy(bytes, 0, copy, 0, bytes.length);
        return copy;
    }

    /**
     * Offers the message to the SendChannel in third. If the channel is closed, it throws the
     * close cause, or a ClosedSendChannelException when there is none; any other failed offer
     * throws IllegalStateException.
     */
    public final void send(Message message) {
        try {
            Object result = ((SendChannel) third).trySend(message);
            boolean closed = result instanceof ClosedResult;
            Throwable cause = null;
            if (closed) {
                ClosedResult closedResult;
                if (closed) {
                    closedResult = (ClosedResult) result;
                } else {
                    closedResult = null;
                }
                if (closedResult != null) {
                    cause = closedResult.cause;
                }
                throw cause == null ? new ClosedSendChannelException("Channel was closed normally") : cause;
            }
            if (result instanceof FailedResult) {
                throw new IllegalStateException("Check failed.".toString());
            }
            // only the first pending message starts the consumer
            if (((AtomicInteger) fourth).getAndIncrement() == 0) {
                // The consumer coroutine is launched in the scope held in first and is given this
                // object.
                Coroutines.launch((CoroutineScope) first, null, 0, new ConsumerLambda(this, null), 3);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * A successful task is repackaged as an already-completed task with the same result. A failure
     * that zzach.zzc accepts is logged at info level and replaced by a new chain. Any other
     * failure is logged as an error and returned as a failed task carrying the same exception.
     */
    @Override
    public final Object then(Task task) {
        RecaptchaAction action = (RecaptchaAction) this.first;
        FirebaseAuth auth = (FirebaseAuth) this.second;
        String tenantId = (String) this.third;
        Continuation continuation = (Continuation) this.fourth;
        Task result;
        if (task.isSuccessful()) {
            result = Tasks.forResult(task.getResult());
        } else {
            // A failed task must carry an exception; checkNotNull throws if it does not.
            Exception exception = Preconditions.checkNotNull(task.getException());
            if (zzach.zzc(exception)) {
                String valueOf = String.valueOf(action);
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action ".concat(valueOf));
                }
                v_2 client;
                // Every read and write of the v_2 reference on auth is synchronized on auth, and a
                // new instance is built and stored only when the read finds null.
                synchronized (auth) {
                    client = auth.j;
                }
                if (client == null) {
                    FirebaseAppRegistry firebaseAppRegistry = auth.a;
                    RetryLimit retryLimit = new RetryLimit(18);
                    v_2 newClient = new v_2();
                    newClient.a = new HashMap<>();
                    newClient.c = firebaseAppRegistry;
                    newClient.d = auth;
                    newClient.e = retryLimit;
                    synchronized (auth) {
                        auth.j = newClient;
                    }
                }
                v_2 currentClient;
                // Re-read under the lock, so the call below uses whatever instance auth holds now,
                // which is not necessarily the local newClient.
                synchronized (auth) {
                    currentClient = auth.j;
                }
                Task tokenTask = currentClient.i(tenantId, Boolean.FALSE, action);
                RecaptchaRetryContinuation retry = new RecaptchaRetryContinuation(tenantId, currentClient, action, continuation);
                // The token task built with Boolean.FALSE feeds the original continuation. That
                // outcome then goes to a RecaptchaRetryContinuation holding the same tenant,
                // instance, action and continuation.
                result = tokenTask.continueWithTask(continuation).continueWithTask(retry);
            } else {
                Log.e("RecaptchaCallWrapper",
                        "Initial task failed for action " + action + "with exception - " + exception.getMessage());
                result = Tasks.forException(exception);
            }
        }
        return result;
    }

    /**
     * Fills the slots in dependency order. first must hold the storage manager before fourth is
     * built, because the manager is read back from first. third gets NotFoundClassesFunction kind
     * 1 and fourth gets kind 0, and both receive this object before construction completes.
     */
    public RecaptchaCallWrapper(StorageManager storageManager, ModuleDescriptor module) {
        AbstractUntypedDecoder.checkParameterNotNull(storageManager, "storageManager");
        AbstractUntypedDecoder.checkParameterNotNull(module, "module");
        this.first = storageManager;
        second = module;
        NotFoundClassesFunction packageFunction = new NotFoundClassesFunction(this, 1);
        third = ((LockBasedStorageManager) storageManager).createMemoizedFunction(packageFunction);
        StorageManager manager = (StorageManager) this.first;
        NotFoundClassesFunction classFunction = new NotFoundClassesFunction(this, 0);
        fourth = ((LockBasedStorageManager) manager).createMemoizedFunction(classFunction);
    }

    /**
     * Leaves all four slots null, so they must be set to the types a method expects before that
     * method is called.
     */
    public RecaptchaCallWrapper() {}

    /**
     * Throws its argument unchanged. The generic type lets a checked Throwable escape send without
     * a throws clause, and the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
