/*
 * Parses a JSON string into the given class using a new Gson.
 */
package com.lm.zk.utils;

import com.google.gson.Gson;

public class JsonUtils {

    public static <T> T jsonToJavaBean(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
