/*
 * Stand-in for the JNI library libtalkraytwo (the app's own native audio code, which can't be had):
 * declarations shared by its parts. The codec work is handed on to Debian's libopus; the device's
 * microphone and speaker are files (device_io.c). Built by the Maven build into
 * ${project.build.directory}/native/libtalkraytwo.so and loaded by mobi.normerio.lib.audio.NativeAudio,
 * IlbcCodec and EchoCancel through java.library.path.
 */
#ifndef TALKRAYTWO_H
#define TALKRAYTWO_H

#include <jni.h>
#include <stdint.h>
#include <opus/opus.h>

/* The "iLBC" frame the Java callers expect: 20 ms at 8 kHz mono (160 samples) in 38 bytes. It is
 * filled with one Opus packet at a constant 15200 bit/s (38 bytes per 20 ms), padded to 38 bytes
 * with Opus's own padding, so each frame is a valid Opus packet. An all-zero frame (what the
 * callers hand on before anything was encoded) decodes to silence. */
#define ILBC_RATE    8000
#define ILBC_SAMPLES 160
#define ILBC_BYTES   38
#define ILBC_BITRATE 15200

OpusEncoder *ilbc_encoder_new(void);
/* A decoder of "iLBC" frames that gives samples at rate (8000, 12000, 16000, 24000 or 48000). */
OpusDecoder *ilbc_decoder_new(int rate);
/* 160 samples in, 38 bytes out; returns 38, or -1 on an error. */
int ilbc_encode(OpusEncoder *enc, const int16_t *pcm, uint8_t *out);
/* One 38-byte frame in, samples (rate / 50 of them) out; a frame that does not decode is concealed. */
void ilbc_decode(OpusDecoder *dec, const uint8_t *in, int16_t *pcm, int samples);

/* The device's microphone and speaker (device_io.c). */
typedef struct mic mic_t;
typedef struct speaker speaker_t;

/* The name a setting has in this process: the Java system property, else the environment variable;
 * NULL when neither is set (the caller frees the result). */
char *device_setting(JNIEnv *env, const char *property, const char *envname);
/* A WAV file (16-bit PCM, 8/24/32-bit PCM or 32-bit float, any rate and channel count), or else raw
 * 16-bit little-endian mono PCM at 8 kHz. NULL when it can't be opened. */
mic_t *mic_open(const char *path);
/* The next n samples of the microphone at rate; silence after the file's end or without a file. */
void mic_read(mic_t *mic, int16_t *out, int n, int rate);
void mic_close(mic_t *mic);
/* A 16-bit mono WAV file at rate, or raw PCM when the name ends in .raw or .pcm. */
speaker_t *speaker_open(const char *path, int rate);
void speaker_write(speaker_t *spk, const int16_t *pcm, int n);
void speaker_close(speaker_t *spk);

/* The jitter buffer of a call's received frames (jitter_buffer.c). */
#define JB_SLOTS     64
#define JB_MAX_BYTES 1500
enum { FRAME_ILBC = 1, FRAME_OPUS = 2 };

typedef struct {
    int used;
    int16_t seq;
    int kind;
    int len;
    uint8_t data[JB_MAX_BYTES];
} jb_frame;

typedef struct {
    jb_frame slots[JB_SLOTS];
    int count;
    int played;       /* a frame was handed out: last_seq holds its sequence number */
    int16_t last_seq;
    int buffering;    /* waiting until prefill frames are queued */
    int prefill;
} jitter_t;

void jb_init(jitter_t *jb, int prefill);
/* Queues a frame in sequence order; returns 0 when queued, 1 when dropped as late or duplicate,
 * -1 when it is too long. */
int jb_put(jitter_t *jb, int seq, int kind, const uint8_t *data, int len);
/* Takes the next frame in sequence order into out; returns 0 while there is none to play yet. */
int jb_get(jitter_t *jb, jb_frame *out);

#endif
