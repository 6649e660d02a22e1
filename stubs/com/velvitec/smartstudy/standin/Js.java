package com.velvitec.smartstudy.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;

/** Short JSON builders for the backend stand-in's answers. */
final class Js {
    private Js() {
    }

    /** An object from key, value pairs; values may be strings, numbers, booleans, JSON or null. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], v(kv[i + 1]));
        return o;
    }

    static JsonArray a(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static JsonElement v(Object x) {
        if (x == null) return JsonNull.INSTANCE;
        if (x instanceof JsonElement) return (JsonElement) x;
        if (x instanceof Number) return new JsonPrimitive((Number) x);
        if (x instanceof Boolean) return new JsonPrimitive((Boolean) x);
        return new JsonPrimitive(x.toString());
    }

    /** {"success": ok, "message": message}, the shape of the small status answers. */
    static JsonObject status(boolean ok, String message) {
        return o("success", ok, "message", message);
    }

    /** {"FormResult": {...}} as RfFavourite, RfCaution and RfQuestionSeeCount read it. */
    static JsonObject formResult(boolean ok, String message) {
        JsonArray list = new JsonArray();
        list.add(message);
        return o("EntryStatus", ok, "Messages", message, "Message", list);
    }
}
