/*
 * Downloads a URL with an HTTP GET into a local file and reports success as a boolean. Every
 * failure, whether a bad path, a network error or a non-200 reply, comes back as false instead of
 * an exception. downloadToFile opens the file and passes its stream to downloadToStream, which
 * makes the request.
 */
package app.transfer;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public final class S3Downloader
{
    public static boolean downloadToFile(String urlStr, boolean reducedRedundancy, String filePath)
    {
        // The file is created or truncated before the request, so a failed download can leave an
        // empty or partial file at filePath.
        boolean success = false;

        try
        {
            FileOutputStream fos = new FileOutputStream(filePath);
            try
            {
                success = downloadToStream(urlStr, reducedRedundancy, fos);
            }
            finally
            {
                try
                {
                    // Close errors are ignored, because success has already been decided.
                    fos.close();
                }
                catch (IOException e)
                {

                }
            }
        }
        catch (FileNotFoundException e)
        {

        }

        // A path that cannot be opened, such as one in a missing directory, reaches here with
        // false.
        return success;
    }

    /**
     * @param urlStr
     *            The S3 download URL
     * @param reducedRedundancy
     *            If true, use reduced redundancy storage
     * @param os
     *            The OutputStream storing the data downloaded from S3
     * @return Whether the call succeeded
     */
    private static boolean downloadToStream(String urlStr, boolean reducedRedundancy, OutputStream os)
    {
        boolean success = false;

        try
        {
            // only checks that the URL is well formed
            new URL(urlStr);
        }
        catch (MalformedURLException e)
        {
            return success;
        }

        HttpGet httpGet = new HttpGet(urlStr);
        httpGet.setHeader("Connection", "close");
        httpGet.setHeader("User-Agent", "ZenviroAndroidClient");
        httpGet.setHeader("Content-Type", "application/octet-stream");
        // When set, adds the S3 storage-class header asking for reduced redundancy storage.
        if (reducedRedundancy)
        {
            httpGet.setHeader("x-amz-storage-class", "REDUCED_REDUNDANCY");
        }

        try
        {
            DefaultHttpClient client = new DefaultHttpClient();
            HttpResponse response = client.execute(httpGet);

            // Only status 200 with a body counts as success; 404 or 206, for example, give false.
            if (response.getStatusLine().getStatusCode() == 200)
            {
                HttpEntity entity = response.getEntity();

                if (entity != null)
                {
                    entity.writeTo(os);
                    // Closes the caller's stream here. downloadToFile then closes it again, which
                    // a FileOutputStream allows with no effect.
                    os.close();
                    success = true;
                }
            }
        }
        catch (ClientProtocolException e)
        {

        }
        catch (IOException e)
        {

        }
        catch (Exception e)
        {

        }

        return success;
    }
}
