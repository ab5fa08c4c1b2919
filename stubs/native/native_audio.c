/*
 * Stand-in for the call audio engine of libtalkraytwo: the native methods of
 * mobi.normerio.lib.audio.NativeAudio (NativeAudioCodec, used by app/call/CallSession). open starts the
 * device: the microphone (a file, device_io.c) is read as the call reads frames, paced by the clock as
 * a real microphone fills; a player thread plays a 20 ms frame every 20 ms from the jitter buffer
 * (silence when nothing is due) into the speaker file. Opus frames are 40 ms (CallSession counts each
 * as two 20 ms frames) and are coded by libopus; "iLBC" frames are those of ilbc_codec.c. Each
 * NativeAudio object has a state of its own, so two devices can share a process.
 */
#include <errno.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include "talkraytwo.h"

#define PENDING_MAX 8192   /* decoded samples not yet played: one 20 ms frame plus one 120 ms packet */
#define FIFO_MAX    48000  /* samples handed in by write(), one second at 48 kHz */
#define OPUS_MAX    4000   /* bytes of one encoded Opus frame */

typedef struct state {
    struct state *next;
    jweak owner;
    pthread_mutex_t lock;
    int open;
    int rate;                  /* the rate the codec and the device run at */
    int call_mode, route;      /* route: 4 speaker, 1 handset (both play to the speaker file) */
    int latency_offset;
    int bitrate;
    mic_t *mic;
    speaker_t *speaker;
    OpusEncoder *opus_enc, *ilbc_enc;
    OpusDecoder *opus_dec, *ilbc_dec;
    jitter_t jb;
    int16_t pending[PENDING_MAX];
    int pending_len;
    int16_t fifo[FIFO_MAX];
    int fifo_len;
    struct timespec start;     /* when the microphone started */
    int64_t mic_ns;            /* how much of it was read */
    pthread_t player;
    int player_started;
    volatile int stop;
} state;

static pthread_mutex_t table_lock = PTHREAD_MUTEX_INITIALIZER;
static state *table;

static void shut(state *st);

/* the state of this NativeAudio object; made on first use when create is set */
static state *state_of(JNIEnv *env, jobject self, int create)
{
    state *st, **link;
    pthread_mutex_lock(&table_lock);
    for (st = table; st; st = st->next)
        if ((*env)->IsSameObject(env, st->owner, self))
            break;
    if (!st && create) {
        /* states of collected objects go first */
        for (link = &table; *link;) {
            state *old = *link;
            if ((*env)->IsSameObject(env, old->owner, NULL)) {
                *link = old->next;
                shut(old);
                (*env)->DeleteWeakGlobalRef(env, old->owner);
                pthread_mutex_destroy(&old->lock);
                free(old);
            } else {
                link = &old->next;
            }
        }
        st = calloc(1, sizeof(*st));
        if (st) {
            st->owner = (*env)->NewWeakGlobalRef(env, self);
            pthread_mutex_init(&st->lock, NULL);
            st->bitrate = 12000;
            st->route = 1;
            st->next = table;
            table = st;
        }
    }
    pthread_mutex_unlock(&table_lock);
    return st;
}

/* the rate Opus runs at for the device rate asked for (44100 becomes 48000) */
static int opus_rate(int rate)
{
    static const int rates[] = {8000, 12000, 16000, 24000, 48000};
    int i;
    for (i = 0; i < 4; i++)
        if (rate <= rates[i])
            return rates[i];
    return 48000;
}

static int16_t clamp16(int v)
{
    return (int16_t)(v > 32767 ? 32767 : v < -32768 ? -32768 : v);
}

static void decode_into_pending(state *st, const jb_frame *f)
{
    int n, room = PENDING_MAX - st->pending_len;
    int16_t *to = st->pending + st->pending_len;
    if (f->kind == FRAME_ILBC) {
        uint8_t frame[ILBC_BYTES] = {0};
        memcpy(frame, f->data, f->len < ILBC_BYTES ? f->len : ILBC_BYTES);
        n = st->rate / 50;
        ilbc_decode(st->ilbc_dec, frame, to, n);
    } else {
        n = opus_decode(st->opus_dec, f->data, f->len, to, room, 0);
        if (n < 0)
            n = opus_decode(st->opus_dec, NULL, 0, to, st->rate / 50, 0);
        if (n < 0)
            n = 0;
    }
    st->pending_len += n;
}

