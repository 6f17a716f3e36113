/*
 * Adapts one untyped target object to many callback and factory interfaces. Each method casts
 * target to the type it expects, so which methods work depends on what the instance was built
 * around. The int constructor picks an empty HashMap for kinds 7 and 12, backing the session
 * methods, and an ArrayList otherwise, backing push and pop. The ProtoWriter constructor backs the
 * varint, length-prefixed and tagged writers. Other targets serve the menu, buffer, App Check,
 * analytics, supplier and type-enhancement methods. Calling a method whose target does not match
 * throws ClassCastException.
 */
package app.checkout;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import analytics.AnalyticsBridge;
import analytics.AnalyticsConnector;
import animatable.TypeAdapter;
import animations.KeyframeAnimation;
import animations.ModelLoaderMany;
import animations.ModelLoaderOne;
import annotations.Annotations;
import annotations.CompositeAnnotations;
import appcheck.AppCheckCore;
import appcheck.AppCheckListener;
import appevents.AccessToken;
import app.session.AppIdentifier;
import appevents.AppIdentifierSession;
import appevents.Session;
import arrays.ByteUtils;
import builtins.BuiltInMapping;
import builtins.BuiltInNames;
import caching.Cache;
import collections.CollectionUtils;
import collections.ListOps;
import com.bumptech.glide.load.data.DataRewinder;
import common.AppContextProvider;
import config.Flags;
import connection.AppCheckToken;
import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.TypeParameter;
import encoding.WireFormat;
import enhancement.FlexibilityMode;
import enhancement.FlexibleTypeImpl;
import enhancement.ProjectionVariance;
import enhancement.TypeAnnotations;
import enhancement.Variance;
import enhancement.Variance2;
import enhancement.VarianceMap;
import factories.Factory;
import frames.Holder2;
import hashing.DigestHolder;
import holders.Holder;
import tracking.ResponseHandler;
import tracking.Tracker;
import images.ImageHolderSource;
import inject.Provider;
import tp.AbstractUntypedDecoder;
import loading.ModelLoader;
import loading.ModelLoaderFactory;
import loading.ModelLoaderRegistry;
import loading.ResourceModelLoader;
import menu.MenuItem;
import menu.MenuItemImpl;
import menu.MenuPresenter;
import names.ClassId;
import names.MutableClassId;
import pairs.FlexibleArgs;
import proto.ProtoWriter;
import rawtypes.RawTypeImpl;
import resolve.ClassIds;
import results.FlexibleResult;
import safety.SessionUtils;
import sdk.AppContextHolder;
import storage.SessionStore;
import stores.SessionStores;
import supply.Supplier;
import types.BaseType;
import types.BaseTypeProjection;
import types.FlexibleTypeBase;
import types.KotlinType;
import types.KotlinTypes;
import types.ProjectionKind;
import types.SimpleType;
import types.TypeAttributes;
import types.TypeConstructor;
import types.TypeProjection;
import types.TypeProjectionImpl;
import typeutil.TypeUtils;
import validation.EventHit;
import widget.MenuBuilder;
import widget.MenuCallback;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WrapperAdapter implements MenuCallback, MenuPresenter, TypeAdapter, Cache, ModelLoaderFactory, DataRewinder, Factory, AppCheckListener, Provider, Holder, ResponseHandler {

    /**
     * The wrapped object. It has no fixed type and each method casts it, so it must be of the
     * matching kind before use. The no-argument constructor leaves it null.
     */
    public Object target;

    public WrapperAdapter() {
    }

    public WrapperAdapter(Object obj) {
        this.target = obj;
    }

    /**
     * Appends output's written bytes to the target writer as a length-delimited chunk. First the
     * byte count output.position goes out through writeVarintTag. Then room is reserved, that many
     * bytes of output's buffer are copied into the target's buffer, and the target position
     * advances by the count. For example, three written bytes become a length prefix of 3 followed
     * by those three bytes.
     */
    public final void copyTo(ProtoWriter output) {
        AbstractUntypedDecoder.checkParameterNotNull(output, "output");
        writeVarintTag(this, (ProtoWriter) this.target, output.position);
        ProtoWriter protoWriter = (ProtoWriter) this.target;
        protoWriter.getClass();
        int length = output.position;
        protoWriter.reserve(length);
        byte[] source = output.buffer;
        byte[] destination = protoWriter.buffer;
        // Only output.position bytes are taken, so anything in output's buffer past its position
        // is ignored.
        ByteUtils.copy(source, protoWriter.position, destination, 0, length);
        protoWriter.position += length;
    }

    /**
     * Resets the wrapped ByteBuffer's position to 0 before returning it, so a reader sees the data
     * from the start again. The cast to Buffer calls the base-class position method.
     */
    @Override
    public final Object rewindAndGet() {
        ((Buffer) (ByteBuffer) this.target).position(0);
        return (ByteBuffer) this.target;
    }

    /**
     * The first element decides the loader type, so an empty list throws
     * IndexOutOfBoundsException. An inline first element sends the whole list to ModelLoaderOne;
     * otherwise it goes to ModelLoaderMany.
     */
    @Override
    public final KeyframeAnimation buildSource() {
        if (((Holder2) ((List) this.target).get(0)).isInline()) {
            return new ModelLoaderOne(1, (List) this.target);
        }
        return new ModelLoaderMany((List) this.target);
    }

    /**
     * For a MenuItemImpl, group dividers on its submenu are turned off first. The selection then
     * goes to the target MenuBuilder's presenter if it has one; with no presenter the call ends
     * after the divider change.
     */
    @Override
    public final void onItemSelected(MenuItem menuItem, boolean closeAll) {
        if (menuItem instanceof MenuItemImpl) {
            menuItem.getSubMenu().setGroupDividerEnabled(false);
        }
        MenuPresenter menuPresenter = ((MenuBuilder) this.target).presenter;
        if (menuPresenter != null) {
            menuPresenter.onItemSelected(menuItem, closeAll);
        }
    }

    /**
     * Empty: nothing held here needs releasing.
     */
    @Override
    public final void cleanup() {
    }

    /**
     * The new token is stored on the connection before anything is sent. While connected, a
     * non-null token triggers refreshToken(false), and a null token sends an "unappcheck" event
     * with an empty map. When not connected, only the stored token changes.
     */
    @Override
    public final void onAppCheckTokenChanged(String token) {
        AppCheckCore appCheckCore = (AppCheckCore) this.target;
        appCheckCore.logger.log("App check token changed, triggering app check token refresh", null);
        AppCheckToken appCheckToken = appCheckCore.core;
        appCheckToken.logWrapper.debug("App check token refreshed.", null, new Object[0]);
        // This must come before the branch, because the null-token path checks that this field is
        // now null.
        appCheckToken.token = token;
        if (appCheckToken.isConnected()) {
            if (token != null) {
                appCheckToken.refreshToken(false);
            } else {
                // The outer test already found a connection and the field was just set to the null
                // token, so these checks pass unless the state changes in between.
                EventHit.check(appCheckToken.isConnected(), "Must be connected to send unauth.");
                EventHit.check(appCheckToken.token == null, "App check token must not be set.");
                appCheckToken.sendEvent("unappcheck", false, Collections.emptyMap(), null);
            }
        }
    }

    /**
     * Logs the bundle through the target under the fixed "clx" and "_ae" arguments. The target
     * must implement both AnalyticsBridge and AnalyticsConnector, or the cast fails.
     */
    @Override
    public final void logAdEvent(Bundle bundle) {
        ((AnalyticsConnector) ((AnalyticsBridge) this.target)).logEvent("clx", "_ae", bundle);
    }

    /**
     * Each call wraps a new SHA-256 MessageDigest. Every Java platform must provide SHA-256, so
     * the checked NoSuchAlgorithmException is only rethrown as an unchecked exception.
     */
    @Override
    public final Object createDigest() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Refuses outright to collapse the target MenuBuilder's own menu. Any other item must be a
     * MenuItemImpl, and the answer then comes from the presenter, or false when there is none.
     */
    @Override
    public final boolean canCollapseItem(MenuItem menuItem) {
        if (menuItem == ((MenuBuilder) this.target).menu) {
            return false;
        }
        // The getClass() calls on the item's wrapped field and on the builder only force a
        // NullPointerException if either is null.
        MenuBuilder menuBuilder = (MenuBuilder) this.target;
        ((MenuItemImpl) menuItem).item.getClass();
        menuBuilder.getClass();
        MenuPresenter menuPresenter = ((MenuBuilder) this.target).presenter;
        if (menuPresenter != null) {
            return menuPresenter.canCollapseItem(menuItem);
        }
        return false;
    }

    /**
     * Returns the target Supplier's source after checkNotNullFromProvider has checked it is not
     * null.
     */
    @Override
    public final Object get() {
        ImageHolderSource source = ((Supplier) this.target).source;
        AbstractUntypedDecoder.checkNotNullFromProvider(source);
        return source;
    }

    /**
     * Returns the wrapped list itself, so changes made by the caller show up in this adapter.
     */
    @Override
    public final List getItems() {
        return (List) this.target;
    }

    /**
     * Only status 200 counts as success, and the tracker and message are ignored, so other 2xx
     * codes such as 204 return false.
     */
    @Override
    public final boolean isSuccessful(Tracker tracker, int statusCode, String message) {
        return statusCode == 200;
    }

    /**
     * True only for a one-element list whose element is inline. The size test runs first, so an
     * empty list returns false instead of throwing.
     */
    @Override
    public final boolean isSingleItem() {
        return ((List) this.target).size() == 1 && ((Holder2) ((List) this.target).get(0)).isInline();
    }

    /**
     * Moves every access token from the session's event map into the per-app session for its key,
     * creating that session when needed. Keys for which no session can be created are skipped.
     * This method holds the adapter's lock, and getOrCreateSession takes the same lock again,
     * which Java allows because monitors are reentrant.
     */
    public final synchronized void flushEvents(Session session) {
        boolean isEmpty = SessionUtils.isEmpty(session);
        Set set = Collections.emptySet();
        // An empty session, or one whose entry set cannot be read, leaves the empty set in place,
        // so nothing is moved; a read failure is logged, not thrown.
        if (!isEmpty) {
            try {
                Set entrySet = session.events.entrySet();
                AbstractUntypedDecoder.requireNonNullWithMessage(entrySet, "events.entries");
                set = entrySet;
            } catch (Throwable th) {
                SessionUtils.log(session, th);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            AppIdentifierSession appSession = getOrCreateSession((AppIdentifier) entry.getKey());
            if (appSession != null) {
                for (AccessToken token : (List<AccessToken>) entry.getValue()) {
                    appSession.add(token);
                }
            }
        }
    }

    /**
     * Chooses the encoding by the wire format's ordinal: 0 writes a plain varint, 1 a ZigZag
     * varint and 2 a byte-reversed fixed 32-bit value. Any other ordinal writes nothing.
     */
    public final void writeInt32(ProtoWriter protoWriter, int value, WireFormat wireFormat) {
        int ordinal = wireFormat.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                ((ProtoWriter) this.target).writeFixed32(Integer.reverseBytes(value));
                return;
            }
            // ZigZag-encoded signed varint
            int zigZag = (value >> 31) ^ (value << 1);
            // Five bytes is the longest varint a 32-bit value can need, so this one reserve covers
            // both paths below.
            protoWriter.reserve(5);
            // With no bits set above the low seven, the code fits in one byte and is stored
            // directly; for example, -1 is written as the single byte 1.
            if ((zigZag & (-128)) == 0) {
                byte[] buffer = protoWriter.buffer;
                int position = protoWriter.position;
                protoWriter.position = position + 1;
                buffer[position] = (byte) zigZag;
                return;
            }
            // Masking to unsigned keeps a code with its top bit set from being sign-extended to 64
            // bits. For example, Integer.MIN_VALUE has code 0xFFFFFFFF, which stays a 32-bit
            // quantity.
            long longValue = zigZag & 0xFFFFFFFFL;
            int size = ProtoWriter.VARINT_SHIFTS[Long.numberOfLeadingZeros(longValue)];
            protoWriter.writeVarintBytes(size, longValue);
            return;
        }
        // On the plain varint path the int is sign-extended to long, so a negative value is sized
        // from 64 bits with no leading zeros.
        long longValue = value;
        protoWriter.getClass();
        int size = ProtoWriter.VARINT_SHIFTS[Long.numberOfLeadingZeros(longValue)];
        protoWriter.reserve(size + 1);
        protoWriter.writeVarintBytes(size, longValue);
    }

    /**
     * Builds a ResourceModelLoader for the target Resources, backed by the loader the registry
     * returns for Uri models that produce InputStream data.
     */
    @Override
    public final ModelLoader buildLoader(ModelLoaderRegistry registry) {
        return new ResourceModelLoader((Resources) this.target, registry.get(Uri.class, InputStream.class));
    }

    /**
     * A LinkedHashMap is returned so entries iterate in insertion order.
     */
    @Override
    public final Object createMap() {
        return new LinkedHashMap();
    }

    /**
     * Uses the same ordinal dispatch as writeInt32 for 64-bit values. No unsigned mask is needed
     * because the ZigZag code already fills a long. For example, -1 becomes 1, and Long.MIN_VALUE
     * becomes -1, which is sized from zero leading zeros.
     */
    public final void writeInt64(ProtoWriter protoWriter, long value, WireFormat wireFormat) {
        int ordinal = wireFormat.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                ((ProtoWriter) this.target).writeFixed64(Long.reverseBytes(value));
                return;
            }
            // ZigZag-encoded signed varint
            long zigZag = (value >> 63) ^ (value << 1);
            protoWriter.getClass();
            int size = ProtoWriter.VARINT_SHIFTS[Long.numberOfLeadingZeros(zigZag)];
            protoWriter.reserve(size + 1);
            protoWriter.writeVarintBytes(size, zigZag);
            return;
        }
        protoWriter.getClass();
        int size = ProtoWriter.VARINT_SHIFTS[Long.numberOfLeadingZeros(value)];
        protoWriter.reserve(size + 1);
        protoWriter.writeVarintBytes(size, value);
    }

    /**
     * Writes value through writeInt32 with WireFormat.DEFAULT. copyTo and writeBytes use it for
     * length prefixes, and writeTagged uses it for the field key.
     */
    public static void writeVarintTag(WrapperAdapter wrapperAdapter, ProtoWriter protoWriter, int value) {
        wrapperAdapter.writeInt32(protoWriter, value, WireFormat.DEFAULT);
    }

    /**
     * Computes an enhanced version of one type position and reports how many qualifier positions
     * it used. function1 maps a position index to its qualifiers. The type itself takes index, and
     * its arguments take the following indices depth-first, each advancing by the size of its own
     * subtree. The result holds the new type, or null when nothing changed, plus the count used
     * and whether the change is for warnings only.
     */
    public final FlexibleResult computeFlexibleType(KotlinType kotlinType, com.google.accompanist.permissions.b_2 function1, int index, FlexibilityMode flexibilityMode, boolean isRaw, boolean skipRaw) {
        FlexibilityMode flexibilityMode2 = FlexibilityMode.INFLEXIBLE;
        // Arguments are left alone only when isRaw and skipRaw are both set.
        boolean enhanceArguments = !skipRaw || !isRaw;
        boolean flexible = flexibilityMode != flexibilityMode2;
        // An inflexible type with no arguments has nothing to enhance and counts as one position.
        if (!flexible && kotlinType.getArguments().isEmpty()) {
            return new FlexibleResult(null, 1, false);
        }
        ClassifierDescriptor classifier = kotlinType.getConstructor().getClassifier();
        // Without a classifier there is nothing to map, so the type stays as it is and counts as
        // one position.
        if (classifier == null) {
            return new FlexibleResult(null, 1, false);
        }
        Variance2 qualifiers = (Variance2) function1.invoke(index);
        CompositeAnnotations nullabilityMarker = TypeAnnotations.ENHANCED_NULLABILITY;
        ClassifierDescriptor enhancedClassifier;
        // Swap between the read-only and mutable variant of a collection class where the qualifiers ask for it
        resolve:
        {
            if (flexible && (classifier instanceof ClassDescriptor)) {
                // On the lower bound, a READ_ONLY qualifier turns a read-only collection class
                // into its mutable pair. A class that is a key in the map but has a null entry
                // raises IllegalArgumentException.
                if (qualifiers.mutability == ProjectionVariance.READ_ONLY && flexibilityMode == FlexibilityMode.FLEXIBLE_LOWER) {
                    ClassDescriptor classDescriptor = (ClassDescriptor) classifier;
                    String baseName = BuiltInNames.BASE_NAME;
                    ClassId classId = ClassIds.fqNameOf(classDescriptor);
                    HashMap readOnlyToMutable = BuiltInNames.READ_ONLY_TO_MUTABLE;
                    if (readOnlyToMutable.containsKey(classId)) {
                        MutableClassId mutableClassId = (MutableClassId) readOnlyToMutable.get(ClassIds.fqNameOf(classDescriptor));
                        if (mutableClassId == null) {
                            throw new IllegalArgumentException("Given class " + classDescriptor + " is not a mutable collection");
                        }
                        enhancedClassifier = TypeUtils.builtInsOf(classDescriptor).findClass(mutableClassId);
                        break resolve;
                    }
                }
                // On the upper bound, a MUTABLE qualifier turns a mutable collection class into
                // its read-only counterpart; classes outside the map keep their classifier.
                if (qualifiers.mutability == ProjectionVariance.MUTABLE && flexibilityMode == FlexibilityMode.FLEXIBLE_UPPER) {
                    ClassDescriptor classDescriptor2 = (ClassDescriptor) classifier;
                    String baseName2 = BuiltInNames.BASE_NAME;
                    if (BuiltInNames.MUTABLE_TO_READ_ONLY.containsKey(ClassIds.fqNameOf(classDescriptor2))) {
                        enhancedClassifier = BuiltInMapping.toReadOnly(classDescriptor2);
                    } else {
                        enhancedClassifier = null;
                    }
                } else {
                    enhancedClassifier = null;
                }
            } else {
                enhancedClassifier = null;
            }
        }
        Boolean nullable;
        // Nullability comes from the qualifiers only for flexible positions. Switch-map case 1
        // forces nullable, case 2 forces not-null, and anything else, including a missing
        // nullability, keeps the type's own.
        if (flexible) {
            Variance nullability = qualifiers.nullability;
            int mapped = nullability == null ? -1 : VarianceMap.$SwitchMap$eu$f_2[nullability.ordinal()];
            if (mapped == 1) {
                nullable = Boolean.TRUE;
            } else if (mapped == 2) {
                nullable = Boolean.FALSE;
            } else {
                nullable = null;
            }
        } else {
            nullable = null;
        }
        TypeConstructor typeConstructor;
        // Without a swapped class, or when the swapped class yields no constructor, the original
        // constructor is kept.
        if (enhancedClassifier == null || (typeConstructor = enhancedClassifier.getTypeConstructor()) == null) {
            typeConstructor = kotlinType.getConstructor();
        }
        AbstractUntypedDecoder.checkNotNullNoMessage(typeConstructor);
        // Argument indices start right after this position's own index.
        int argumentIndex = index + 1;
        Iterable arguments = (Iterable) kotlinType.getArguments();
        List parameters = typeConstructor.getParameters();
        AbstractUntypedDecoder.requireNonNullWithMessage(parameters, "getParameters(...)");
        Iterable parameterIterable = (Iterable) parameters;
        Iterator argumentIterator = arguments.iterator();
        Iterator parameterIterator = parameterIterable.iterator();
        ArrayList enhancedArguments = new ArrayList(Math.min(CollectionUtils.collectionSizeOrDefault(arguments, 10), CollectionUtils.collectionSizeOrDefault(parameterIterable, 10)));
        // Arguments and parameters are walked in step, so extra entries on either side are
        // ignored.
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            Object next = argumentIterator.next();
            TypeParameter typeParameter = (TypeParameter) parameterIterator.next();
            TypeProjection typeProjection = (TypeProjection) next;
            FlexibleArgs transformed;
            // Each argument gets a transformed type and a subtree size. Skipped raw arguments
            // count 0, ordinary ones recurse through transformType, and a star projection counts
            // 1. A star projection becomes a not-null-to-nullable flexible type only when its
            // qualifier forces flexibility.
            if (!enhanceArguments) {
                transformed = new FlexibleArgs((Object) null, 0);
            } else if (!typeProjection.isStarProjection()) {
                transformed = this.transformType(typeProjection.getType().unwrap(), function1, argumentIndex, skipRaw);
            } else if (((Variance2) function1.invoke(argumentIndex)).nullability == Variance.FORCE_FLEXIBILITY) {
                SimpleType unwrapped = typeProjection.getType().unwrap();
                transformed = new FlexibleArgs(KotlinTypes.flexibleType(AppContextProvider.lowerIfFlexible(unwrapped).withNullability(false), AppContextProvider.upperIfFlexible(unwrapped).withNullability(true)), 1);
            } else {
                transformed = new FlexibleArgs((Object) null, 1);
            }
            // Advancing by the subtree size keeps later arguments aligned with their qualifier
            // indices. For example, with List<Map<K, V>> at index 4 and K and V plain types
            // without arguments, Map takes index 5, K and V take 6 and 7, and the index after Map
            // is 8.
            argumentIndex += transformed.subtreeSize;
            BaseType enhancedType = (BaseType) transformed.type;
            BaseTypeProjection projection;
            // A changed argument keeps its original projection kind. When the class was swapped,
            // an unchanged non-star argument is rebuilt from its own type, and a star gets a
            // projection built from the new parameter. Otherwise null marks the argument as
            // unchanged.
            if (enhancedType != null) {
                ProjectionKind kind = typeProjection.getProjectionKind();
                AbstractUntypedDecoder.requireNonNullWithMessage(kind, "getProjectionKind(...)");
                projection = com.bumptech.glide.e_2.S(enhancedType, kind, typeParameter);
            } else if (enhancedClassifier != null && !typeProjection.isStarProjection()) {
                BaseType type = typeProjection.getType();
                AbstractUntypedDecoder.requireNonNullWithMessage(type, "getType(...)");
                ProjectionKind kind = typeProjection.getProjectionKind();
                AbstractUntypedDecoder.requireNonNullWithMessage(kind, "getProjectionKind(...)");
                projection = com.bumptech.glide.e_2.S(type, kind, typeParameter);
            } else {
                projection = enhancedClassifier != null ? TypeProjectionImpl.forParameter(typeParameter) : null;
            }
            enhancedArguments.add(projection);
        }
        // The count covers this type plus all of its arguments' subtrees; in the List<Map<K, V>>
        // example at index 4 it is 4.
        int consumed = argumentIndex - index;
        // Nothing changed: no class swap, no nullability and no enhanced argument
        if (enhancedClassifier == null && nullable == null) {
            boolean anyEnhanced = false;
            for (TypeProjection enhanced : (ArrayList<TypeProjection>) enhancedArguments) {
                if (enhanced != null) {
                    anyEnhanced = true;
                    break;
                }
            }
            if (!anyEnhanced) {
                // Null is returned but the positions used are still reported, so the caller's
                // index stays in step.
                return new FlexibleResult(null, consumed, false);
            }
        }
        // The new annotations combine the type's own with the enhanced-mutability marker when the
        // class was swapped and the enhanced-nullability marker when nullability was set. Null
        // slots are dropped before combining.
        Annotations[] annotationsArr = new Annotations[3];
        annotationsArr[0] = kotlinType.getAnnotations();
        CompositeAnnotations mutabilityAnnotations = TypeAnnotations.ENHANCED_MUTABILITY;
        annotationsArr[1] = enhancedClassifier == null ? null : mutabilityAnnotations;
        CompositeAnnotations nullabilityAnnotations = TypeAnnotations.ENHANCED_NULLABILITY;
        annotationsArr[2] = nullable != null ? nullabilityAnnotations : null;
        ArrayList presentAnnotations = ByteUtils.listOfNotNull(annotationsArr);
        int size = presentAnnotations.size();
        // Slot 0 holds the type's own annotations, so the list can only be empty if those are null
        // too.
        if (size == 0) {
            throw new IllegalStateException("At least one Annotations object expected".toString());
        }
        // A single annotations object is used directly; two or more are wrapped in a
        // CompositeAnnotations.
        TypeAttributes attributes = com.bumptech.glide.d_2.l3(size != 1 ? new CompositeAnnotations(1, ListOps.toList(presentAnnotations)) : (Annotations) ListOps.single(presentAnnotations));
        Iterable originalArguments = (Iterable) kotlinType.getArguments();
        Iterator enhancedIterator = enhancedArguments.iterator();
        Iterator originalIterator = originalArguments.iterator();
        ArrayList mergedArguments = new ArrayList(Math.min(CollectionUtils.collectionSizeOrDefault(enhancedArguments, 10), CollectionUtils.collectionSizeOrDefault(originalArguments, 10)));
        // Merges in step: each enhanced argument replaces the original at its place, and a null
        // keeps the original.
        while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            Object next = enhancedIterator.next();
            TypeProjection original = (TypeProjection) originalIterator.next();
            TypeProjection enhanced = (TypeProjection) next;
            if (enhanced != null) {
                original = enhanced;
            }
            mergedArguments.add(original);
        }
        // A nullability taken from the qualifiers wins; without one, the original marked
        // nullability is kept.
        KotlinType result = KotlinTypes.simpleType(attributes, typeConstructor, mergedArguments, nullable != null ? nullable.booleanValue() : kotlinType.isMarkedNullable());
        // A definitely-not-null qualifier wraps the built type in a FlexibleTypeImpl.
        if (qualifiers.definitelyNotNull) {
            ((Flags) this.target).getClass();
            result = new FlexibleTypeImpl(result);
        }
        // Only a nullability change can be for warnings only; class swaps and argument changes
        // never set this flag.
        boolean forWarning = nullable != null && qualifiers.warningOnly;
        return new FlexibleResult(result, consumed, forWarning);
    }

    /**
     * Enhances one type at a qualifier index and returns the new type, or null when it is
     * unchanged, together with the positions used. A flexible type runs computeFlexibleType on
     * both bounds at the same index and rebuilds the pair. Any other type takes the inflexible
     * path.
     */
    public final FlexibleArgs transformType(SimpleType simpleType, com.google.accompanist.permissions.b_2 function1, int index, boolean skipRaw) {
        boolean skipped = AppContextProvider.shouldSkip(simpleType);
        SimpleType enhanced = null;
        // Skipped types stay as they are and still use one position.
        if (skipped) {
            return new FlexibleArgs((Object) null, 1);
        }
        FlexibleArgs result;
        if (simpleType instanceof FlexibleTypeBase) {
            boolean isRaw = simpleType instanceof RawTypeImpl;
            FlexibleTypeBase flexibleType = (FlexibleTypeBase) simpleType;
            FlexibleResult lower = computeFlexibleType(flexibleType.lowerBound, function1, index, FlexibilityMode.FLEXIBLE_LOWER, isRaw, skipRaw);
            FlexibleResult upper = computeFlexibleType(flexibleType.upperBound, function1, index, FlexibilityMode.FLEXIBLE_UPPER, isRaw, skipRaw);
            KotlinType lowerType = (KotlinType) lower.type;
            SimpleType lowerResult = lowerType;
            // Nothing is built unless at least one bound changed. A raw type is rebuilt as a
            // RawTypeImpl and any other type as a plain flexible type, with an unchanged bound
            // filled in from the original.
            if (lowerResult != null || ((KotlinType) upper.type) != null) {
                if (!lower.forWarning && !upper.forWarning) {
                    KotlinType upperBound = flexibleType.upperBound;
                    KotlinType lowerBound = flexibleType.lowerBound;
                    if (isRaw) {
                        if (lowerResult == null) {
                            lowerType = lowerBound;
                            lowerResult = lowerType;
                        }
                        KotlinType upperType = (KotlinType) upper.type;
                        enhanced = new RawTypeImpl(lowerType, upperType != null ? upperType : upperBound);
                    } else {
                        if (lowerResult == null) {
                            lowerType = lowerBound;
                            lowerResult = lowerType;
                        }
                        KotlinType upperType = (KotlinType) upper.type;
                        enhanced = KotlinTypes.flexibleType(lowerType, upperType != null ? upperType : upperBound);
                    }
                } else {
                    // When either bound is for warnings only, the change is attached to the
                    // original through wrapEnhancement instead of replacing it. That change is the
                    // new upper bound paired with the new lower one, with upper standing in for a
                    // missing lower, or else the lone lower result.
                    KotlinType upperType = (KotlinType) upper.type;
                    if (upperType != null) {
                        if (lowerResult == null) {
                            lowerType = upperType;
                            lowerResult = lowerType;
                        }
                        lowerResult = KotlinTypes.flexibleType(lowerType, upperType);
                    } else {
                        AbstractUntypedDecoder.checkNotNullNoMessage(lowerResult);
                    }
                    enhanced = AppContextProvider.wrapEnhancement(simpleType, lowerResult);
                }
            }
            // The lower bound's count is used; both bounds were read starting from the same index.
            result = new FlexibleArgs(enhanced, lower.subtreeSize);
        } else {
            if (!(simpleType instanceof KotlinType)) {
                throw new androidx.datastore.preferences.protobuf.q1_2(0, 0);
            }
            FlexibleResult inflexible = computeFlexibleType((KotlinType) simpleType, function1, index, FlexibilityMode.INFLEXIBLE, false, skipRaw);
            // A warnings-only result is attached to the original through wrapEnhancement instead
            // of replacing it.
            result = new FlexibleArgs(inflexible.forWarning ? AppContextProvider.wrapEnhancement(simpleType, (KotlinType) inflexible.type) : (KotlinType) inflexible.type, inflexible.subtreeSize);
        }
        return result;
    }

    /**
     * Looks up the session for a key without creating one and returns null if there is none.
     */
    public final synchronized AppIdentifierSession getSession(AppIdentifier accessTokenAppIdPair) {
        AbstractUntypedDecoder.checkParameterNotNull(accessTokenAppIdPair, "accessTokenAppIdPair");
        return (AppIdentifierSession) ((HashMap) this.target).get(accessTokenAppIdPair);
    }

    /**
     * Adds up each session's accumulated event count, locking each session while it is read. An
     * empty session or a failed read counts as zero, and the failure is logged.
     */
    public final synchronized int getTotalSize() {
        int total = 0;
        for (AppIdentifierSession appSession : (Collection<AppIdentifierSession>) ((HashMap) this.target).values()) {
            int size;
            synchronized (appSession) {
                size = 0;
                if (!SessionUtils.isEmpty(appSession)) {
                    try {
                        size = appSession.accumulatedEvents.size();
                    } catch (Throwable th) {
                        SessionUtils.log(appSession, th);
                    }
                }
            }
            total += size;
        }
        return total;
    }

    /**
     * Returns the stored session for the key, or makes one from the application context's session
     * store. When no store is available, null is returned.
     */
    public final synchronized AppIdentifierSession getOrCreateSession(AppIdentifier accessTokenAppIdPair) {
        AppIdentifierSession appSession;
        appSession = (AppIdentifierSession) ((HashMap) this.target).get(accessTokenAppIdPair);
        if (appSession == null) {
            Context context = AppContextHolder.getApplicationContext();
            SessionStore store = SessionStores.fromContext(context);
            if (store != null) {
                appSession = new AppIdentifierSession(store, SessionStores.identifierFor(context));
            } else {
                appSession = null;
            }
        }
        // A null session is returned without touching the map. Otherwise the session, new or
        // existing, is stored under the key, which for an existing one just writes the same value
        // again.
        if (appSession == null) {
            return null;
        }
        ((HashMap) this.target).put(accessTokenAppIdPair, appSession);
        return appSession;
    }

    /**
     * Returns the map's live key view, not a copy, so later sessions added through
     * getOrCreateSession show up in it.
     */
    public final synchronized Set getKeys() {
        Set keySet;
        keySet = ((HashMap) this.target).keySet();
        AbstractUntypedDecoder.requireNonNullWithMessage(keySet, "stateMap.keys");
        return keySet;
    }

    /**
     * Removes and returns the last element, giving last-in-first-out order with push. On an empty
     * list the index is -1 and remove throws IndexOutOfBoundsException.
     */
    public final Object pop() {
        Object remove;
        Object obj = this.target;
        remove = ((ArrayList) obj).remove(((ArrayList) obj).size() - 1);
        return remove;
    }

    /**
     * Appends to the end of the target list, which is the end pop takes from.
     */
    public final void push(Object obj) {
        ((ArrayList) this.target).add(obj);
    }

    /**
     * Writes a length-prefixed byte array: the length goes out through writeVarintTag, then the
     * bytes are copied at the writer's position and the position advances.
     */
    public final void writeBytes(byte[] bytes) {
        AbstractUntypedDecoder.checkParameterNotNull(bytes, "bytes");
        writeVarintTag(this, (ProtoWriter) this.target, bytes.length);
        ProtoWriter protoWriter = (ProtoWriter) this.target;
        protoWriter.getClass();
        int length = bytes.length;
        // An empty array writes only the length prefix and reserves nothing.
        if (length == 0) {
            return;
        }
        protoWriter.reserve(length);
        byte[] buffer = protoWriter.buffer;
        ByteUtils.copy(bytes, protoWriter.position, buffer, 0, length);
        protoWriter.position += length;
    }

    /**
     * Writes a field key and then the value. The key is fieldNumber shifted left by 3, with wire
     * type 5 for FIXED and 0 for anything else. For example, field 2 as FIXED gives key 21, and in
     * any other format it gives 16.
     */
    public final void writeTagged(int value, int fieldNumber, WireFormat wireFormat) {
        int wireType = wireFormat == WireFormat.FIXED ? 5 : 0;
        writeVarintTag(this, (ProtoWriter) this.target, (fieldNumber << 3) | wireType);
        writeInt32((ProtoWriter) this.target, value, wireFormat);
    }

    /**
     * Kinds 7 and 12 back the adapter with an empty HashMap, which the session methods need; any
     * other kind gets an empty ArrayList for push and pop.
     */
    public WrapperAdapter(int kind) {
        if (kind != 7) {
            if (kind != 12) {
                this.target = new ArrayList();
                return;
            } else {
                this.target = new HashMap();
                return;
            }
        }
        this.target = new HashMap();
    }

    /**
     * Wraps the writer that the varint, byte and tagged writers append to; a null writer is
     * rejected.
     */
    public WrapperAdapter(ProtoWriter protoWriter) {
        AbstractUntypedDecoder.checkParameterNotNull(protoWriter, "out");
        this.target = protoWriter;
    }
}
