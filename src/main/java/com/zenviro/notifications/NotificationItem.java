/*
 * Builds the display data for one notification. The constructor resolves the sender's name, fills
 * in default text from the type, builds the tap intent and picks a large icon from the cached
 * server avatar, the contact photo or a shared default. The poster then asks the same item for
 * alert, summary, detail or simple NotificationCompat builders, and each of these reads the fields
 * the constructor filled. The chat hash must be set before the pending intent is built, because
 * buildPendingIntent both reads it and may fill it from the sender's session. Static state shared
 * by all items holds the default avatar, the small icon and the fallback sender name.
 */
package com.zenviro.notifications;

import static com.zenviro.notifications.NotificationType.*;
import static mobi.normerio.lib.serverproxy.TiklService.appContext;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.NotificationCompat;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.StringIds;

import app.chat.tasks.ContactResolver;

import app.flavor.AppFlavor;

import app.screen.ScreenUtils;

import app.storage.FileUtils;

import support.IntentFactory;

import profile.ProfileNames;
import profile.ProfileType;
import profile.avatar.ServerConfig;

import telephony.DeviceInfo;
import telephony.GlobalizedNumber;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import mobi.normerio.lib.im.ChatManager;
import mobi.normerio.lib.im.Conversation;
import mobi.normerio.lib.serverproxy.TiklService;
import mobi.normerio.lib.ui.BitmapLoader;

/**
 * A representation of notification display details.
 */
public final class NotificationItem {
    NotificationType type;
    String messageText;
    GlobalizedNumber sender;
    String friendName;
    int count;
    Uri imagePath;
    Bitmap largeIcon;
    PendingIntent contentIntent;
    /**
     * Loaded once when the class initializes and shared by every item as the large icon until an
     * avatar is found.
     */
    static Bitmap defaultAvatar = BitmapLoader.getDefaultIcon();
    static int smallIconRes;
    /**
     * Used as the title when no contact name resolves for the sender.
     */
    static String defaultSenderName;
    
    /**
     * Null until a hash is given, or until buildPendingIntent fills it from the sender's session;
     * it keys the intent extra, the request code and every conversation lookup.
     */
    String chatHash = null;
    
    static {
        DeviceInfo.isAtLeastHoneycombMr1();
        smallIconRes = DrawableIds.zenviro_icon;
        // Resolved through the app context, so that context must exist before this class is first
        // used.
        defaultSenderName = appContext.getResources().getString(AppFlavor.zapvoiceLayoutId);
    }

    public NotificationItem(final GlobalizedNumber number, final String hash, final String text, final NotificationType type, final int count, final Uri imagePath) {
        this.sender = number;
        // buildPendingIntent reads chatHash and fills it only when it is null, so a hash given
        // here takes precedence over the session lookup.
        this.chatHash = hash; //Important to set chat hash before building pending intent
        this.messageText = text;
        this.type = type;
        this.count = count;
        this.imagePath = imagePath;
        
        this.contentIntent = buildPendingIntent(this.type, null);
        
        // A null sender skips the contact lookup and falls through to defaultSenderName.
        if (this.sender != null) {
            this.friendName = ContactResolver.resolveDisplayName(this.sender.countryCode, this.sender.number);
        }

        if (this.friendName == null) {
            this.friendName = defaultSenderName;
        }
        // Types that carry their own text keep it, and fall back to the type's formatted title
        // only when it is null or empty. All other types always take the formatted title and
        // discard any given text. For example, a MISSED_CALL built with null text gets the
        // missed-call resource formatted with friendName.
        if(TEXT_MESSAGE==type || SYSTEM_MESSAGE==type || INVITE_MESSAGE==type || 
                CHATROOM_INVITE==type || CHATROOM_LEAVE==type || SYSTEM_MESSAGE==type
                || UPGRADE_MESSAGE==type){
            if(this.messageText==null || "".equals(this.messageText)){
                this.messageText = type.formatText(friendName);//need to have a default message
            }
        }else{
            this.messageText = type.formatText(friendName);
        }

        // Starts from the shared default, so types not listed below keep the default icon; AVATAR
        // items get theirs later through the poster's load.
        this.largeIcon = defaultAvatar;

        // These types look up the avatar synchronously during construction, which reads sender and
        // falls back to sender.number when no cached avatar file decodes.
        if (FRIEND_JOINED == this.type
                || TEXT_MESSAGE == this.type
                || PAGE == this.type
                || MEDIA_MESSAGE == this.type
                || INCOMING_CALL == this.type
                || IMAGE_VIDEO_MESSAGE == this.type
                || MISSED_CALL == this.type
                || CHATROOM_INVITE == this.type
                || CHATROOM_LEAVE == this.type
                || VOICE_SNAP == this.type) {
            //NOTE: AVATAR items load their avatar in NotificationPoster.loadAvatarThen
            refreshLargeIcon();
        }
    }

