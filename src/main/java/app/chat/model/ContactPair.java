/*
 * Contact id with two numbers, all final and set once by the constructor; the phone argument
 * becomes first and phone2 becomes second.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class ContactPair extends BaseRecord {
    
    public final int contactId;
    public final GlobalizedNumber first;
    public final GlobalizedNumber second;

    public ContactPair(int contactId, GlobalizedNumber phone, GlobalizedNumber phone2) {
        this.contactId = contactId;
        this.first = phone;
        this.second = phone2;

    }
    
}
