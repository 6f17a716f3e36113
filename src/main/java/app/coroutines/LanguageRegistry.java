/*
 * Builds, when the class loads, a list of Language values from LanguageCodes.codes in their order,
 * and answers whether a code matches one of them. Any unknown code makes the static initializer
 * throw, so the class fails to load.
 */
package app.coroutines;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import java.util.ArrayList;
import java.util.Iterator;
import collections.CollectionUtils;

public abstract class LanguageRegistry {
   public static final ArrayList languages;

   static {
      String[] strArr = LanguageCodes.codes;
      ArrayList arrayList = new ArrayList(strArr.length);
      int length = strArr.length;
      int i = 0;

      while(i < length) {
         Language language;
         // a null code has no language and ends in the exception below
         switch(strArr[i] == null ? 0 : strArr[i].hashCode()) {
         // Cases match the string hash and then confirm with equals, e.g. "ar" hashes to 97*31+114
         // = 3121; a hash match that fails equals falls through the later cases to default and
         // throws.
         case 3121:
            if (strArr[i].equals("ar")) {
               language = Language.Arabic;
               break;
            }
         case 3241:
            if (strArr[i].equals("en")) {
               language = Language.English;
               break;
            }
         case 3276:
            if (strArr[i].equals("fr")) {
               language = Language.French;
               break;
            }
         default:
            throw new IllegalStateException(w0_2.h("Language not supported yet. Need to make changes to support language: ", strArr[i]));
         }

         arrayList.add(language);
         ++i;
      }

      languages = arrayList;
   }

   public static boolean isSupported(String languageCode) {
      ArrayList arrayList = languages;
      // The codes are collected into a new list on each call and searched with contains, so a null
      // languageCode is supported only if some code is null.
      ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
      Iterator iterator = arrayList.iterator();

      while(iterator.hasNext()) {
         arrayList2.add(((Language)iterator.next()).code);
      }

      return arrayList2.contains(languageCode);
   }
}
