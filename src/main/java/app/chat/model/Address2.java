/*
 * Serializable record with a host, port, path and a secure flag that defaults to false.
 */
package app.chat.model;

public final class Address2 extends BaseRecord{
    public boolean secure = false;
    public String path;
    public String host;
    public int port;
}
