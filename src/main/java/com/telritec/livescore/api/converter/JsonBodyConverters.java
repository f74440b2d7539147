/*
 * Retrofit response converters that read a whole body as text and parse it into an org.json
 * JSONArray or JSONObject. JsonConverterFactory hands out their shared instances.
 */
package com.telritec.livescore.api.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class JsonBodyConverters {

    static final class JsonArrayBodyConverter implements Converter<ResponseBody, JSONArray> {

        /**
         * The converter holds no state, so one instance serves every call.
         */
        static final JsonArrayBodyConverter instance = new JsonArrayBodyConverter();

        private static JSONArray parse(ResponseBody value) throws IOException {
            try {
                // string() buffers the entire body in memory and may throw IOException, which
                // propagates; text that is not valid JSON is logged and turned into null instead
                // of an exception.
                return new JSONArray(value.string());
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public final JSONArray convert(ResponseBody value) throws IOException {
            return parse(value);
        }
    }

    static final class JsonObjectBodyConverter implements Converter<ResponseBody, JSONObject> {

        static final JsonObjectBodyConverter instance = new JsonObjectBodyConverter();

        private static JSONObject parse(ResponseBody value) throws IOException {
            try {
                // Same handling as the array converter: invalid JSON yields null, read errors
                // propagate.
                return new JSONObject(value.string());
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public final JSONObject convert(ResponseBody value) throws IOException {
            return parse(value);
        }
    }
}