/* the next n samples to play: decoded frames in sequence order, with what write() handed in mixed in */
static void next_frame(state *st, int16_t *out, int n)
{
    int i, have;
    jb_frame f;
    while (st->pending_len < n && jb_get(&st->jb, &f))
        decode_into_pending(st, &f);
    have = st->pending_len < n ? st->pending_len : n;
    memcpy(out, st->pending, have * sizeof(int16_t));
    memset(out + have, 0, (n - have) * sizeof(int16_t));
    st->pending_len -= have;
    memmove(st->pending, st->pending + have, st->pending_len * sizeof(int16_t));
    have = st->fifo_len < n ? st->fifo_len : n;
    for (i = 0; i < have; i++)
        out[i] = clamp16(out[i] + st->fifo[i]);
    st->fifo_len -= have;
    memmove(st->fifo, st->fifo + have, st->fifo_len * sizeof(int16_t));
}

static void add_ns(struct timespec *t, int64_t ns)
{
    ns += t->tv_nsec;
    t->tv_sec += ns / 1000000000;
    t->tv_nsec = ns % 1000000000;
}

static int64_t ns_between(const struct timespec *a, const struct timespec *b)
{
    return (int64_t)(b->tv_sec - a->tv_sec) * 1000000000 + (b->tv_nsec - a->tv_nsec);
}

static void *player(void *arg)
{
    state *st = arg;
    int n = st->rate / 50;
    int16_t out[960];
    struct timespec next, now;
    clock_gettime(CLOCK_MONOTONIC, &next);
    while (!st->stop) {
        pthread_mutex_lock(&st->lock);
        next_frame(st, out, n);
        pthread_mutex_unlock(&st->lock);
        speaker_write(st->speaker, out, n);
        add_ns(&next, 20000000);
        clock_gettime(CLOCK_MONOTONIC, &now);
        if (ns_between(&next, &now) > 200000000)
            next = now; /* fell far behind (the process stood still): go on from now */
        while (clock_nanosleep(CLOCK_MONOTONIC, TIMER_ABSTIME, &next, NULL) == EINTR)
            ;
    }
    return NULL;
}

/* stops the device and frees the codecs; the state stays for the object's other calls */
static void shut(state *st)
{
    pthread_mutex_lock(&st->lock);
    st->open = 0;
    st->stop = 1;
    pthread_mutex_unlock(&st->lock);
    if (st->player_started)
        pthread_join(st->player, NULL);
    st->player_started = 0;
    pthread_mutex_lock(&st->lock);
    speaker_close(st->speaker);
    mic_close(st->mic);
    st->speaker = NULL;
    st->mic = NULL;
    if (st->opus_enc)
        opus_encoder_destroy(st->opus_enc);
    if (st->ilbc_enc)
        opus_encoder_destroy(st->ilbc_enc);
    if (st->opus_dec)
        opus_decoder_destroy(st->opus_dec);
    if (st->ilbc_dec)
        opus_decoder_destroy(st->ilbc_dec);
    st->opus_enc = st->ilbc_enc = NULL;
    st->opus_dec = st->ilbc_dec = NULL;
    pthread_mutex_unlock(&st->lock);
}

/* Waits until n samples at rate have reached the microphone, then reads them into pcm. Returns 1
 * with the state locked (the caller unlocks), or 0 when the device is not open. */
static int capture(state *st, int16_t *pcm, int n, int rate)
{
    struct timespec due;
    int64_t ns = (int64_t)n * 1000000000 / rate;
    pthread_mutex_lock(&st->lock);
    if (!st->open) {
        pthread_mutex_unlock(&st->lock);
        return 0;
    }
    due = st->start;
    add_ns(&due, st->mic_ns + ns);
    pthread_mutex_unlock(&st->lock);
    while (clock_nanosleep(CLOCK_MONOTONIC, TIMER_ABSTIME, &due, NULL) == EINTR)
        ;
    pthread_mutex_lock(&st->lock);
    if (!st->open) {
        pthread_mutex_unlock(&st->lock);
        return 0;
    }
    mic_read(st->mic, pcm, n, rate);
    st->mic_ns += ns;
    return 1;
}

static int silent(const int16_t *pcm, int n)
{
    int i;
    for (i = 0; i < n; i++)
        if (pcm[i])
            return 0;
    return 1;
}

