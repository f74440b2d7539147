package com.telritec.livescore.api.converter;

import d.f;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class JsonBodyConverters {

    static final class JsonArrayBodyConverter implements f<ResponseBody, JSONArray> {

        static final JsonArrayBodyConverter instance = new JsonArrayBodyConverter();

        /**
         * Malformed JSON yields null instead of an exception, so callers receive a null array and
         * must check for it.
         */
        private static JSONArray parse(ResponseBody value) {
            try {
                return new JSONArray(value.d());
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public final JSONArray a(ResponseBody value) {
            return parse(value);
        }
    }

    static final class JsonObjectBodyConverter implements f<ResponseBody, JSONObject> {

        static final JsonObjectBodyConverter instance = new JsonObjectBodyConverter();

        /**
         * Malformed JSON yields null instead of an exception, so callers receive a null object and
         * must check for it.
         */
        private static JSONObject parse(ResponseBody value) {
            try {
                return new JSONObject(value.d());
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public final JSONObject a(ResponseBody value) {
            return parse(value);
        }
    }
}
