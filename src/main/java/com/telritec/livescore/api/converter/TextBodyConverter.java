package com.telritec.livescore.api.converter;

import d.f;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class TextBodyConverter<T> implements f<T, RequestBody> {

    static final TextBodyConverter instance = new TextBodyConverter();
    private static final MediaType mediaType = MediaType.b("text/plain; charset=UTF-8");

    private TextBodyConverter() {

    }

    @Override
    public final RequestBody a(T t) {
        // Sends the value's string form as UTF-8 plain text; a null value becomes the text "null".
        return RequestBody.create(mediaType, String.valueOf(t));
    }
}
