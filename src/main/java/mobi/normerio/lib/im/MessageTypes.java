/*
 * Classifies chat messages by two integer fields of ChatMessageWrapper: most checks read
 * getStatus() as the content type, while the page and avatar checks read getDirection(). The same
 * codes feed three mappings: metric labels in recordSendMetric, recent-list preview text in
 * buildPreview and typeLabel, and notification categories in notificationTypeOf. In each of them a
 * page or avatar direction is tested before the status code.
 */
package mobi.normerio.lib.im;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import app.resources.StringIds;
import com.zenviro.notifications.NotificationType;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.net.ChatMessageWrapper;
import mobi.normerio.lib.serverproxy.TiklService;

/**
 * Message type codes and their helpers.
 */

public final class MessageTypes {
    
    /**
     * Also a case label in notificationTypeOf, so it has to stay a compile-time constant.
     */
    public static final int pageCode = 1;
    private static final int[] pageCodes = new int[]{pageCode};

    private MessageTypes() {
    }

    /**
     * Both -1 and 0 count as unset; buildPreview renders such messages as their own text.
     */
    public static boolean isUnset(int m) {
        return m == -1 || m == 0;
    }

    /**
     * Is type a status post message?
     * 
     * @param type The type of our message
     * 
     * @return True for a status post message
     */
    public static boolean isStatusPostType(final int type) {
        return type == 50;
    }

    /**
     * Reads the status field, not the direction.
     */
    public static boolean isStatusPostMessage(ChatMessageWrapper msg) {
        return isStatusPostType(msg.getStatus());
    }

    public static boolean isUnsetOrLocationMessage(ChatMessageWrapper m) {
        return isUnsetOrLocationType(m.getStatus());
    }

    /**
     * The unset codes plus 40; UnackedResender lets messages passing this test be resent after 5 s
     * instead of 2 minutes.
     */
    public static boolean isUnsetOrLocationType(final int m) {
        return m == -1 || m == 0 || m == 40;
    }

    public static boolean isTextMessage(ChatMessageWrapper m) {
        return isTextType(m.getStatus());
    }

    /**
     * Same test as isUnset: -1 and 0 are both treated as text.
     */
    public static boolean isTextType(int m) {
        return m == -1 || m == 0;
    }
    
    /**
     * Page is marked in the direction field, so this ignores the status code.
     */
    public static boolean isPageMessage(ChatMessageWrapper m) {
        return isPageType(m.getDirection());
    }
    
    public static boolean isPageType(int m) {
    	
        return m == pageCode;
    }

    public static boolean isAudioMessage(ChatMessageWrapper m) {
        return isAudioType(m.getStatus());
    }

    /**
     * ChatAudioPlayer plays 11 through RawAudioPlayer and 10 through MediaPlayer.
     */
    public static boolean isAudioType(int m) {
    	// Handle raw + audio file messages here.
        return m == 10 || 
            m == 11;
    }

    public static boolean isImageType(int m) {
        return m == 20;
    }
    
    public static boolean isVideoType(int m) {
        return m == 30;
    }

    public static boolean isImageOrVideoMessage(ChatMessageWrapper m) {
        return isImageOrVideoType(m.getStatus());
    }

    public static boolean isImageOrVideoType(int m) {
        return isImageType(m) || isVideoType(m);
    }

    public static boolean isLocationMessage(ChatMessageWrapper m) {
        return isLocationType(m.getStatus());
    }
    
    public static boolean isLocationType(int m) {
        return m == 40;
    }
    
    public static boolean isAvatarMessage(ChatMessageWrapper m) {
        return isAvatarType(m.getDirection());
    }
    
    /**
     * Compared against the direction value, like isPageType; notificationTypeOf matches the same 2
     * in its direction switch.
     */
    public static boolean isAvatarType(int m) {
        return m == 2;
    }
    
    public static boolean isVoiceSnapType(final int type) {
        return type == 60;
    }
    
    public static boolean isVoiceSnapMessage(final ChatMessageWrapper msg) {
        return isVoiceSnapType(msg.getStatus());
    }
    
    /**
     * Is this a message we know how to handle?
     * 
     * @param m Our message
     * 
     * @return True for a message we know how to handle
     */
    public static boolean isKnownMessage(ChatMessageWrapper m) {
        return isKnownType(m.getStatus());
    }

