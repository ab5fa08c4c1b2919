/*
 * Lists each notification kind with its settings. These are an id whose decimal text is the
 * grouping tag, the launch event put into tap intents, a NotificationCompat priority, whether the
 * kind stays ongoing during a call, the activity a tap opens, a title string resource and an alert
 * sound. Eleven kinds share id 526, and the poster regroups those by chat hash. The helper methods
 * decide how titles are formatted, which kinds count as calls and which kinds post as a standalone
 * alert rather than a per-chat summary.
 */
package com.zenviro.notifications;

import static mobi.normerio.lib.serverproxy.TiklService.appContext;

import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import app.resources.StringIds;

import app.screen.ScreenUtils;

import app.flavor.AppFlavor;

import com.zenviro.client.CallActivity;

import mobi.normerio.lib.audio.NotificationPlayer;

/**
 * Defines the various types of notification messages that can be sent and
 * maps them to a static tag. Also contains some "defaults".
 * <p/>
 * Basically this just unifies all the different notification types together.
 *
 * @see com.zenviro.notifications.NotificationItem
 */
public enum NotificationType {

    /**
     * Every constant is built when the enum class initializes, so NotificationPlayer, ScreenUtils
     * and the flavor resources are read at that moment. Priority 1 is NotificationCompat's high, 2
     * is max and -1 is low.
     */
    FRIEND_JOINED(526, "FriendJoined", 1, false, ScreenUtils.getMainActivityClass(), StringIds.friend_joined_zapvoice, NotificationPlayer.getInstance().getMissedTextUri()),
    TEXT_MESSAGE(526, "Chat", 1, false, ScreenUtils.getMainActivityClass(), chatMessageResource(), NotificationPlayer.getInstance().getMissedTextUri()),
    PAGE(526, "Paging", 1, false, ScreenUtils.getMainActivityClass(), StringIds.talkraynotification_page, NotificationPlayer.getInstance().getDefaultMessageUri()),
    IMAGE_VIDEO_MESSAGE(526, "Chat", 1, false, ScreenUtils.getMainActivityClass(), chatMessageResource(), NotificationPlayer.getInstance().getMissedTextUri()),
    MEDIA_MESSAGE(526, "Chat", 1, false, ScreenUtils.getMainActivityClass(), chatMessageResource(), NotificationPlayer.getInstance().getMissedTextUri()),
    /**
     * The only kind with no sound; it also has the top priority, 2.
     */
    INCOMING_CALL(527, "IncomingCall", 2, false, CallActivity.class, StringIds.talkraycall_title, null),
    /**
     * The only kind marked ongoing, so while a call session is active the poster keeps its
     * notification from being swiped away.
     */
    ONGOING_CALL(528, "OngoingCall", 1, true, ScreenUtils.getMainActivityClass(), StringIds.talkraycall_ongoing, NotificationPlayer.getInstance().getMissedTextUri()),
    MISSED_CALL(526, "MissedCall", 1, false, ScreenUtils.getMainActivityClass(), StringIds.missed_zenviro_call_from, NotificationPlayer.getInstance().getMissedTextUri()),
    SYSTEM_MESSAGE(530, "SystemMsg", -1, false, ScreenUtils.getMainActivityClass(), AppFlavor.zapvoiceLayoutId, NotificationPlayer.getInstance().getMissedTextUri()),
    INVITE_MESSAGE(531, "InviteMsg", -1, false, ScreenUtils.getMainActivityClass(), AppFlavor.zapvoiceLayoutId, NotificationPlayer.getInstance().getMissedTextUri()),
    UPGRADE_MESSAGE(532, "UpgradeMsg", -1, false, ScreenUtils.getMainActivityClass(), AppFlavor.zapvoiceLayoutId, NotificationPlayer.getInstance().getMissedTextUri()),
    AVATAR(526, "Avatar", 1, false, ScreenUtils.getMainActivityClass(), StringIds.talkraynotification_avatar_change, NotificationPlayer.getInstance().getDefaultMessageUri()),
    CHATROOM_INVITE(526, "ChatroomInvite", 1, false, ScreenUtils.getMainActivityClass(), StringIds.talkraynotification_chatroom_invite_you, NotificationPlayer.getInstance().getMissedTextUri()),
    CHATROOM_LEAVE(526, "ChatroomLeave", 1, false, ScreenUtils.getMainActivityClass(), StringIds.talkraynotification_chatroom_leave, NotificationPlayer.getInstance().getMissedTextUri()),
    ACCOUNT_STATUS_POST(526, "AcccountStatus", 1, false, ScreenUtils.getMainActivityClass(), StringIds.talkraynotification_status_change, NotificationPlayer.getInstance().getDefaultMessageUri()),
    VOICE_SNAP(526, "Chat", 1, false, ScreenUtils.getMainActivityClass(), chatMessageResource(), NotificationPlayer.getInstance().getMissedTextUri());

    /**
     * Not unique across kinds; poster code tests id 526 to switch grouping from the tag to the
     * chat hash.
     */
    final int id;
    final String tag;
    final String eventName;
    final int priority;
    final boolean ongoing;
    final Class<? extends FragmentActivity> targetActivity;
    final int titleRes;
    final Uri sound;

    NotificationType(final int id, final String eventName, final int priority, final boolean ongoing, final Class<? extends FragmentActivity> targetActivity, final int titleRes, final Uri sound) {
        this.id = id;
        // The decimal text of id, so 526 gives "526" and kinds with equal ids share one
        // notification tag.
        this.tag = new Integer(this.id).toString();
        this.eventName = eventName;
        this.priority = priority;
        this.ongoing = ongoing;
        this.targetActivity = targetActivity;
        this.titleRes = titleRes;
        this.sound = sound;
    }

    /**
     * Format a resource using provided text.
     */
    String formatText(final String text) {
        // System, call and upgrade titles are formatted without an argument, so the given text is
        // dropped. Other kinds insert the text, usually the sender's name, into their title
        // resource.
        String form = SYSTEM_MESSAGE != this && INCOMING_CALL != this && ONGOING_CALL != this && UPGRADE_MESSAGE != this?
                String.format(appContext.getString(titleRes), text):
                    String.format(appContext.getString(titleRes));
        return form;
    }

    /**
     * True for every kind except the two call kinds; enqueue applies chat mute timeouts only when
     * this holds.
     */
    static boolean isNotCallType(NotificationType type) {
        return (INCOMING_CALL != type && ONGOING_CALL != type);
    }

    /**
     * The single title resource for all chat-message kinds.
     */
    private static int chatMessageResource() {
        return StringIds.new_zapvoice_chat_message;
        
    }

    /**
     * Alert kinds post as one notification per tag with id 0. All other kinds go through the
     * per-chat summary path.
     */
    protected boolean isAlertType() {
        // calls, system and upgrade messages are posted as alerts
        return INCOMING_CALL == this || ONGOING_CALL == this || SYSTEM_MESSAGE == this || UPGRADE_MESSAGE == this;
    }


}
