/*
 * Record of a user number and an array of participant numbers.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class GroupSummary extends BaseRecord{
    public GlobalizedNumber[] participants;
    public GlobalizedNumber user;
}
