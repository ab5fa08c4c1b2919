package com.zenviro.notifications;

import static com.zenviro.notifications.NotificationType.*;
import static mobi.normerio.lib.serverproxy.TiklService.appContext;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import app.resources.StringIds;

import app.chat.ChatTable;

import app.call.CallController;

import app.screen.ScreenUtils;

import config.Prefs;

import app.flavor.AppFlavor;

import telephony.DeviceInfo;
import telephony.GlobalizedNumber;

import profile.ProfileNames;
import profile.ProfileType;
import profile.avatar.ServerConfig;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import mobi.normerio.lib.im.Conversation;

/**
 * All notification should be routed through here so they can be properly translated for
 * handling by wearable devices.
 */
public final class NotificationPoster {

    /**
     * Pending items, keyed by chat hash for id-526 types and by type tag otherwise. Entries are
     * removed only by clear(), and each enqueue reposts every non-empty group.
     */
    private static final ConcurrentHashMap<String, ArrayList<NotificationItem>> pendingByChat
            = new ConcurrentHashMap<String, ArrayList<NotificationItem>>();

    /**
     * Together with lastMissedCallTime, this drops repeat missed-call posts within one minute.
     */
    private static String lastCallHash = null;
    private static long lastMissedCallTime = 0;
    private static long lastToneTime = 0;

    public static void clear() {
        NotificationManagerCompat.from(appContext).cancelAll();
        // Also forgets pending groups, so later enqueues do not repost old items.
        pendingByChat.clear();
    }

    public static void cancelIncomingCalls() {
        // Incoming calls are posted with tag INCOMING_CALL.tag and id 0, so the cancel must use
        // the same pair.
        NotificationManagerCompat.from(appContext).cancel(INCOMING_CALL.tag, 0);
        Map<String, ArrayList<NotificationItem>> pendingAlerts = pendingByChat;
        ArrayList<NotificationItem> itms = pendingAlerts.get(INCOMING_CALL.tag);
        if (itms != null) {
            // An emptied list is skipped by postPendingNotifications, so the call is not reposted
            // on the next enqueue.
            itms.clear();
        }
    }

    /**
     * The call is over: its ongoing-call notification goes, the same way as cancelIncomingCalls.
     */
    public static void cancelOngoingCall() {
        NotificationManagerCompat.from(appContext).cancel(ONGOING_CALL.tag, 0);
        ArrayList<NotificationItem> itms = pendingByChat.get(ONGOING_CALL.tag);
        if (itms != null) {
            itms.clear();
        }
    }

    /**
     * Send a 'missed call' notification; each call counts one. reasonRes is the string resource
     * saying why the call was missed (in_zenviro_call, in_phone_call, did_not_answer_call), which
     * the notification does not show: it says who called.
     */
    public static void notifyMissedCall(final GlobalizedNumber number, final String chatHash, final int reasonRes) {
        // Skips only when chatHash equals lastCallHash and fewer than 60,000 ms (1000 × 60) have
        // passed.
        if (lastCallHash == null ||
                !lastCallHash.equals(chatHash) ||
                (System.currentTimeMillis() - lastMissedCallTime) >= (1000L * 60L)) {
            lastCallHash = chatHash;
            Conversation conversation = Conversation.getByHash(chatHash);
            if (conversation != null) {
                // The missed call is recorded in the conversation before the notification is
                // queued.
                conversation.sendMissedCall(number);
            }
            lastMissedCallTime = System.currentTimeMillis();
            NotificationItem msg = new NotificationItem(number, chatHash, null, MISSED_CALL, 1, null);
            NotificationPoster.enqueue(msg);
        }
    }


    /**
     * Enqueue a message to be posted.  This supports groups of messages.
     */
    public static void enqueue(final NotificationItem item) {
        // Non-call chat items are dropped when the chat has no conversation or its notification
        // timeout is still in the future.
        if (NotificationType.isNotCallType(item.type) && item.chatHash != null) {
            Conversation session = Conversation.getByHash(item.chatHash);
            if (session == null || ChatTable.getNotificationTimeout(session.getChatHash()) > System.currentTimeMillis()) {
                return;
            }
        }
        if(AppFlavor.isZenviro() && item.chatHash!=null){//do not allow notifications for blocked zenviro users
            Conversation session = Conversation.getByHash(item.chatHash);
            boolean discard = session==null || session.isBlocked();
            if(discard)return;
        }

        String groupTag = item.type.tag;
        // An id-526 item needs a non-null chatHash, because ConcurrentHashMap rejects null keys.
        // Other types share one group per tag, e.g. all system messages.
        if (item.type.id == 526){
            groupTag = item.chatHash; //chat items are grouped by chat hash
        }

        ArrayList<NotificationItem> group = pendingByChat.get(groupTag);
        if (group == null) {
            group = new ArrayList<NotificationItem>();
            pendingByChat.put(groupTag, group);
        }
        group.add(item);
        // Reposts every group, not only the one just changed.
        postPendingNotifications();
    }

