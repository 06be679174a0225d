/*
 * Provides Gson-based Retrofit conversion: a factory that holds one Gson instance and two inner
 * converters. One turns a response body into an object of a given type; the other turns an object
 * into a UTF-8 JSON request body. Errors while closing or serializing are reported to
 * ExceptionManager instead of thrown.
 */
package com.brameLia.Coeur.API.Converter;

import com.google.gson.Gson;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;

public class JsonGetConverter extends Converter.Factory {

    /**
     * A failure on close is reported and never rethrown, so a finished conversion still returns
     * its result.
     */
    static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
    public static JsonGetConverter create(Gson gson) {
        return new JsonGetConverter(gson);
    }

    private Gson gson;

    private JsonGetConverter(Gson gson) {
        // Fails fast on a null Gson here rather than at the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }


    class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private Gson gson;
        private Type type;

        GsonResponseBodyConverter(Gson gson, Type type) {
            try {
                this.gson = gson;
                this.type = type;
            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
        }

        @Override
        public T convert(ResponseBody value) throws IOException {

            DebugUtilities.displayInConsole("ORGINE : " + type);
            Reader reader = value.charStream();
            // The timestamps logged before and after parsing show how long deserialization took.
            DebugUtilities.displayInConsole("JSON GET CONVERTER 1: " + (new Date()).getTime());
            T json = null;
            try {
                // Any parse error, such as malformed JSON or a type mismatch, becomes a plain
                // IOException without its cause, so the call fails with an IOException.
                json = gson.fromJson(reader, type);
            } catch (Exception e) {
                DebugUtilities.displayInConsole("JSON GET CONVERTER 3: " + (new Date()).getTime());
                throw new IOException();
            }

            DebugUtilities.displayInConsole("JSON GET CONVERTER 2: " + (new Date()).getTime());

            // The reader is closed through closeQuietly, so a close error is reported but the
            // parsed value is still returned.
            closeQuietly(reader);
            return json;
        }
    }

    class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        private final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
        private final Charset UTF_8 = Charset.forName("UTF-8");
        private Gson gson;
        private Type type;

        GsonRequestBodyConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public RequestBody convert(T value) {
            RequestBody requestBody = null;
            try {

                Buffer buffer = new Buffer();
                Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
                gson.toJson(value, type, writer);
                // The flush is needed because OutputStreamWriter buffers characters; without it,
                // readByteString could miss the end of the JSON.
                writer.flush();
                requestBody = RequestBody.create(MEDIA_TYPE, buffer.readByteString());

            } catch (Exception e) {
                // On a serialization failure the error is reported and null is returned as the
                // body.
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }

            return requestBody;
        }
    }

}
