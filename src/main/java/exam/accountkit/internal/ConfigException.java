/*
 * Exception carrying only a message, passed unchanged to ApiException.
 */
package exam.accountkit.internal;

public class ConfigException extends ApiException
{
    public ConfigException(String message) {
        super(message);
    }
}