    @Override
    public String toString() {
        return "from: " + sender + ";\n" +
                "hash: " + chatHash + ";\n" +
                "messageText: " + messageText + ";\n" +
                "type: " + type + ";\n" +
                "imgPath: " + imagePath + ";\n" +
                "friendName: " + friendName + ";\n";
    }


    /**
     * Request code starts as the type's hashCode, plus the action's hashCode when an action is
     * given. It is replaced by the chat hash's hashCode (plus the action's) once a hash is known,
     * so FLAG_CANCEL_CURRENT replaces only the earlier intent with that same code.
     */
    private PendingIntent buildPendingIntent(final NotificationType type, final String action) {
        Context ctx = TiklService.appContext;
        Intent intent = new Intent(ctx, type.targetActivity);
        intent.putExtra("LaunchEvent", type.eventName);
        
        int intentRequest = type.hashCode();
        if(action!=null){
            intent.putExtra(action, action);
            intentRequest += action.hashCode();
        }
        
        // Writes the chatHash field as a side effect, which the later builders and the poster's
        // grouping then see.
        if ( chatHash == null && sender != null) {
            Conversation session = ChatManager.INSTANCE.getSession(sender);
            if (session != null) {
                chatHash = session.getChatHash();
            }
        }
        
        if(chatHash!=null){
            new StringBuilder("intent chatHash: ").append(chatHash);
            intent.putExtra("ZenviroTiklChatID", chatHash);
            // With a known chat hash and no action, the type's hashCode is dropped: every type in
            // one chat gets the same request code.
            intentRequest = (action==null)? chatHash.hashCode() : action.hashCode()+chatHash.hashCode();
        }
        new StringBuilder("buildPendingIntent intent request: ").append(intentRequest).append(" hash: ").append(chatHash);
        
        PendingIntent pendingIntent;
        // Upgrade messages open the market intent with code 0 and update it in place. Incoming
        // calls open the call intent with fixed code 1, cancelling any earlier one. Only the other
        // types use the intent built above.
        if(NotificationType.UPGRADE_MESSAGE == type){
            pendingIntent = PendingIntent.getActivity(ctx, 0, IntentFactory.marketIntent(), PendingIntent.FLAG_UPDATE_CURRENT);
        }else if(INCOMING_CALL == type){
            Intent notificationIntent = IntentFactory.callIntent(appContext);
            pendingIntent = PendingIntent.getActivity(appContext, 1, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        }else{ 
            pendingIntent = PendingIntent.getActivity(ctx, intentRequest, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        return pendingIntent;
    }

    /**
     * Prefers the conversation's title over the sender's name. Sound, lights, vibration and style
     * are added afterwards by the poster's applyAlertSettings.
     */
    NotificationCompat.Builder buildAlertBuilder() {
        Conversation session = Conversation.getByHash(chatHash);
        String chatTitle = null; 
        if(session!=null){
            chatTitle = session.getTitle();
        }
        Context ctx = TiklService.appContext;
        NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(ctx);
        nBuilder.setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(chatTitle!=null? chatTitle : friendName) //override app title by chat title
                .setContentText(messageText)
                .setTicker(messageText)
                .setPriority(type.priority);
        nBuilder.setContentIntent(contentIntent);
        nBuilder.setColor(ctx.getResources().getColor(ColorResources.intlorange_primary));
        nBuilder.setSmallIcon(smallIconRes);
        return nBuilder;
    }

    /**
     * Returns null when the chat hash has no conversation. The number shown is the conversation's
     * unread count, not this item's count field.
     */
    NotificationCompat.Builder buildSummaryBuilder() {
        Conversation session = Conversation.getByHash(chatHash);
        if (session == null) return null;
        NotificationCompat.Builder builder;
        Context ctx = TiklService.appContext;
        builder = new NotificationCompat.Builder(ctx);
        String messages = ctx.getString(StringIds.new_messages);
        String tempTitle = session.getTitle();
        builder.setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(tempTitle == null ? defaultSenderName : tempTitle)
                .setContentText(messages)
                .setTicker(messages)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setLargeIcon(defaultAvatar)
                .setNumber(session.getUnreadCount())
                .setSmallIcon(smallIconRes)
                .setWhen(System.currentTimeMillis());

        // Overrides the defaultAvatar set in the chain above, so this item's icon is the one
        // shown.
        builder.setLargeIcon(largeIcon);
        builder.setColor(ctx.getResources().getColor(ColorResources.intlorange_primary));
        builder.setContentIntent(contentIntent);
        return builder;
    }

    /**
     * Builds the per-message notification. Pictures and voice snaps show the decoded image in
     * big-picture style and replace the text with a caption naming the sender; pages get a fixed
     * caption. The vibration pattern starts at once, then runs 250 ms on, 250 ms off and 250 ms
     * on.
     */
    NotificationCompat.Builder buildDetailBuilder(final Conversation session) {
        if (session == null) return null;
        NotificationCompat.Builder builder;
        Context ctx = TiklService.appContext;
        builder = new NotificationCompat.Builder(ctx);
        builder.setColor(ctx.getResources().getColor(ColorResources.intlorange_primary));
        builder.setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(friendName)
                .setContentText(messageText)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setLargeIcon(largeIcon)
                .setSmallIcon(smallIconRes)
                .setVibrate(new long[]{0, 250, 250, 250});

        if (type == IMAGE_VIDEO_MESSAGE) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(loadPicture()));
            String picturecaption = ctx.getString(StringIds.talkraynotification_picture, friendName);
            builder.setContentText(picturecaption);
        } else if (type == VOICE_SNAP) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(loadPicture()));
            String picturecaption = ctx.getString(StringIds.talkraynotification_voicesnap, friendName);
            builder.setContentText(picturecaption);
        } else if (type == NotificationType.PAGE) {
            String pageCaption = ctx.getString(StringIds.talkraynotification_single_page);
            builder.setContentText(pageCaption);
        }
        builder.setContentIntent(contentIntent);
        return builder;
    }

    /**
     * Carries no text or intent, only title, icon, color and vibration.
     */
    NotificationCompat.Builder buildSimpleBuilder(final Conversation session) {
        NotificationCompat.Builder builder;
        Context ctx = TiklService.appContext;
        builder = new NotificationCompat.Builder(ctx);
        builder.setColor(ctx.getResources().getColor(ColorResources.intlorange_primary));
        builder.setContentTitle(friendName);
        builder.setLargeIcon(largeIcon);
        builder.setVibrate(new long[]{0, 250, 250, 250});
        // A given session's title overrides the sender name set above.
        if (session != null) {
            builder.setContentTitle(session.getTitle());
        }
        return builder;
    }

    /**
     * Requires a non-null imagePath. BitmapFactory returns null when the file is missing or cannot
     * be decoded.
     */
    Bitmap loadPicture() {
        return BitmapFactory.decodeFile(imagePath.getPath());
    }

    /**
     * Tries three sources in order: the locally cached server avatar file, decoded scaled for 64
     * dp, then the contact's photo URI, then the shared default. The cache path comes from
     * ServerConfig.HOST joined with the sender's avatar key.
     */
    private Bitmap loadAvatar() {
        int sizePx = (int) ScreenUtils.dpToPx(64.0F);

        String url = ServerConfig.HOST + ProfileNames.buildKey(sender, ProfileType.Avatar);
        String path = FileUtils.getUrlImagePath(appContext, url);
        File imgFile = new File(path);
        
        Bitmap bitmap = BitmapLoader.decodeScaledBitmap(imgFile, sizePx);
        if (bitmap == null) {
            String photoUri = ContactResolver.getPhotoUriForNumber(sender.number);
            Uri uri = photoUri != null ? Uri.parse(photoUri) : null;
            if (uri != null) {
                try {
                    // The contact photo is returned at full size, unlike the scaled cached avatar.
                    return MediaStore.Images.Media.getBitmap(appContext.getContentResolver(), uri);
                } catch (FileNotFoundException ignore) {
                    // falls back to the default avatar
                } catch (IOException e) {
                    // falls back to the default avatar
                }
            }
            // Reached when there is no photo URI or reading it throws.
            bitmap = defaultAvatar;
        }
        return bitmap;
    }

    /**
     * Keeps the current icon when the lookup yields null, for example when the default avatar
     * itself is null.
     */
    public void refreshLargeIcon() {
        Bitmap bitmap = loadAvatar();
        if(bitmap != null){
            largeIcon = bitmap;
        }
    }

}