    /**
     * Loads the avatar of an AVATAR item, then enqueues the item; any other item is enqueued at once.
     */
    public static void post(final NotificationItem item) {
        loadAvatarThen(item, new EnqueueCallback());
    }

    /**
     * Post all pending notifications for each chat id.
     */
    private static void postPendingNotifications() {
        Set<String> keys = pendingByChat.keySet();
        for (String key : keys) {
            ArrayList<NotificationItem> group = pendingByChat.get(key);
            // Lists emptied by cancelIncomingCalls stay in the map and are skipped here.
            if (group.size() == 0) continue;
            NotificationItem notificationMessage = group.get(0);
            if (notificationMessage != null) {
                // The first item decides the style for the whole group. Chat groups hold only
                // id-526 types, none of which are alerts.
                if (notificationMessage.type.isAlertType()) {
                    postAlertGroup(group, key);
                } else {
                    postSummaryGroup(group, key);
                }
            }
        }
    }

    /**
     * Posts with the group key as tag and id 0, so each post replaces the previous alert for that
     * key. An item whose hash has no conversation is not shown; an item of no chat (null hash) is.
     */
    private static void postAlertGroup(ArrayList<NotificationItem> group, final String key) {
        NotificationItem item = group.get(0);
        Conversation session = Conversation.getByHash(item.chatHash);
        if (session == null && item.chatHash != null) return;

        NotificationCompat.Builder builder = item.buildAlertBuilder();
        builder = applyAlertSettings(group, builder, key, session);
        Notification notification;
        // Incoming calls are bridged to wear on JB MR2 and later. Ongoing, system and upgrade
        // alerts stay on the device only.
        if (INCOMING_CALL.tag.equals(key)) {
            NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender();
            if (DeviceInfo.isAtLeastJellyBeanMr2()) {
                builder.extend(wearableExtender);
            }
            notification = builder.build();
        } else {
            if (ONGOING_CALL.tag.equals(key)) {
                //do not alert on wear for ongoing call
                builder.setLocalOnly(true);
            } else if (SYSTEM_MESSAGE.tag.equals(key) || UPGRADE_MESSAGE.tag.equals(key)) {
                builder.setLocalOnly(true);
            } else {
                //allow displaying alerts on wear
                NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender();
                if (DeviceInfo.isAtLeastJellyBeanMr2()) {
                    builder.extend(wearableExtender);
                }
            }
            notification = builder.build();
        }
        NotificationManagerCompat.from(appContext).notify(key, 0, notification);
    }

    private static void postSummaryGroup(final ArrayList<NotificationItem> group, final String key) {
        if (group == null) return;
        if (group.size() <= 0) return;
        // The newest item supplies the title, icon and intent. The whole group feeds the inbox
        // lines.
        NotificationItem item = group.get(group.size() - 1);
        Conversation session = Conversation.getByHash(item.chatHash);
        if (session == null) {
            // An item of no chat (an invite or re-engage reminder) has no summary: it is shown alone.
            if (item.chatHash == null) postAlertGroup(group, key);
            return;
        }
        Notification notification;
        NotificationCompat.Builder summaryBuilder = item.buildSummaryBuilder();
        summaryBuilder = applyAlertSettings(group, summaryBuilder, key, session);
        NotificationCompat.Builder builder = item.buildDetailBuilder(session);
        NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender();
        NotificationCompat.Builder simpleBuilder = item.buildSimpleBuilder(session);
        summaryBuilder.setGroup("com.zenviro.client.notifications.wearable.group");
        summaryBuilder.setGroupSummary(true);
        // The summary is marked as the group summary and local only, so it is not bridged to a
        // wearable.
        summaryBuilder.setLocalOnly(true);

        builder.setGroup("com.zenviro.client.notifications.wearable.group");

        Intent intent = new Intent(appContext, ZenviroWearNotificationIntentReceiver.class);
        intent.setAction("com.zenviro.client.notifications.wearable.WEAR_DELETED");
        intent.putExtra("com.zenviro.client.notifications.wearable.CHAT_HASH", session.getChatHash());
        // The request code is the chat hash's hashCode, so FLAG_CANCEL_CURRENT replaces only the
        // delete intent of the same chat.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, session.getChatHash().hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setDeleteIntent(pendingIntent);
        builder.extend(wearableExtender);
        notification = summaryBuilder.build();
        // The tag is the group key and the id is the chat hash's hashCode, so reposting the same
        // chat replaces its summary; the detail for a wearable goes beside it under the next id.
        NotificationManagerCompat.from(appContext).notify(key, session.getChatHash().hashCode(), notification);
        NotificationManagerCompat.from(appContext).notify(key, session.getChatHash().hashCode() + 1, builder.build());

    }

