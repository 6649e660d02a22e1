/*
 * Turns a JSONObject into a ParsedResult using a ParseContext, and may throw JSONException.
 */
package exam.accountkit.internal;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    ParsedResult parseFromJson(ParseContext parseContext, JSONObject jSONObject) throws JSONException;
}
