/*
 * HTTP request body that streams a file in 4096-byte chunks. When enabled, it reports upload
 * progress to a ProgressListener at whole multiples of ten percent. Each read opens a fresh
 * FileInputStream, so the body can be sent more than once.
 */
package app.transfer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import mobi.normerio.lib.im.ProgressListener;

import org.apache.http.entity.AbstractHttpEntity;

final class FileEntity2 extends AbstractHttpEntity implements Cloneable
{
    private final ProgressListener progressListener;
    private long bytesWritten;
    protected final File file;
    private boolean reportProgress;

    /**
     * A null file is rejected at once. progressListener may be null, which silences reporting.
     */
    public FileEntity2(File file, String contentType, ProgressListener progressListener,
                       boolean useProgressListener)
    {
        super();
        if (file == null)
        {
            throw new IllegalArgumentException("File may not be null");
        }
        this.file = file;
        this.progressListener = progressListener;
        this.bytesWritten = 0;
        this.reportProgress = useProgressListener;
        setContentType(contentType);
    }

    @Override
    public boolean isRepeatable()
    {
        return true;
    }

    @Override
    public long getContentLength()
    {
        return this.file.length();
    }

    @Override
    public InputStream getContent() throws IOException
    {
        return new FileInputStream(this.file);
    }

    @Override
    public void writeTo(final OutputStream outstream) throws IOException
    {
        if (outstream == null)
        {
            throw new IllegalArgumentException("Output stream may not be null");
        }
        // Reset so that a repeated write counts from zero again.
        bytesWritten = 0;
        InputStream instream = new FileInputStream(this.file);
        try
        {
            byte[] tmp = new byte[4096];
            int len;
            while ((len = instream.read(tmp)) != -1)
            {
                outstream.write(tmp, 0, len);
                bytesWritten += len;
                // The file length is re-read for each chunk. Example: a 10000-byte file gives 40
                // after 4096 bytes (reported), 81 after 8192 (skipped) and 100 after 10000
                // (reported). An empty file never enters the loop, so there is no division by
                // zero.
                int progress = (int) ((bytesWritten * 100) / getContentLength());
                if (progressListener != null && (progress % 10 == 0))
                {
                    // progress is reported in steps of ten percent
                    if (reportProgress && progress > 0)
                    {
                        progressListener.onProgress(progress);
                    }
                }
            }
            outstream.flush();
        }
        finally
        {
            // The file stream is closed even if a write throws; the output stream is left open for
            // its owner.
            instream.close();
        }
    }

    public boolean isStreaming()
    {
        return false;
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Shallow copy through Object.clone, which works because the class implements Cloneable.
        // The copy shares the file and listener and takes the counter's current value.
        return super.clone();
    }
}
