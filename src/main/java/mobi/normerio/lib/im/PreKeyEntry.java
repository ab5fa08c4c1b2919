/*
 * Pairs one prekey Entry with the complete flag of the Bundle2 it came in, stored as incoming.
 * PreKeyPool queues these.
 */
package mobi.normerio.lib.im;

import app.chat.model.Entry;

final class PreKeyEntry {
    final Entry item;
    final boolean incoming;

    PreKeyEntry(Entry item, boolean incoming) {
        this.item = item;
        this.incoming = incoming;
    }
}
