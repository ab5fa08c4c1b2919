/*
 * Chat settings with welcome and footer texts and two permission flags. The only constructor
 * overwrites the true defaults, so callers must supply every value.
 */
package app.chat.model;

public final class ChatOptions extends BaseRecord {
    public String footerText;
    public String welcomeText;
    public boolean allowMessages = true;
    public boolean allowNotifications = true;
    
    public ChatOptions (boolean allowNotifications, boolean allowMessages, String welcomeText, String footerText) {
        this.allowNotifications = allowNotifications;
        this.allowMessages = allowMessages;
        this.welcomeText = welcomeText;
        this.footerText = footerText;
    }
}
