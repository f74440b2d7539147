/*
 * Retrofit converter factory that only handles org.json types. JSONObject and JSONArray request
 * bodies are sent as plain text, and responses declared as either type go to the matching
 * JsonBodyConverters instance.
 */
package com.telritec.livescore.api.converter;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonConverterFactory extends Converter.Factory {

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        if (type == JSONObject.class || type == JSONArray.class) {
            return TextBodyConverter.instance;
        } else {
            // Returning null tells Retrofit this factory declines the type, so the next registered
            // factory is asked.
            return null;
        }
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == JSONObject.class) {
            return JsonBodyConverters.JsonObjectBodyConverter.instance;
        } else if (type == JSONArray.class) {
            return JsonBodyConverters.JsonArrayBodyConverter.instance;
        } else {
            return null;
        }
    }
}
