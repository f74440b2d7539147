package com.telritec.livescore.api.converter;

import d.f;
import d.s;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonConverterFactory extends f.a_2 {

    @Override
    public final f<?, RequestBody> a(Type type) {

        // Request bodies are built only for exactly JSONObject or JSONArray; returning null
        // declines every other type.
        if (type == JSONObject.class || type == JSONArray.class) {
            return TextBodyConverter.instance;
        } else {
            return null;
        }
    }

    @Override
    public final f<ResponseBody, ?> a(Type type, Annotation[] annotations, s retrofit) {
        // Only an exact class match is accepted, so subclasses and parameterized types are
        // declined with null.
        if (type == JSONObject.class) {
            return JsonBodyConverters.JsonObjectBodyConverter.instance;
        } else if (type == JSONArray.class) {
            return JsonBodyConverters.JsonArrayBodyConverter.instance;
        } else {
            return null;
        }
    }
}
