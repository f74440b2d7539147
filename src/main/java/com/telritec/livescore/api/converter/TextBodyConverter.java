/*
 * Turns any value into a UTF-8 plain-text request body with String.valueOf, so a JSONObject is
 * sent as its JSON text and a null value as the text "null".
 */
package com.telritec.livescore.api.converter;

import retrofit2.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class TextBodyConverter<T> implements Converter<T, RequestBody> {

    /**
     * With the constructor private, this single raw-typed instance is shared by every request.
     */
    static final TextBodyConverter instance = new TextBodyConverter();
    private static final MediaType mediaType = MediaType.parse("text/plain; charset=UTF-8");

    private TextBodyConverter() {

    }

    @Override
    public final RequestBody convert(T t) {
        return RequestBody.create(mediaType, String.valueOf(t));
    }
}
