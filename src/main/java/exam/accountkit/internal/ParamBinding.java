/*
 * Pairs a base URL with request data and turns the data into a JSON body through one shared Gson.
 */
package exam.accountkit.internal;

import com.google.gson.Gson;
import java.util.Collections;

/**
 * The data of a request body as JSON, optionally wrapped in an object under a name.
 */
public class ParamBinding {
    private static final Gson GSON = new Gson();

    public final String baseUrl;
    public final Object data;
    public String name;

    public ParamBinding(String baseUrl, Object data) {
        this.baseUrl = baseUrl;
        this.data = data;
    }

    public ParamBinding setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public Object getData() {
        return data;
    }

    public String getContentType() {
        return "application/json; charset=UTF-8";
    }

    /**
     * With no name the data is written as is; with the name "user" and data {"id":1}, the body
     * becomes {"user":{"id":1}}.
     */
    public String toJson() {
        return GSON.toJson(name == null ? data : Collections.singletonMap(name, data));
    }
}
