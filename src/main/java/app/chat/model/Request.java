/*
 * Request record with a method, headers, an id and a retry count; retryable defaults to true.
 */
package app.chat.model;

public final class Request  extends BaseRecord{
    public String method;
    public String[] headers;
    public int requestId;
    public int retries;
    public boolean retryable = true;

}
