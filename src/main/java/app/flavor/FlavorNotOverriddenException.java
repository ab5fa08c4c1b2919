/*
 * Unchecked exception with a fixed message, so callers can throw it without declaring it.
 */
package app.flavor;

@SuppressWarnings("serial")
public final class FlavorNotOverriddenException extends RuntimeException
{
    public FlavorNotOverriddenException()
    {
        super("KeeChat must override app-specific methods");
    }
}
