/*
 * File filter that accepts regular files whose names do not start with a dot; it rejects
 * directories.
 */
package app.storage;

import java.io.File;
import java.io.FileFilter;

final class VisibleFileFilter
    implements FileFilter
{
    @Override
    public boolean accept(File pathToCheck)
    {
        final String name = pathToCheck.getName();
        return (pathToCheck.isFile() && !name.startsWith("."));
    }
}
