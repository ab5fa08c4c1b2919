/*
 * Posts an authentication request body to a remote endpoint on a background thread, then acts on
 * the plain-text reply on the UI thread. sendAuthRequest picks an HTTP client by platform level.
 * It returns the response body, or null on an encoding error, a network error or a non-200 status,
 * and closes the client on each of those paths. handleAuthResponse then works through the shared
 * CursorReader. "1" and "2" are final answers. Any other non-null text that is not "0" is stored
 * as the expected code. Null or "0" schedules a retry through RetryRunnable five seconds later.
 */
package mobi.normerio.lib.net;

import android.net.http.AndroidHttpClient;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.NoSuchElementException;
import java.util.Scanner;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import telephony.DeviceInfo;

final class PhoneAuthTask extends AsyncTask<String, Void, String> {
		
  final CursorReader authenticator;
  
  PhoneAuthTask(CursorReader owner) {
		authenticator = owner;
	}
	
  @Override
  protected String doInBackground(String... params) {
	  return sendAuthRequest(params);
  }
  
  @Override
  protected void onPostExecute(String result) {
	  handleAuthResponse(result);
  }
  

  /**
   * Only params[0] is used, as the request body.
   */
  protected String sendAuthRequest(String... params) {
	    HttpClient client;
	    if(DeviceInfo.isAtLeastIceCreamSandwich()) {
	    	client = new DefaultHttpClient();
	    }
	    else {
	        client = AndroidHttpClient.newInstance(null);
	    }

	    if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
	    	SchemeRegistry schemeRegistry = client.getConnectionManager().getSchemeRegistry();
	        SocketFactory sslFactory = KeyStoreSocketFactory
	                .loadTrustedFactory();
	        schemeRegistry.register(new Scheme("https", sslFactory, 443));
	    }

	    // A random path segment: Math.random() formatted with %f, e.g. 0.123457, becomes 0123457
	    // once the dot is removed.
	    String sCounter = String.format("%f", Math.random()).replace(".", "");

	    String urlString = String.format("https://auth.example/PhoneNumberAuthen/%s", sCounter);

	    HttpPost post = new HttpPost(urlString);
	    post.setHeader("Content-Type", "application/json");
	    post.setHeader("Accept", "application/json");

	    StringEntity input;
		try {
			input = new StringEntity(params[0]);
		} catch (UnsupportedEncodingException e) {
			closeClient(client);
			return null;
		}
	    post.setEntity(input);

	    HttpResponse response;
	    int code;
	    InputStream resultStream;
		try {
			response = client.execute(post);
		    code = response.getStatusLine().getStatusCode();
		    if(code != 200) {
				closeClient(client);
		        return null;
		    }
		    resultStream = response.getEntity().getContent();
		} catch (IOException e) {
			closeClient(client);
			return null;
		}

		// readStream yields "" for an empty body, so a 200 with no content reaches
		// handleAuthResponse as "", which it stores as the expected code.
		String result = readStream(resultStream);
		closeClient(client);

		return result;
  }
	
  /**
   * Closes the client the same way it was chosen in sendAuthRequest. The cast depends on that same
   * platform check having picked AndroidHttpClient.
   */
  private void closeClient(HttpClient httpClient) {
      if(DeviceInfo.isAtLeastIceCreamSandwich()) {
          ClientConnectionManager manager = httpClient.getConnectionManager();
          manager.shutdown();
      }
      else {
          AndroidHttpClient client = (AndroidHttpClient)httpClient;
          client.close();
      }
  }
  
  protected void handleAuthResponse(String result) {
	  // With no listener set, nothing happens, not even a retry.
	  if(authenticator.listener != null) {
		  if (null != result && !"0".equals(result)){
			  if ("1".equals(result)){
				  authenticator.notifyResult(AuthResult.FreePass);
			  } else if ("2".equals(result)){
				  authenticator.listener.onAlreadyVerified();
			  } else {
				  // A code reply clears any pending retry flag before the state moves to
				  // WaitingCode.
				  if (authenticator.retryPending){
					  authenticator.retryPending = false;
				  }
				  authenticator.expectedCode = result;
				  authenticator.state = AuthState.WaitingCode;
				  authenticator.listener.onWaitingForCode();
			  }
		  }
		  else{
			  //we will need to retry:
			  
			  Runnable run = new RetryRunnable(this);
			  // new Handler() binds to the calling thread's looper. Called from onPostExecute,
			  // that puts the retry on the UI thread.
			  Handler			handler = new Handler(); 
			  handler.postDelayed(run, 5000);
		  }
	  }
  }
  
  private String readStream(InputStream stream) {
      String content = "";
      try {
          // The \A delimiter makes next() return the whole stream as one token. An empty stream
          // throws NoSuchElementException, which leaves the empty string.
          content = new Scanner(stream, "UTF-8").useDelimiter("\\A").next();
      } catch (NoSuchElementException e) {
          return content;
      }
      return content;
  }

}
