package exam.accountkit.internal;

/**
 * What a JsonParser builds from a JSON object.
 */
public interface ParsedResult {
}