    /**
     * Sound and the ongoing flag come from the newest item. Order matters: later steps clear a
     * sound set earlier.
     */
    private static NotificationCompat.Builder applyAlertSettings(ArrayList<NotificationItem> group, NotificationCompat.Builder builder, final String key, final Conversation session) {
        NotificationItem item = group.get(group.size() - 1);
        // During a call, no sound or vibration is set, only the default lights.
        boolean inSession = CallController.INSTANCE.isInSession();
        builder.setSound(null);
        if (!inSession) {
            builder.setOngoing(false)
                    .setLights(Color.GREEN, 2000, 2000)
                    .setSound(item.type.sound);
            if (Prefs.getBoolean2("vibrate", true)) { // only vibrate when the vibrate setting is enabled
                builder.setVibrate(new long[]{0, 250, 250, 250});
            }
        } else {
            if (item.type.ongoing) {
                builder.setOngoing(true).setDefaults(Notification.DEFAULT_LIGHTS);
            } else {
                builder.setOngoing(false).setDefaults(Notification.DEFAULT_LIGHTS);
            }
        }
        // Call alerts never carry the type sound.
        if (INCOMING_CALL.tag.equals(key) || ONGOING_CALL.tag.equals(key)) {
            builder.setSound(null);
        }
        // Sound and vibration play at most once per 7000 ms across all groups, and a silenced post
        // does not restart the window. Example: a tone at 0 s leaves posts at 3 s and 6 s silent,
        // and one at 7 s plays.
        long tonesDiff = System.currentTimeMillis() - lastToneTime;
        if (!Prefs.getBoolean2("conversation_tones", true) || !(tonesDiff >= 7000)) {
            // tones are off or the last tone was too recent
            builder.setVibrate(new long[]{0});
            builder.setSound(null);
        }
        else {
            lastToneTime = System.currentTimeMillis();
        }
        // Picture types show the newest item's image. Other types list every item in an inbox
        // style.
        if(item.type == IMAGE_VIDEO_MESSAGE || item.type == VOICE_SNAP){
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(item.loadPicture()));
        }else{
            builder.setStyle(buildInboxStyle(group, session));
        }
        return builder;
    }

    /**
     * Loads the avatar of an AVATAR item from the server, then runs the callback.
     * @param item to set
     * @param callback to run when done
     */
    static void loadAvatarThen(final NotificationItem item, final NotificationCallback callback) {
        // 64 dp square, e.g. 192 px at density 3.0.
        int sizePx = (int) ScreenUtils.dpToPx(64.0F);
        String url = ServerConfig.HOST + ProfileNames.buildKey(item.sender, ProfileType.Avatar);
        // Other items have nothing to load: the callback runs at once.
        if(AVATAR == item.type){
            UrlImageViewHelper.loadUrlDrawable(appContext, url, new AvatarLoadCallback(callback, item));
        } else {
            callback.onItemReady(item);
        }
    }

    /**
     * One line per item, in group order. In group chats, text, picture, page and voice snap lines
     * include the sender name.
     */
    static NotificationCompat.InboxStyle buildInboxStyle(ArrayList<NotificationItem> group, Conversation session) {
        Context ctx = appContext;
        // An item of no chat has no session: it reads as one-to-one.
        boolean isGroup = session != null && session.isGroup();
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        String messages = ctx.getString(StringIds.new_messages);
        inboxStyle.setSummaryText(messages);
        String groupTmp = null;
        for (NotificationItem current : group) {
            if (TEXT_MESSAGE == current.type && isGroup) {
                groupTmp = ctx.getString(StringIds.talkraynotification_group_text, current.friendName, current.messageText);
                inboxStyle.addLine(groupTmp);
            } else if (IMAGE_VIDEO_MESSAGE == current.type) {
                if (isGroup) {
                    groupTmp = ctx.getString(StringIds.talkraynotification_group_picture, current.friendName);
                    inboxStyle.addLine(groupTmp);
                } else {
                    groupTmp = ctx.getString(StringIds.talkraynotification_picture);
                    inboxStyle.addLine(groupTmp);
                }
            } else if (PAGE == current.type) {
                if (isGroup) {
                    groupTmp = ctx.getString(StringIds.talkraynotification_page, current.friendName);
                    inboxStyle.addLine(groupTmp);
                } else {
                    groupTmp = ctx.getString(StringIds.talkraynotification_single_page);
                    inboxStyle.addLine(groupTmp);
                }
            } else if (VOICE_SNAP == current.type) {
                if (isGroup) {
                    groupTmp = ctx.getString(StringIds.talkraynotification_group_voicesnap, current.friendName);
                    inboxStyle.addLine(groupTmp);
                } else {
                    groupTmp = ctx.getString(StringIds.talkraynotification_voicesnap);
                    inboxStyle.addLine(groupTmp);
                }
            } else {
                inboxStyle.addLine(current.messageText);
            }
        }
        return inboxStyle;
    }

}
