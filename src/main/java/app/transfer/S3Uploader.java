/*
 * Transfers files over HTTP. downloadFile fetches a URL into a local file with HttpURLConnection.
 * The uploadFile overloads wrap a file in FileEntity2 and send it through putEntity as an HTTP PUT
 * with Apache HttpClient. Every method returns a boolean instead of throwing, except that
 * uploadFile lets FileEntity2's null-file check escape. During downloadFile, progress for a
 * message whose failedFlag is set is written into IntPairCache, keyed by the payload's sender ID
 * and starting at 0.
 */
package app.transfer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import mobi.normerio.lib.im.ChatMessage;
import mobi.normerio.lib.im.IntPairCache;
import mobi.normerio.lib.im.ProgressListener;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.impl.client.DefaultHttpClient;

public final class S3Uploader
{
    public static boolean downloadFile(ChatMessage chatMsg, String httpsURL, String targetPath)
    {
        try
        {
            // only checks that the URL is well formed
            new URL(httpsURL);
        }
        catch (MalformedURLException e)
        {
            return false;
        }

        try
        {
            // With chatMsg null or failedFlag false, no progress is recorded at all.
            if (chatMsg != null)
            {
                if (chatMsg.failedFlag)
                {
                    IntPairCache.put(chatMsg.payload.getSenderId(), 0);
                }
            }
            // Opens a connection from a second URL object; the first one served only as a check.
            HttpURLConnection connection = (HttpURLConnection) new URL(httpsURL).openConnection();

            connection.setRequestProperty("Connection", "close");
            connection.setRequestProperty("User-Agent", "TiklAndroidClient");
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setRequestMethod("GET");
            connection.setDoInput(true);

            connection.connect();
            int responseCode = connection.getResponseCode();

            // Any non-200 code returns before the target file is created, so no file is written.
            if (responseCode != 200)
            {
                return false;
            }

            File file = new File(targetPath);
            FileOutputStream stream = new FileOutputStream(file);
            BufferedInputStream in = null;
            try
            {
                in = new BufferedInputStream(connection.getInputStream(), 8192);
                // The length is -1 when the server sends none; the totalSize > 0 test below then
                // stops every progress update.
                int totalSize = connection.getContentLength();

                byte data[] = new byte[1024];
                int byteCount = 0;
                int count;

                while ((count = in.read(data)) > 0)
                {
                    stream.write(data, 0, count);
                    byteCount += count;
                    // The long cast keeps byteCount * 100 from overflowing int for files above
                    // about 21 MB. Example: totalSize 5000 with full 1024-byte reads stores 20, 40
                    // and 100, and skips 61 and 81.
                    int progress = (int) (((long) byteCount * 100) / totalSize);

                    if (chatMsg != null && totalSize > 0 && (progress % 10 == 0))
                    {
                        if (chatMsg.failedFlag)
                        {
                            IntPairCache.put(chatMsg.payload.getSenderId(), progress);
                        }
                    }
                }
            }
            finally
            {
                try
                {
                    // The nested finally makes disconnect and the file close run even if closing
                    // the input stream throws.
                    if (in != null)
                    {
                        in.close();
                    }
                }
                finally
                {
                    connection.disconnect();
                    stream.close();
                }
            }
            // true is returned only after all streams are closed.
            return true;
        }
        catch (MalformedURLException e)
        {
            // MalformedURLException extends IOException, so its catch has to come before the
            // IOException one for the code to compile.
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
        }

        return false;
    }

    public static boolean uploadFile(String filePath, String httpsURL, boolean reducedRedundancy,
                                     ProgressListener progressListener, boolean reportProgress)
    {
        // Builds a File from the path without checking that it exists. A missing file fails later
        // inside putEntity and yields false.
        return uploadFile(new File(filePath), httpsURL, reducedRedundancy, progressListener,
                reportProgress);
    }

    public static boolean uploadFile(File file, String httpsURL, boolean reducedRedundancy,
                                     ProgressListener progressListener, boolean reportProgress)
    {
        // Built outside any try, so a null file throws IllegalArgumentException to the caller
        // rather than returning false.
        HttpEntity entity = new FileEntity2(file, "application/octet-stream", progressListener,
                reportProgress);
        return putEntity(httpsURL, reducedRedundancy, entity);
    }

    public static boolean putEntity(String httpsURL, boolean reducedRedundancy, HttpEntity entity)
    {
        boolean success = false;

        try
        {
            // only checks that the URL is well formed
            new URL(httpsURL);
        }
        catch (MalformedURLException e)
        {
            return success;
        }

        HttpPut httpPut = new HttpPut(httpsURL);
        httpPut.setHeader("Connection", "close");
        httpPut.setHeader("User-Agent", "ZenviroAndroidClient");
        httpPut.setHeader("Content-Type", "application/octet-stream");
        if (reducedRedundancy)
        {
            httpPut.setHeader("x-amz-storage-class", "REDUCED_REDUNDANCY");
        }

        httpPut.setEntity(entity);
        DefaultHttpClient client = new DefaultHttpClient();
        try
        {
            HttpResponse response = client.execute(httpPut);

            // Only 200 counts as success; another 2xx code such as 201 or 204 still returns false.
            if (response.getStatusLine().getStatusCode() == 200)
            {
                success = true;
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
        finally
        {
            // Shuts down this call's connection manager on every path, releasing its connections.
            client.getConnectionManager().shutdown();
        }

        return success;
    }
}
