/*
 * Converts ProductBundleDto values to and from any kotlinx.serialization format as a structure of
 * 52 named elements, indexed 0 to 51 in the order the static block registers them. The descriptor
 * is built once in the static block and shared by getDescriptor, serialize and deserialize.
 * childSerializers lists one serializer per index in that same order, so the element list, that
 * array, the switch cases and the encode calls must all change together. serialize writes the
 * elements in index order. deserialize takes them in whatever order the decoder reports them,
 * records each in a bitmask, and passes the masks with the values to the ProductBundleDto
 * constructor.
 */
package app.model.product;

import db.BigDecimalSerializer;
import nu.AppContextProvider;

import java.math.BigDecimal;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no instance fields; each call works only on its arguments, the static descriptor and local
 * variables.
 */
public final class ProductBundleDtoSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block, because the descriptor constructor receives INSTANCE and
     * Java runs static initializers in textual order; moving this line below the block would pass
     * null there.
     */
    public static final ProductBundleDtoSerializer INSTANCE = new ProductBundleDtoSerializer();
    /**
     * Assigned once, at the end of the static block; its element indices are the contract that
     * every method in this class shares.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The last argument is the element count; it must equal the 52 addElement calls below, the
        // 52-slot array in childSerializers and the highest switch case (51) plus one.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.product.ProductBundleDto", INSTANCE, 52);
        // Each addElement call takes the next index, starting here at 0 for id, so the position of
        // a call is its index. The second argument false marks the element as not optional, and it
        // is false for all 52 entries.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("urlSlug", false);
        serialDescriptor.addElement("name", false);
        // Index 3, product, is one of only three object-valued elements (3, 21, 43) handled
        // without nullable wrapping or the nullable decode and encode calls.
        serialDescriptor.addElement("product", false);
        serialDescriptor.addElement("productId", false);
        serialDescriptor.addElement("fixedPrice", false);
        serialDescriptor.addElement("localPrice", false);
        serialDescriptor.addElement("price", false);
        serialDescriptor.addElement("localCurrencySymbol", false);
        serialDescriptor.addElement("currencySymbol", false);
        serialDescriptor.addElement("exchangeRate", false);
        // Index 11, quantity, is read and written as a plain int, so a missing element leaves 0
        // rather than null.
        serialDescriptor.addElement("quantity", false);
        serialDescriptor.addElement("imageLocation", false);
        serialDescriptor.addElement("description", false);
        serialDescriptor.addElement("externalId", false);
        serialDescriptor.addElement("externalId2", false);
        serialDescriptor.addElement("maxItemsAllowed", false);
        serialDescriptor.addElement("inStock", false);
        serialDescriptor.addElement("parentInStock", false);
        // Index 19, gemsPrice, is nullable, while the nearby decimal at index 21 is not; the two
        // must not be swapped in the other methods.
        serialDescriptor.addElement("gemsPrice", false);
        serialDescriptor.addElement("buyWithGems", false);
        serialDescriptor.addElement("gemsExchangeRate", false);
        serialDescriptor.addElement("discountAmount", false);
        serialDescriptor.addElement("discountPrice", false);
        serialDescriptor.addElement("discountType", false);
        serialDescriptor.addElement("maxPrice", false);
        serialDescriptor.addElement("minPrice", false);
        serialDescriptor.addElement("localMaxPrice", false);
        serialDescriptor.addElement("localMinPrice", false);
        serialDescriptor.addElement("serviceFee", false);
        serialDescriptor.addElement("serviceFixedFee", false);
        // Index 31 is the last element tracked in seen1 during deserialize; its bit is the int
        // sign bit.
        serialDescriptor.addElement("servicePercentFee", false);
        // Index 32, the first element whose presence bit goes into seen2 instead of seen1.
        serialDescriptor.addElement("maxServiceFee", false);
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("labelValue", false);
        serialDescriptor.addElement("promoLabel", false);
        serialDescriptor.addElement("promo", false);
        serialDescriptor.addElement("vipPromoLabel", false);
        serialDescriptor.addElement("vipPointsMultiplier", false);
        serialDescriptor.addElement("vipPointsAvailable", false);
        serialDescriptor.addElement("vipExchangeRate", false);
        // Index 41, productAddons, takes its serializer from ProductBundleDto.childSerializers
        // rather than from a named singleton.
        serialDescriptor.addElement("productAddons", false);
        serialDescriptor.addElement("serviceFeeDetails", false);
        // Index 43, digitalCurrency, is required: it uses the non-null decode and encode calls.
        serialDescriptor.addElement("digitalCurrency", false);
        serialDescriptor.addElement("displayInShop", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("socialUrl", false);
        serialDescriptor.addElement("providerId", false);
        serialDescriptor.addElement("discountPointsToEarn", false);
        serialDescriptor.addElement("discountPointsRewardRate", false);
        serialDescriptor.addElement("localDiscountPointsExchangeRate", false);
        // Index 51, the last element; its presence bit is 1 << 19 in seen2.
        serialDescriptor.addElement("fields", false);
        // Published only after all elements are added, so readers of descriptor never see a
        // partial element list.
        descriptor = serialDescriptor;
    }

    /**
     * Returns a new array on each call, with each slot holding the serializer for the element of
     * the same descriptor index. The slots wrapped by AppContextProvider.nullable are the indices
     * that deserialize reads with decodeNullableSerializableElement. The bare slots (0 to 5, 11,
     * 16 to 18, 20, 21 and 43) are the elements read as primitives or with
     * decodeSerializableElement.
     */
    @Override  // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Slots 41 and 51 come from this array; serialize and deserialize read the same two slots,
        // so all three methods stay in step if those entries change.
        KSerializer[] childSerializers = ProductBundleDto.childSerializers;
        // The size 52 matches the descriptor's element count; any slot left unset would stay null
        // in the returned array.
        KSerializer[] serializers = new KSerializer[52];
        // Slots 0 and 4, id and productId, are both plain longs.
        serializers[0] = LongSerializer.INSTANCE;
        // One StringSerializer reference serves every string slot, whether bare (1 and 2) or
        // wrapped as nullable.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        // product is required, so its serializer is used without wrapping.
        serializers[3] = ProductSerializer.INSTANCE;
        serializers[4] = LongSerializer.INSTANCE;
        serializers[5] = BooleanSerializer.INSTANCE;
        // The same BigDecimalSerializer reference is used for every decimal slot; only slot 21
        // uses it unwrapped.
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        serializers[6] = AppContextProvider.nullable(bigDecimalSerializer);
        serializers[7] = AppContextProvider.nullable(bigDecimalSerializer);
        serializers[8] = AppContextProvider.nullable(stringSerializer);
        serializers[9] = AppContextProvider.nullable(stringSerializer);
        serializers[10] = AppContextProvider.nullable(bigDecimalSerializer);
        serializers[11] = IntSerializer.INSTANCE;
        serializers[12] = AppContextProvider.nullable(stringSerializer);
        serializers[13] = AppContextProvider.nullable(stringSerializer);
        serializers[14] = AppContextProvider.nullable(stringSerializer);
        serializers[15] = AppContextProvider.nullable(stringSerializer);
        serializers[16] = IntSerializer.INSTANCE;
        serializers[17] = BooleanSerializer.INSTANCE;
        serializers[18] = BooleanSerializer.INSTANCE;
        serializers[19] = AppContextProvider.nullable(bigDecimalSerializer);
        serializers[20] = BooleanSerializer.INSTANCE;
        // gemsExchangeRate is the only decimal element left unwrapped, matching the non-null
        // decode at case 21 and the encodeSerializableElement call in serialize.
        serializers[21] = BigDecimalSerializer.INSTANCE;
        serializers[22] = AppContextProvider.nullable(bigDecimalSerializer);
        serializers[23] = AppContextProvider.nullable(bigDecimalSerializer);
        serializers[24] = AppContextProvider.nullable(stringSerializer);
        serializers[25] = AppContextProvider.nullable(bigDecimalSerializer);
        serializers[26] = AppContextProvider.nullable(bigDecimalSerializer);
        serializers[27] = AppContextProvider.nullable(bigDecimalSerializer);
        serializers[28] = AppContextProvider.nullable(bigDecimalSerializer);
        serializers[29] = AppContextProvider.nullable(bigDecimalSerializer);
        serializers[30] = AppContextProvider.nullable(bigDecimalSerializer);
        serializers[31] = AppContextProvider.nullable(bigDecimalSerializer);
        serializers[32] = AppContextProvider.nullable(bigDecimalSerializer);
        serializers[33] = AppContextProvider.nullable(stringSerializer);
        serializers[34] = AppContextProvider.nullable(stringSerializer);
        serializers[35] = AppContextProvider.nullable(stringSerializer);
        serializers[36] = AppContextProvider.nullable(PromoSerializer.INSTANCE);
        serializers[37] = AppContextProvider.nullable(stringSerializer);
        serializers[38] = AppContextProvider.nullable(bigDecimalSerializer);
        // vipPointsAvailable is a nullable Integer, unlike quantity and maxItemsAllowed, which are
        // plain ints.
        serializers[39] = AppContextProvider.nullable(IntSerializer.INSTANCE);
        serializers[40] = AppContextProvider.nullable(bigDecimalSerializer);
        // productAddons, nullable, using the list serializer from
        // ProductBundleDto.childSerializers[41].
        serializers[41] = AppContextProvider.nullable(childSerializers[41]);
        serializers[42] = AppContextProvider.nullable(ServiceFeeDetailsSerializer.INSTANCE);
        // digitalCurrency is required, so this slot is not wrapped.
        serializers[43] = DigitalCurrencySerializer.INSTANCE;
        serializers[44] = AppContextProvider.nullable(BooleanSerializer.INSTANCE);
        serializers[45] = AppContextProvider.nullable(stringSerializer);
        serializers[46] = AppContextProvider.nullable(stringSerializer);
        serializers[47] = AppContextProvider.nullable(IntSerializer.INSTANCE);
        serializers[48] = AppContextProvider.nullable(LongSerializer.INSTANCE);
        serializers[49] = AppContextProvider.nullable(bigDecimalSerializer);
        serializers[50] = AppContextProvider.nullable(bigDecimalSerializer);
        // fields, nullable, using ProductBundleDto.childSerializers[51].
        serializers[51] = AppContextProvider.nullable(childSerializers[51]);
        return serializers;
    }

    /**
     * Builds a ProductBundleDto by looping over the element indices the decoder reports until it
     * returns -1, the library's DECODE_DONE. Each case stores its value in a local and sets bit 1
     * << index in seen1 for indices 0 to 31, or 1 << (index - 32) in seen2 for indices 32 to 51.
     * An absent element keeps its starting value of null, 0 or false, with its bit clear.
     */
    @Override  // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = ProductBundleDtoSerializer.descriptor;
        // beginStructure comes before any element read and is paired with endStructure after the
        // loop; an exception thrown in between leaves the method without reaching endStructure.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Supplies the list serializers for cases 41 and 51.
        KSerializer[] childSerializers = ProductBundleDto.childSerializers;
        // The returned flag is not read, so decoding always goes through the index loop below.
        compositeDecoder.decodeSequentially();
        // Held in a local and passed as the serializer in every decimal case.
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        // Object locals start as null and are passed back as the previous value in each decode
        // call; only the argument order at the constructor call matters, not the order of these
        // declarations.
        List fields = null;
        String socialUrl = null;
        String status = null;
        Boolean displayInShop = null;
        List productAddons = null;
        BigDecimal discountPointsRewardRate = null;
        BigDecimal localDiscountPointsExchangeRate = null;
        Long discountPointsToEarn = null;
        Integer providerId = null;
        String name = null;
        String urlSlug = null;
        Product product = null;
        BigDecimal localPrice = null;
        BigDecimal price = null;
        String localCurrencySymbol = null;
        String currencySymbol = null;
        BigDecimal exchangeRate = null;
        String imageLocation = null;
        String description = null;
        String externalId = null;
        String externalId2 = null;
        BigDecimal gemsPrice = null;
        BigDecimal gemsExchangeRate = null;
        BigDecimal discountAmount = null;
        BigDecimal discountPrice = null;
        String discountType = null;
        BigDecimal maxPrice = null;
        BigDecimal minPrice = null;
        BigDecimal localMaxPrice = null;
        BigDecimal localMinPrice = null;
        BigDecimal serviceFee = null;
        BigDecimal serviceFixedFee = null;
        BigDecimal servicePercentFee = null;
        BigDecimal maxServiceFee = null;
        String label = null;
        String labelValue = null;
        String promoLabel = null;
        Promo promo = null;
        String vipPromoLabel = null;
        BigDecimal vipPointsMultiplier = null;
        Integer vipPointsAvailable = null;
        BigDecimal vipExchangeRate = null;
        // Primitive locals start at 0 or false; if the element never appears, that default reaches
        // the constructor with its bit clear, so a zero id and a missing id differ only in the
        // mask.
        long productId = 0L;
        long bundleId = 0L;
        // Bitmasks of decoded elements: seen1 covers 0..31, seen2 covers 32..51
        int seen2 = 0;
        boolean fixedPrice = false;
        int quantity = 0;
        int maxItemsAllowed = 0;
        boolean inStock = false;
        boolean parentInStock = false;
        boolean buyWithGems = false;
        // Example: after a full object every bit from 0 to 31 is set, so seen1 ends as 0xFFFFFFFF,
        // which reads as -1 because bit 31 is the sign bit; seen2 ends as 0xFFFFF, covering its 20
        // indices.
        int seen1 = 0;
        // Loop flag; it stays 1 until case -1 clears it, and the loop then ends after that switch.
        int decoding = 1;
        // Both start as null like the other object locals, though case 43 reads digitalCurrency
        // with the non-null decode.
        PriceDto serviceFeeDetails = null;
        DigitalCurrency digitalCurrency = null;
        while (decoding != 0) {
            // Indices arrive in whatever order the input holds them. A repeated element is decoded
            // again, its new value replaces the local, and its bit is simply set again.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    // Example: index 0 sets bit 1 << 0 = 1 in seen1, and the id is stored in the
                    // local named bundleId.
                    bundleId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seen1 |= 1;
                    break;
                case 1:
                    urlSlug = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen1 |= 2;
                    break;
                case 2:
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen1 |= 4;
                    break;
                case 3:
                    // Read with the non-null variant because product is required, matching its
                    // unwrapped slot in childSerializers and its encode call in serialize.
                    product = (Product) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, ProductSerializer.INSTANCE, product);
                    seen1 |= 8;
                    break;
                case 4:
                    productId = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                    seen1 |= 0x10;
                    break;
                case 5:
                    fixedPrice = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                    seen1 |= 0x20;
                    break;
                case 6:
                    // decodeNullableSerializableElement accepts an explicit null, stores it and
                    // still sets bit 0x40 = 1 << 6, so a null that is present and an element that
                    // is absent differ only in the mask.
                    localPrice = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, bigDecimalSerializer, localPrice);
                    seen1 |= 0x40;
                    break;
                case 7:
                    price = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, bigDecimalSerializer, price);
                    seen1 |= 0x80;
                    break;
                case 8:
                    localCurrencySymbol = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, localCurrencySymbol);
                    seen1 |= 0x100;
                    break;
                case 9:
                    currencySymbol = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, currencySymbol);
                    seen1 |= 0x200;
                    break;
                case 10:
                    exchangeRate = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, bigDecimalSerializer, exchangeRate);
                    seen1 |= 0x400;
                    break;
                case 11:
                    // Example: index 11 sets 1 << 11 = 0x800.
                    quantity = compositeDecoder.decodeIntElement(serialDescriptor, 11);
                    seen1 |= 0x800;
                    break;
                case 12:
                    imageLocation = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, imageLocation);
                    seen1 |= 0x1000;
                    break;
                case 13:
                    description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, description);
                    seen1 |= 0x2000;
                    break;
                case 14:
                    externalId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, externalId);
                    seen1 |= 0x4000;
                    break;
                case 15:
                    externalId2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, externalId2);
                    seen1 |= 0x8000;
                    break;
                case 16:
                    maxItemsAllowed = compositeDecoder.decodeIntElement(serialDescriptor, 16);
                    seen1 |= 0x10000;
                    break;
                case 17:
                    inStock = compositeDecoder.decodeBooleanElement(serialDescriptor, 17);
                    seen1 |= 0x20000;
                    break;
                case 18:
                    parentInStock = compositeDecoder.decodeBooleanElement(serialDescriptor, 18);
                    seen1 |= 0x40000;
                    break;
                case 19:
                    gemsPrice = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, bigDecimalSerializer, gemsPrice);
                    seen1 |= 0x80000;
                    break;
                case 20:
                    buyWithGems = compositeDecoder.decodeBooleanElement(serialDescriptor, 20);
                    seen1 |= 0x100000;
                    break;
                case 21:
                    // Required decimal, read with the non-null variant; bit 1 << 21 = 0x200000.
                    gemsExchangeRate = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 21, bigDecimalSerializer, gemsExchangeRate);
                    seen1 |= 0x200000;
                    break;
                case 22:
                    discountAmount = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, bigDecimalSerializer, discountAmount);
                    seen1 |= 0x400000;
                    break;
                case 23:
                    discountPrice = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, bigDecimalSerializer, discountPrice);
                    seen1 |= 0x800000;
                    break;
                case 24:
                    discountType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, discountType);
                    seen1 |= 0x1000000;
                    break;
                case 25:
                    maxPrice = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, bigDecimalSerializer, maxPrice);
                    seen1 |= 0x2000000;
                    break;
                case 26:
                    minPrice = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 26, bigDecimalSerializer, minPrice);
                    seen1 |= 0x4000000;
                    break;
                case 27:
                    localMaxPrice = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 27, bigDecimalSerializer, localMaxPrice);
                    seen1 |= 0x8000000;
                    break;
                case 28:
                    localMinPrice = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 28, bigDecimalSerializer, localMinPrice);
                    seen1 |= 0x10000000;
                    break;
                case 29:
                    serviceFee = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 29, bigDecimalSerializer, serviceFee);
                    seen1 |= 0x20000000;
                    break;
                case 30:
                    serviceFixedFee = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 30, bigDecimalSerializer, serviceFixedFee);
                    seen1 |= 0x40000000;
                    break;
                case 31:
                    servicePercentFee = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 31, bigDecimalSerializer, servicePercentFee);
                    // 0x80000000 is the int sign bit, so from here on seen1 is negative; only its
                    // bit pattern carries meaning.
                    seen1 |= 0x80000000;
                    break;
                case 32:
                    // From index 32 on, the bit position is index - 32, so maxServiceFee sets 1 <<
                    // 0 = 1 in seen2.
                    maxServiceFee = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 32, bigDecimalSerializer, maxServiceFee);
                    seen2 |= 1;
                    break;
                case 33:
                    label = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 33, StringSerializer.INSTANCE, label);
                    seen2 |= 2;
                    break;
                case 34:
                    labelValue = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 34, StringSerializer.INSTANCE, labelValue);
                    seen2 |= 4;
                    break;
                case 35:
                    promoLabel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 35, StringSerializer.INSTANCE, promoLabel);
                    seen2 |= 8;
                    break;
                case 36:
                    promo = (Promo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 36, PromoSerializer.INSTANCE, promo);
                    seen2 |= 0x10;
                    break;
                case 37:
                    vipPromoLabel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 37, StringSerializer.INSTANCE, vipPromoLabel);
                    seen2 |= 0x20;
                    break;
                case 38:
                    vipPointsMultiplier = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 38, bigDecimalSerializer, vipPointsMultiplier);
                    seen2 |= 0x40;
                    break;
                case 39:
                    vipPointsAvailable = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 39, IntSerializer.INSTANCE, vipPointsAvailable);
                    seen2 |= 0x80;
                    break;
                case 40:
                    vipExchangeRate = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 40, bigDecimalSerializer, vipExchangeRate);
                    seen2 |= 0x100;
                    break;
                case 41:
                    // Example: index 41 gives bit 41 - 32 = 9, which is 0x200 in seen2.
                    productAddons = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 41, childSerializers[41], productAddons);
                    seen2 |= 0x200;
                    break;
                case 42:
                    serviceFeeDetails = (PriceDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 42, ServiceFeeDetailsSerializer.INSTANCE, serviceFeeDetails);
                    seen2 |= 0x400;
                    break;
                case 43:
                    // Required element, so the non-null variant is used; bit 43 - 32 = 11, which
                    // is 0x800.
                    digitalCurrency = (DigitalCurrency) compositeDecoder.decodeSerializableElement(serialDescriptor, 43, DigitalCurrencySerializer.INSTANCE, digitalCurrency);
                    seen2 |= 0x800;
                    break;
                case 44:
                    displayInShop = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 44, BooleanSerializer.INSTANCE, displayInShop);
                    seen2 |= 0x1000;
                    break;
                case 45:
                    status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 45, StringSerializer.INSTANCE, status);
                    seen2 |= 0x2000;
                    break;
                case 46:
                    socialUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 46, StringSerializer.INSTANCE, socialUrl);
                    seen2 |= 0x4000;
                    break;
                case 47:
                    providerId = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 47, IntSerializer.INSTANCE, providerId);
                    seen2 |= 0x8000;
                    break;
                case 48:
                    discountPointsToEarn = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 48, LongSerializer.INSTANCE, discountPointsToEarn);
                    seen2 |= 0x10000;
                    break;
                case 49:
                    discountPointsRewardRate = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 49, bigDecimalSerializer, discountPointsRewardRate);
                    seen2 |= 0x20000;
                    break;
                case 50:
                    localDiscountPointsExchangeRate = (BigDecimal) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 50, bigDecimalSerializer, localDiscountPointsExchangeRate);
                    seen2 |= 0x40000;
                    break;
                case 51:
                    // Bit 51 - 32 = 19, which is 0x80000, the highest bit seen2 can hold.
                    fields = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 51, childSerializers[51], fields);
                    seen2 |= 0x80000;
                    break;
                default:
                    // Any index other than -1 through 51 aborts with UnknownFieldException
                    // carrying that index, and no object is returned.
                    throw new UnknownFieldException(index);
            }
        }
        // Runs only after case -1 ends the loop, closing the structure opened by beginStructure.
        compositeDecoder.endStructure(serialDescriptor);
        // After the two masks, the arguments follow element index order, from id (held in
        // bundleId) to fields. Reordering the constructor's parameters without this call would
        // shift values into the wrong fields with no compile error where neighbouring types match,
        // such as the two longs id and productId.
        return new ProductBundleDto(seen1, seen2, bundleId, urlSlug, name, product, productId, fixedPrice, localPrice, price,
                localCurrencySymbol, currencySymbol, exchangeRate, quantity, imageLocation, description, externalId,
                externalId2, maxItemsAllowed, inStock, parentInStock, gemsPrice, buyWithGems, gemsExchangeRate,
                discountAmount, discountPrice, discountType, maxPrice, minPrice, localMaxPrice, localMinPrice,
                serviceFee, serviceFixedFee, servicePercentFee, maxServiceFee, label, labelValue, promoLabel, promo,
                vipPromoLabel, vipPointsMultiplier, vipPointsAvailable, vipExchangeRate, productAddons,
                serviceFeeDetails, digitalCurrency, displayInShop, status, socialUrl, providerId, discountPointsToEarn,
                discountPointsRewardRate, localDiscountPointsExchangeRate, fields);
    }

    /**
     * Returns the same static descriptor on every call, the one serialize and deserialize use.
     */
    @Override  // SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return ProductBundleDtoSerializer.descriptor;
    }

    /**
     * Calls an encode method for each of the 52 elements in index order, nulls and default values
     * included. Each line casts value to ProductBundleDto, so a value of any other type throws
     * ClassCastException at the first cast, before any element is written.
     */
    @Override  // SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        PluginGeneratedSerialDescriptor serialDescriptor = ProductBundleDtoSerializer.descriptor;
        // Paired with endStructure at the end; every element call in between passes this same
        // descriptor.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements 0, 1, 2, 4, 11 and 16 are written by the calls on this line and the matching
        // lines below. The descriptor is the first argument and the index the second.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, ((ProductBundleDto)value).id);
        // urlSlug and name use the non-null string call, matching their unwrapped slots and
        // decodeStringElement.
        compositeEncoder.encodeStringElement(serialDescriptor, 1, ((ProductBundleDto)value).urlSlug);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, ((ProductBundleDto)value).name);
        // product is required and uses encodeSerializableElement, as do elements 21 and 43.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, ProductSerializer.INSTANCE, ((ProductBundleDto)value).product);
        compositeEncoder.encodeLongElement(serialDescriptor, 4, ((ProductBundleDto)value).productId);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 5, ((ProductBundleDto)value).fixedPrice);
        // Nullable elements go through encodeNullableSerializableElement, which accepts null, so a
        // null localPrice is written as a null rather than skipped.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).localPrice);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).price);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, ((ProductBundleDto)value).localCurrencySymbol);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, ((ProductBundleDto)value).currencySymbol);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).exchangeRate);
        // quantity and maxItemsAllowed are plain ints, so they are always written as numbers.
        compositeEncoder.encodeIntElement(serialDescriptor, 11, ((ProductBundleDto)value).quantity);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, ((ProductBundleDto)value).imageLocation);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, ((ProductBundleDto)value).description);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, ((ProductBundleDto)value).externalId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, ((ProductBundleDto)value).externalId2);
        compositeEncoder.encodeIntElement(serialDescriptor, 16, ((ProductBundleDto)value).maxItemsAllowed);
        // inStock and parentInStock are plain booleans, so they are always written.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 17, ((ProductBundleDto)value).inStock);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 18, ((ProductBundleDto)value).parentInStock);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).gemsPrice);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 20, ((ProductBundleDto)value).buyWithGems);
        // gemsExchangeRate is written with the non-null call, as the required decimal element.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 21, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).gemsExchangeRate);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).discountAmount);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).discountPrice);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, ((ProductBundleDto)value).discountType);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).maxPrice);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 26, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).minPrice);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 27, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).localMaxPrice);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 28, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).localMinPrice);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 29, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).serviceFee);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 30, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).serviceFixedFee);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 31, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).servicePercentFee);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 32, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).maxServiceFee);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 33, StringSerializer.INSTANCE, ((ProductBundleDto)value).label);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 34, StringSerializer.INSTANCE, ((ProductBundleDto)value).labelValue);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 35, StringSerializer.INSTANCE, ((ProductBundleDto)value).promoLabel);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 36, PromoSerializer.INSTANCE, ((ProductBundleDto)value).promo);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 37, StringSerializer.INSTANCE, ((ProductBundleDto)value).vipPromoLabel);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 38, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).vipPointsMultiplier);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 39, IntSerializer.INSTANCE, ((ProductBundleDto)value).vipPointsAvailable);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 40, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).vipExchangeRate);
        // Fetched just before slot 41 and reused for slot 51, so both list elements use the same
        // serializers as childSerializers and deserialize.
        KSerializer[] childSerializers = ProductBundleDto.childSerializers;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 41, childSerializers[41], ((ProductBundleDto)value).productAddons);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 42, ServiceFeeDetailsSerializer.INSTANCE, ((ProductBundleDto)value).serviceFeeDetails);
        // digitalCurrency is required and uses the non-null call, matching case 43 in deserialize.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 43, DigitalCurrencySerializer.INSTANCE, ((ProductBundleDto)value).digitalCurrency);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 44, BooleanSerializer.INSTANCE, ((ProductBundleDto)value).displayInShop);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 45, StringSerializer.INSTANCE, ((ProductBundleDto)value).status);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 46, StringSerializer.INSTANCE, ((ProductBundleDto)value).socialUrl);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 47, IntSerializer.INSTANCE, ((ProductBundleDto)value).providerId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 48, LongSerializer.INSTANCE, ((ProductBundleDto)value).discountPointsToEarn);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 49, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).discountPointsRewardRate);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 50, BigDecimalSerializer.INSTANCE, ((ProductBundleDto)value).localDiscountPointsExchangeRate);
        // The last element, index 51, written with the list serializer from slot 51.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 51, childSerializers[51], ((ProductBundleDto)value).fields);
        // Closes the structure only after all 52 elements, matching the count given to the
        // descriptor.
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Returns the library's shared empty array, so this serializer supplies no serializers for
     * type arguments.
     */
    @Override  // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /** The same singleton under the other spelling its callers use. */
    public static final ProductBundleDtoSerializer instance = INSTANCE;
}