    /**
     * Is type a message we know how to handle?
     * 
     * @param type Our message type
     * 
     * @return True for a message we know how to handle
     */
    public static boolean isKnownType(final int type) {
        // Nine accepted codes; typeLabel, recordSendMetric and notificationTypeOf each carry their
        // own list and need updating along with this one.
        return type == -1 ||
            type == 0 ||
            type == 10 ||
            type == 11 ||
            type == 20 ||
            type == 30 ||
            type == 40 ||
            type == 50 ||
            type == 60;
    }
    /**
     * Page and avatar are chosen by direction first, then the status picks the label; statuses
     * outside the listed cases, such as -1 or 10, report nothing.
     */
    public static void recordSendMetric(ChatMessageWrapper msg, int mediaSize, String path) {
        final boolean superGroupMessage = msg.isSuperChat();
        
        // Report chat metrics by message type
        if(MessageTypes.isPageMessage(msg)) { 
            MetricsManager.INSTANCE.reportIncomingChat("Page", superGroupMessage,mediaSize,path);
        } else if (MessageTypes.isAvatarMessage(msg)) {
            MetricsManager.INSTANCE.reportIncomingChat("AvatarChange", superGroupMessage,mediaSize,path);
        } else {
            switch(msg.getStatus()) {
                case 0:
                    MetricsManager.INSTANCE.reportIncomingChat("Text", superGroupMessage,mediaSize,path);
                    break;
                case 11:
                    MetricsManager.INSTANCE.reportIncomingChat("Audio", superGroupMessage,mediaSize,path);
                    break;
                case 20:
                    MetricsManager.INSTANCE.reportIncomingChat("Image", superGroupMessage,mediaSize,path);
                    break;
                case 30:
                    MetricsManager.INSTANCE.reportIncomingChat("Video", superGroupMessage,mediaSize,path);
                    break;
                case 40:
                    MetricsManager.INSTANCE.reportIncomingChat("Location", superGroupMessage,mediaSize,path);
                    break;
                case 50:
                    MetricsManager.INSTANCE.reportIncomingChat("StatusChange", superGroupMessage,mediaSize,path);
                    break;
                case 60:
                    MetricsManager.INSTANCE.reportIncomingChat("VoiceSnap", superGroupMessage,mediaSize,path);
                    break;
                default:
                    break;
            }
        }
    }
    
    /**
     * Page and avatar directions, then status post, take priority over the type; unset types show
     * the message text, others their label. E.g. type 20 with direction 0 gives the picture label,
     * type 0 with direction 1 the page label.
     */
    public static Spanned buildPreview(int type, int direction, String text) {
        if (isPageType(direction)) {
            return new SpannableStringBuilder(TiklService.appContext.getString(StringIds.talkrayrecent_page));
        } else if (MessageTypes.isAvatarType(direction)) {
            return new SpannableStringBuilder(TiklService.appContext.getString(StringIds.talkrayrecent_avatar_change));
        } else if (MessageTypes.isStatusPostType(type)) {
            return new SpannableStringBuilder(TiklService.appContext.getString(StringIds.talkrayrecent_status_post));
        }
        
        if (MessageTypes.isUnset(type)) {
            return Conversation.toSpanned(text);
        } else {
            return new SpannableStringBuilder(typeLabel(type));
        }
    }
    
    /**
     * Unknown codes, and -1 and 0, give an empty string; buildPreview never reaches here with -1
     * or 0 because it tests isUnset first.
     */
    public static String typeLabel(int type) {
        switch (type) {
            case 10:
            case 11: 
                return TiklService.appContext.getString(StringIds.talkrayrecent_audio);
            case 30:
                return  TiklService.appContext.getString(StringIds.talkrayrecent_video);
            case 20:
                return TiklService.appContext.getString(StringIds.talkrayrecent_picture);
            case 40:
                return TiklService.appContext.getString(StringIds.talkrayrecent_location);
            case 50:
                return TiklService.appContext.getString(StringIds.talkrayrecent_status_post);
            case 60:
                return TiklService.appContext.getString(StringIds.talkrayrecent_voicesnap);
            default:
                return "";
        }
    }
    
    public static NotificationType notificationType(final ChatMessageWrapper msg) {
        return notificationTypeOf(msg.getStatus(), msg.getDirection());
    }
    
    /**
     * Direction wins: 1 gives PAGE and 2 AVATAR whatever the status. Otherwise 40 is grouped with
     * audio as MEDIA_MESSAGE, 20 and 30 share IMAGE_VIDEO_MESSAGE, and every other status, unknown
     * ones included, falls back to TEXT_MESSAGE.
     */
    public static NotificationType notificationTypeOf(final int status, final int dir) {
        // Declared final without a value; the compiler checks that each branch below assigns it
        // exactly once.
        final NotificationType type;
        switch (dir) {
            case pageCode:
                type = NotificationType.PAGE;
                break;
            case 2:
                type = NotificationType.AVATAR;
                break;
            default: {
                switch (status) {
                    case 50:
                        type = NotificationType.ACCOUNT_STATUS_POST;
                        break;
                    case 10:
                    case 11:
                    case 40:
                        type = NotificationType.MEDIA_MESSAGE;
                        break;
                    case 20:
                    case 30:
                        type = NotificationType.IMAGE_VIDEO_MESSAGE;
                        break;
                    case 60:
                        type = NotificationType.VOICE_SNAP;
                        break;
                    default:
                        type = NotificationType.TEXT_MESSAGE;
                        break;
                }
                break;
            }
        }
        
        return type;
    }

}
