/*
 * Stand-in for the iLBC codec of libtalkraytwo: the native methods of mobi.normerio.lib.audio.IlbcCodec
 * (voice messages and the iLBC call path). There is no iLBC package to hand the work on to, so the
 * 38-byte 20 ms frames the callers expect are filled with Opus (talkraytwo.h says how).
 */
#include <pthread.h>
#include <string.h>
#include "talkraytwo.h"

OpusEncoder *ilbc_encoder_new(void)
{
    int err;
    OpusEncoder *enc = opus_encoder_create(ILBC_RATE, 1, OPUS_APPLICATION_VOIP, &err);
    if (err != OPUS_OK)
        return NULL;
    opus_encoder_ctl(enc, OPUS_SET_BITRATE(ILBC_BITRATE));
    opus_encoder_ctl(enc, OPUS_SET_VBR(0));
    return enc;
}

OpusDecoder *ilbc_decoder_new(int rate)
{
    int err;
    OpusDecoder *dec = opus_decoder_create(rate, 1, &err);
    return err == OPUS_OK ? dec : NULL;
}

int ilbc_encode(OpusEncoder *enc, const int16_t *pcm, uint8_t *out)
{
    int n = opus_encode(enc, pcm, ILBC_SAMPLES, out, ILBC_BYTES);
    if (n < 0)
        return -1;
    if (n < ILBC_BYTES && opus_packet_pad(out, n, ILBC_BYTES) != OPUS_OK)
        return -1;
    return ILBC_BYTES;
}

void ilbc_decode(OpusDecoder *dec, const uint8_t *in, int16_t *pcm, int samples)
{
    int i, n, empty = 1;
    for (i = 0; i < ILBC_BYTES; i++)
        if (in[i]) {
            empty = 0;
            break;
        }
    if (empty) {
        memset(pcm, 0, samples * sizeof(int16_t));
        return;
    }
    n = opus_decode(dec, in, ILBC_BYTES, pcm, samples, 0);
    if (n < 0)
        n = opus_decode(dec, NULL, 0, pcm, samples, 0);
    if (n < 0)
        n = 0;
    if (n < samples)
        memset(pcm + n, 0, (samples - n) * sizeof(int16_t));
}

/* IlbcCodec's methods are static: one encoder and one decoder serve the process, each behind a lock
 * since recording, playback and a call may use them from different threads. */
static pthread_mutex_t codec_lock = PTHREAD_MUTEX_INITIALIZER;
static OpusEncoder *encoder;
static OpusDecoder *decoder;

/* private static native int open(int pcm_style): pcm_style is the frame length in ms; only the
 * 20 ms mode is served (the callers open it with 20). Returns 0, or -1. */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_IlbcCodec_open(JNIEnv *env, jclass cls, jint pcm_style)
{
    int ok;
    if (pcm_style != 20)
        return -1;
    pthread_mutex_lock(&codec_lock);
    if (!encoder)
        encoder = ilbc_encoder_new();
    if (!decoder)
        decoder = ilbc_decoder_new(ILBC_RATE);
    ok = encoder && decoder;
    pthread_mutex_unlock(&codec_lock);
    return ok ? 0 : -1;
}

/* private static native int encode(short[] in, int offset, byte[] out, int samples): encodes the
 * samples from offset on, 160 a frame, into consecutive 38-byte frames; returns the bytes written. */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_IlbcCodec_encode(JNIEnv *env, jclass cls, jshortArray in,
                                                                    jint offset, jbyteArray out, jint samples)
{
    jshort pcm[ILBC_SAMPLES];
    uint8_t frame[ILBC_BYTES];
    jint in_len, out_len, written = 0;
    if (!in || !out || offset < 0 || samples <= 0)
        return 0;
    in_len = (*env)->GetArrayLength(env, in);
    out_len = (*env)->GetArrayLength(env, out);
    if (samples > in_len - offset)
        samples = in_len - offset;
    pthread_mutex_lock(&codec_lock);
    while (encoder && samples >= ILBC_SAMPLES && out_len - written >= ILBC_BYTES) {
        (*env)->GetShortArrayRegion(env, in, offset, ILBC_SAMPLES, pcm);
        if (ilbc_encode(encoder, pcm, frame) < 0)
            break;
        (*env)->SetByteArrayRegion(env, out, written, ILBC_BYTES, (const jbyte *)frame);
        written += ILBC_BYTES;
        offset += ILBC_SAMPLES;
        samples -= ILBC_SAMPLES;
    }
    pthread_mutex_unlock(&codec_lock);
    return written;
}

/* private static native int decode(byte[] in, short[] out, int in_len): decodes in_len bytes of
 * 38-byte frames into 160 samples each; returns the samples written. */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_IlbcCodec_decode(JNIEnv *env, jclass cls, jbyteArray in,
                                                                    jshortArray out, jint in_len)
{
    jshort pcm[ILBC_SAMPLES];
    uint8_t frame[ILBC_BYTES];
    jint read = 0, written = 0, out_len;
    if (!in || !out)
        return 0;
    if (in_len > (*env)->GetArrayLength(env, in))
        in_len = (*env)->GetArrayLength(env, in);
    out_len = (*env)->GetArrayLength(env, out);
    pthread_mutex_lock(&codec_lock);
    while (decoder && in_len - read >= ILBC_BYTES && out_len - written >= ILBC_SAMPLES) {
        (*env)->GetByteArrayRegion(env, in, read, ILBC_BYTES, (jbyte *)frame);
        ilbc_decode(decoder, frame, pcm, ILBC_SAMPLES);
        (*env)->SetShortArrayRegion(env, out, written, ILBC_SAMPLES, pcm);
        read += ILBC_BYTES;
        written += ILBC_SAMPLES;
    }
    pthread_mutex_unlock(&codec_lock);
    return written;
}
