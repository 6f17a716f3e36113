/*
 * Common type for search results, serialized through n8.a_2; g_2 and h_2 implement it.
 */
package o8;

import com.algolia.search.model.response.ResultMultiSearch$Companion;

@kotlinx.serialization.Serializable(with = n8.a_2.class)
public interface i_2<T extends j_2> {
    ResultMultiSearch$Companion Companion_2 = ResultMultiSearch$Companion.a;
}
