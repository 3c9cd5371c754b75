/*
 * Feeds BaseConsumer a Base parsed from JSON holding only a code, and records which of its two
 * callbacks fire and in what order.
 */
package com.vellezo.glpet;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.vellezo.glpet.http.BaseConsumer;
import com.vellezo.glpet.mvp.model.Base;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The server's token codes: 0403/0004/0005 expire the session, 0405 is a bad token. */
public class BaseConsumerTest {

    private static List<String> consume(String code) throws Exception {
        List<String> calls = new ArrayList<>();
        // An anonymous subclass overrides both callbacks to append to the list returned by
        // consume.
        new BaseConsumer<Base>() {
            @Override public void tokenError() { calls.add("token"); }

            @Override public void otherError(String c) { calls.add("other " + c); }
        }.accept(new Gson().fromJson("{\"code\":\"" + code + "\"}", Base.class));
        return calls;
    }

    @Test
    public void tokenCodesReachTokenError() throws Exception {
        // An expiry code calls tokenError first, then otherError with the same code.
        assertEquals(List.of("token", "other 0403"), consume("0403"));
        assertEquals(List.of("token", "other 0004"), consume("0004"));
        assertEquals(List.of("token", "other 0005"), consume("0005"));
        assertEquals(List.of("token"), consume("0405"));
        assertEquals(List.of("other 5212"), consume("5212"));
        // Code 0000 reaches neither callback, while 5212 goes only to otherError.
        assertEquals(List.of(), consume("0000"));
    }
}
