/*
 * Write callback that calls GenericLoaderRegistry.update and then runs the wrapped action, if one
 * was given.
 */
package app.chat;

import loader.GenericLoaderRegistry;

final class RefreshThenRun
    implements Runnable
{
    private Runnable next;

    RefreshThenRun(Runnable next)
    {
        this.next = next;
    }

    @Override
    public void run()
    {
        GenericLoaderRegistry.update();
        if (next != null)
        {
            next.run();
        }
    }
}
