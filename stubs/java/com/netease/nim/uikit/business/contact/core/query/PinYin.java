// Stand-in for the NIM UIKit's PinYin: Chinese names to pinyin for sorting, through the platform's ICU transliterator.
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;
import android.icu.text.Transliterator;

import java.util.Locale;

public class PinYin {

    private static Transliterator transliterator;

    public static void init(Context context) {
        if (transliterator == null) {
            try {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            } catch (RuntimeException e) {
                transliterator = null;
            }
        }
    }

    /**
     * True when names can be turned into pinyin.
     */
    public static boolean validate() {
        return transliterator != null;
    }

    /**
     * The name in lower-case pinyin (as it is when pinyin is not available).
     */
    public static String sortKey(String name) {
        if (name == null) {
            return "";
        }
        String key = transliterator != null ? transliterator.transliterate(name) : name;
        return key.toLowerCase(Locale.ROOT);
    }
}
