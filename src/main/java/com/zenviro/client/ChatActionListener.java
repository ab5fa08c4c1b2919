package com.zenviro.client;

import android.view.View;

import mobi.normerio.lib.im.Conversation;

/**
 * Implemented by ZenviroMainActivity to receive chat commands and chat actions.
 */
public interface ChatActionListener {
    void onTextCommand(String content);
    void onChatAction(String eventName, Conversation detail, View trigger);
}