/* public native int open(int inputChannels, int outputChannels, int callMode, int sampleRate):
 * the device is mono whatever the channel counts. Returns 0, or -1 when the codecs can't be made. */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_NativeAudio_open(JNIEnv *env, jobject self, jint in_channels,
                                                                    jint out_channels, jint call_mode,
                                                                    jint sample_rate)
{
    int err, ok;
    state *st = state_of(env, self, 1);
    char *mic_name, *speaker_name;
    if (!st)
        return -1;
    shut(st);
    mic_name = device_setting(env, "device.mic", "DEVICE_MIC");
    speaker_name = device_setting(env, "device.speaker", "DEVICE_SPEAKER");
    pthread_mutex_lock(&st->lock);
    st->rate = opus_rate(sample_rate);
    st->call_mode = call_mode;
    st->opus_enc = opus_encoder_create(st->rate, 1, OPUS_APPLICATION_VOIP, &err);
    if (err != OPUS_OK)
        st->opus_enc = NULL;
    if (st->opus_enc)
        opus_encoder_ctl(st->opus_enc, OPUS_SET_BITRATE(st->bitrate));
    st->opus_dec = opus_decoder_create(st->rate, 1, &err);
    if (err != OPUS_OK)
        st->opus_dec = NULL;
    st->ilbc_enc = ilbc_encoder_new();
    st->ilbc_dec = ilbc_decoder_new(st->rate);
    ok = st->opus_enc && st->opus_dec && st->ilbc_enc && st->ilbc_dec;
    if (ok) {
        st->mic = mic_name ? mic_open(mic_name) : NULL;
        st->speaker = speaker_name ? speaker_open(speaker_name, st->rate) : NULL;
        fprintf(stderr, "talkraytwo: call audio at %d Hz, microphone %s, speaker %s\n", st->rate,
                st->mic ? mic_name : "(silence)", st->speaker ? speaker_name : "(none)");
        jb_init(&st->jb, 3);
        st->pending_len = st->fifo_len = 0;
        clock_gettime(CLOCK_MONOTONIC, &st->start);
        st->mic_ns = 0;
        st->stop = 0;
        st->open = 1;
        st->player_started = pthread_create(&st->player, NULL, player, st) == 0;
    }
    pthread_mutex_unlock(&st->lock);
    free(mic_name);
    free(speaker_name);
    if (!ok) {
        shut(st);
        return -1;
    }
    return 0;
}

/* public native int close(int streams) */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_NativeAudio_close(JNIEnv *env, jobject self, jint streams)
{
    state *st = state_of(env, self, 0);
    if (st)
        shut(st);
    return 0;
}

/* public native int setMobileConfig(short delay, short level, int callMode): 4 speaker, 1 handset */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_NativeAudio_setMobileConfig(JNIEnv *env, jobject self,
                                                                               jshort delay, jshort level,
                                                                               jint call_mode)
{
    state *st = state_of(env, self, 1);
    if (!st)
        return -1;
    pthread_mutex_lock(&st->lock);
    st->route = delay;
    st->call_mode = call_mode;
    pthread_mutex_unlock(&st->lock);
    return 0;
}

/* public native int setLatencyOffset(short offset): the device's output latency in ms, which an echo
 * canceller would align by; the files have none to cancel. */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_NativeAudio_setLatencyOffset(JNIEnv *env, jobject self,
                                                                                jshort offset)
{
    state *st = state_of(env, self, 1);
    if (!st)
        return -1;
    pthread_mutex_lock(&st->lock);
    st->latency_offset = offset;
    pthread_mutex_unlock(&st->lock);
    return 0;
}

/* public native int setOpusBitrate(int bitrate): kept for the next open when called before it */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_NativeAudio_setOpusBitrate(JNIEnv *env, jobject self,
                                                                              jint bitrate)
{
    int ret = 0;
    state *st = state_of(env, self, 1);
    if (!st)
        return -1;
    pthread_mutex_lock(&st->lock);
    st->bitrate = bitrate;
    if (st->opus_enc && opus_encoder_ctl(st->opus_enc, OPUS_SET_BITRATE(bitrate)) != OPUS_OK)
        ret = -1;
    pthread_mutex_unlock(&st->lock);
    return ret;
}

/* public native int getEchoStatus(int streams) / getEchoMetric(int streams): no echo canceller runs
 * (device_io's files carry no echo), so there is no status and no echo measured. */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_NativeAudio_getEchoStatus(JNIEnv *env, jobject self,
                                                                             jint streams)
{
    return 0;
}

JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_NativeAudio_getEchoMetric(JNIEnv *env, jobject self,
                                                                             jint streams)
{
    return 0;
}

/* public native int readOpusFrame(byte[] out): the next 40 ms of the microphone as one Opus frame;
 * returns its length, or 0 for silence (and when not open). */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_NativeAudio_readOpusFrame(JNIEnv *env, jobject self,
                                                                             jbyteArray out)
{
    int16_t pcm[1920];
    uint8_t packet[OPUS_MAX];
    int n, len, room;
    state *st = state_of(env, self, 0);
    if (!st || !out)
        return 0;
    room = (*env)->GetArrayLength(env, out);
    if (room > OPUS_MAX)
        room = OPUS_MAX;
    pthread_mutex_lock(&st->lock);
    n = st->rate / 25;
    pthread_mutex_unlock(&st->lock);
    if (n <= 0 || !capture(st, pcm, n, st->rate))
        return 0;
    len = silent(pcm, n) ? 0 : opus_encode(st->opus_enc, pcm, n, packet, room);
    pthread_mutex_unlock(&st->lock);
    if (len <= 0)
        return 0;
    (*env)->SetByteArrayRegion(env, out, 0, len, (const jbyte *)packet);
    return len;
}

