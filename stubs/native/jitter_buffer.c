/*
 * Stand-in for the jitter buffer of libtalkraytwo (behind NativeAudio.writeIlbcFrameWithSeq and
 * writeOpusFrameWithSeq): received frames are kept in order of their 16-bit sequence numbers, a frame
 * older than the last one played (or one already queued) is dropped, and after running dry playback
 * waits until `prefill` frames are queued again. A lost frame is skipped when a later one is due. A frame
 * far behind the last one played starts a new run of sequence numbers (another talker, or the sender
 * started again): what is queued is dropped and the new run plays from there.
 */
#include <string.h>
#include "talkraytwo.h"

/* how far behind the last frame played a frame is late (about a second of frames); further is a new run */
#define LATE_WINDOW 50

/* a comes before b, across the wrap of the 16-bit sequence numbers */
static int before(int16_t a, int16_t b)
{
    return (int16_t)(a - b) < 0;
}

void jb_init(jitter_t *jb, int prefill)
{
    memset(jb, 0, sizeof(*jb));
    jb->buffering = 1;
    jb->prefill = prefill;
}

static int oldest(jitter_t *jb)
{
    int i, best = -1;
    for (i = 0; i < JB_SLOTS; i++)
        if (jb->slots[i].used && (best < 0 || before(jb->slots[i].seq, jb->slots[best].seq)))
            best = i;
    return best;
}

static void take(jitter_t *jb, int i, jb_frame *out)
{
    if (out)
        memcpy(out, &jb->slots[i], sizeof(*out));
    jb->slots[i].used = 0;
    jb->count--;
    jb->played = 1;
    jb->last_seq = jb->slots[i].seq;
}

int jb_put(jitter_t *jb, int seq, int kind, const uint8_t *data, int len)
{
    int i, free_slot = -1;
    int16_t s = (int16_t)seq;
    if (len <= 0 || len > JB_MAX_BYTES)
        return -1;
    if (jb->played && !before(jb->last_seq, s)) {
        if ((int16_t)(jb->last_seq - s) < LATE_WINDOW)
            return 1;
        for (i = 0; i < JB_SLOTS; i++)
            jb->slots[i].used = 0;
        jb->count = 0;
        jb->played = 0;
        jb->buffering = 1;
    }
    for (i = 0; i < JB_SLOTS; i++) {
        if (!jb->slots[i].used) {
            if (free_slot < 0)
                free_slot = i;
        } else if (jb->slots[i].seq == s) {
            return 1;
        }
    }
    if (free_slot < 0) {
        /* full: the oldest frame gives way, as if it had been played */
        free_slot = oldest(jb);
        if (before(s, jb->slots[free_slot].seq))
            return 1;
        take(jb, free_slot, NULL);
    }
    jb->slots[free_slot].used = 1;
    jb->slots[free_slot].seq = s;
    jb->slots[free_slot].kind = kind;
    jb->slots[free_slot].len = len;
    memcpy(jb->slots[free_slot].data, data, len);
    jb->count++;
    return 0;
}

int jb_get(jitter_t *jb, jb_frame *out)
{
    if (jb->count == 0) {
        jb->buffering = 1;
        return 0;
    }
    if (jb->buffering && jb->count < jb->prefill)
        return 0;
    jb->buffering = 0;
    take(jb, oldest(jb), out);
    return 1;
}
