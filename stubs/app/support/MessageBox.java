package app.support;

import android.util.Log;

/**
 * Stand-in for the analytics/crash SDK's message record (type and text), built by MessageTask and
 * ReportTask; its code is not in this tree. It keeps what it is given and logs it.
 */
final class MessageBox {
    final int type;
    String message;

    MessageBox(int type) {
        this.type = type;
    }

    void setMessage(String text) {
        message = text;
        Log.i("CrashConfig", "message " + type + ": " + text);
    }
}