/* public native int readIlbcFrame(byte[] out): the next 20 ms of the microphone at 8 kHz as one
 * 38-byte frame; returns 38, or 0 for silence (and when not open). */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_NativeAudio_readIlbcFrame(JNIEnv *env, jobject self,
                                                                             jbyteArray out)
{
    int16_t pcm[ILBC_SAMPLES];
    uint8_t frame[ILBC_BYTES];
    int len;
    state *st = state_of(env, self, 0);
    if (!st || !out || (*env)->GetArrayLength(env, out) < ILBC_BYTES)
        return 0;
    if (!capture(st, pcm, ILBC_SAMPLES, ILBC_RATE))
        return 0;
    len = silent(pcm, ILBC_SAMPLES) ? 0 : ilbc_encode(st->ilbc_enc, pcm, frame);
    pthread_mutex_unlock(&st->lock);
    if (len <= 0)
        return 0;
    (*env)->SetByteArrayRegion(env, out, 0, len, (const jbyte *)frame);
    return len;
}

static jint write_frame(JNIEnv *env, jobject self, jbyteArray in, jshort len, jint seq, int kind)
{
    uint8_t data[JB_MAX_BYTES];
    int ret;
    state *st = state_of(env, self, 0);
    if (!st || !in || len <= 0 || len > JB_MAX_BYTES || len > (*env)->GetArrayLength(env, in))
        return -1;
    (*env)->GetByteArrayRegion(env, in, 0, len, (jbyte *)data);
    pthread_mutex_lock(&st->lock);
    ret = st->open ? jb_put(&st->jb, seq, kind, data, len) : -1;
    pthread_mutex_unlock(&st->lock);
    return ret < 0 ? -1 : 0;
}

/* public native int writeIlbcFrameWithSeq(byte[] in, short frameLen, int seqNo): queues a received
 * frame for playing; a late or repeated one is dropped. Returns 0, or -1 when it can't be taken. */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_NativeAudio_writeIlbcFrameWithSeq(JNIEnv *env, jobject self,
                                                                                     jbyteArray in, jshort len,
                                                                                     jint seq)
{
    return write_frame(env, self, in, len, seq, FRAME_ILBC);
}

/* public native int writeOpusFrameWithSeq(byte[] in, short frameLen, int seqNo): as above */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_NativeAudio_writeOpusFrameWithSeq(JNIEnv *env, jobject self,
                                                                                     jbyteArray in, jshort len,
                                                                                     jint seq)
{
    return write_frame(env, self, in, len, seq, FRAME_OPUS);
}

/* public native int read(short[] out, int streams): raw microphone samples at the device rate; waits
 * for them as the microphone fills. Returns the count read. */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_NativeAudio_read(JNIEnv *env, jobject self, jshortArray out,
                                                                    jint streams)
{
    int16_t pcm[960];
    int total, done = 0;
    state *st = state_of(env, self, 0);
    if (!st || !out)
        return 0;
    total = (*env)->GetArrayLength(env, out);
    while (done < total) {
        int n = total - done > 960 ? 960 : total - done;
        if (!capture(st, pcm, n, st->rate))
            break;
        pthread_mutex_unlock(&st->lock);
        (*env)->SetShortArrayRegion(env, out, done, n, pcm);
        done += n;
    }
    return done;
}

/* public native int write(short[] in, int streams): raw samples at the device rate, played mixed
 * with the call's frames. Returns the count taken (up to a second's worth waiting). */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_NativeAudio_write(JNIEnv *env, jobject self, jshortArray in,
                                                                     jint streams)
{
    int n;
    state *st = state_of(env, self, 0);
    if (!st || !in)
        return 0;
    n = (*env)->GetArrayLength(env, in);
    pthread_mutex_lock(&st->lock);
    if (!st->open)
        n = 0;
    if (n > FIFO_MAX - st->fifo_len)
        n = FIFO_MAX - st->fifo_len;
    if (n > 0) {
        (*env)->GetShortArrayRegion(env, in, 0, n, st->fifo + st->fifo_len);
        st->fifo_len += n;
    }
    pthread_mutex_unlock(&st->lock);
    return n;
}
