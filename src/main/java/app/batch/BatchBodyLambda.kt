/*
 * Wraps one batch operation and writes its JSON request body under "body" into the given builder;
 * kind chooses how the payload is cast and what the body holds.
 */
package app.batch

import app.json.JsonBuilder
import app.json.primitiveOf
import kotlinx.serialization.json.buildJsonObject

class BatchBodyLambda(
    val payload: BatchOperation,
    val kind: Int,
) : Function1<JsonBuilder, Unit> {

    override fun invoke(builder: JsonBuilder) {
        // The kind must match the payload's runtime type: kind 1 with an AddOperation, for
        // example, fails the cast with ClassCastException before anything is written.
        when (kind) {
            0 -> {
                val lambda = payload as AddOperation
                builder.put(
                    "body",
                    lambda.body,
                )
            }
            1 -> {
                val lambda = payload as UpdateOperation
                builder.put(
                    "body",
                    // the operation's fields, with objectID taking precedence
                    buildJsonObject {
                        lambda.fields.forEach { (key, value) ->
                            put(key, value)
                        }
                        // Because this put comes after the loop, a field named objectID in fields
                        // is replaced, not duplicated.
                        put("objectID", primitiveOf(lambda.objectId.raw))
                    },
                )
            }
            2 -> {
                val lambda = payload as PartialUpdateOperation
                builder.put(
                    "body",
                    // the operation's fields, with objectID taking precedence
                    buildJsonObject {
                        lambda.fields.forEach { (key, value) ->
                            put(key, value)
                        }
                        put("objectID", primitiveOf(lambda.objectId.raw))
                    },
                )
            }
            // Deletes send only the identifier, so the body is a single-entry object such as
            // {"objectID": id}.
            3 -> {
                val lambda = payload as DeleteOperation
                builder.put(
                    "body",
                    buildJsonObject {
                        put("objectID", primitiveOf(lambda.objectId.raw))
                    },
                )
            }
            else -> {
                // Every kind other than 0 to 3, negatives included, is treated as a raw operation
                // whose body is passed through unchanged.
                val lambda = payload as RawOperation
                builder.put(
                    "body",
                    lambda.body,
                )
            }
        }
    }
}
