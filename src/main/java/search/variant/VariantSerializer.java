/*
 * Converts an analytics Variant to and from a JSON object by hand instead of through indexed
 * elements. Decoding reads the whole value as one JSON element, takes indexName and percentage
 * from it, and decodes customSearchParameters as a Query only when that value is an object.
 * Encoding builds an object with indexName and percentage, and adds customSearchParameters only
 * when a query is set. Encoding casts the encoder to JsonEncoder, so it works only with JSON
 * output.
 */
package search.variant;

import com.algolia.search.model.analytics.Variant;
import com.algolia.search.model.search.Query;

import descriptorbuilding.DescriptionBase;

import indices.IndexName;

import jsonelements.JsonElementUtils;
import jsonelements.JsonEncoder;
import jsonelements.JsonFormat;

import java.util.LinkedHashMap;

import jsonsupport.JsonSupport;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import maputils.JsonMapUtils;

import serialdescriptors.BuiltSerialDescriptor;
import app.util.SentinelFunction;

public final class VariantSerializer implements KSerializer {
    public static final VariantSerializer INSTANCE;
    /**
     * The descriptor declares no elements, so the JSON shape is set only by deserialize and
     * serialize below.
     */
    public static final BuiltSerialDescriptor descriptor = DescriptionBase.buildClassSerialDescriptor("variant", new SerialDescriptor[0], SentinelFunction.DEFAULT);

    static {
        VariantSerializer variantSerializer = new VariantSerializer();
        INSTANCE = variantSerializer;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The whole value is read at once and treated as a JSON object.
        JsonObject asJsonObject = JsonElementUtils.asJsonObject(JsonSupport.readJsonElement(decoder));
        JsonElement jsonElement = asJsonObject.get("customSearchParameters");
        // Custom search parameters are only decoded when they are a JSON object.
        if (jsonElement instanceof JsonObject) {
            // The nested object is decoded with Query's own serializer, and percentage is read as
            // an int.
            return new Variant(new IndexName(JsonElementUtils.asJsonPrimitive((JsonElement) JsonMapUtils.getValue("indexName", asJsonObject)).getContent()), JsonElementUtils.intValue(JsonElementUtils.asJsonPrimitive((JsonElement) JsonMapUtils.getValue("percentage", asJsonObject))), (Query) JsonSupport.json.decodeFromJsonElement(Query.Companion.serializer(), (JsonObject) jsonElement));
        }
        // A missing key, or a value that is not an object such as JSON null, leaves the query
        // null.
        return new Variant(new IndexName(JsonElementUtils.asJsonPrimitive((JsonElement) JsonMapUtils.getValue("indexName", asJsonObject)).getContent()), JsonElementUtils.intValue(JsonElementUtils.asJsonPrimitive((JsonElement) JsonMapUtils.getValue("percentage", asJsonObject))), null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Variant variant = (Variant) obj;
        // LinkedHashMap keeps insertion order, so indexName comes out first, then percentage, then
        // customSearchParameters.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonElement jsonElement = JsonElementUtils.jsonPrimitiveOf(variant.a.raw);
        linkedHashMap.put("indexName", jsonElement);
        JsonElement percentageElement = JsonElementUtils.jsonNumberOf(variant.b);
        linkedHashMap.put("percentage", percentageElement);
        Query query = variant.c;
        // The key is left out when there is no query, which decoding turns back into a null query.
        if (query != null) {
            JsonElement encodeToJsonElement = JsonSupport.json.encodeToJsonElement(Query.Companion.serializer(), query);
            linkedHashMap.put("customSearchParameters", encodeToJsonElement);
        }
        JsonObject jsonObject = new JsonObject(linkedHashMap);
        // The default Json instance is read here but not used.
        JsonFormat defaultJson = JsonSupport.defaultJson;
        ((JsonEncoder) encoder).encodeJsonElement(jsonObject);
    }
}
