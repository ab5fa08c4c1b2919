/*
 * Stand-in for the device's microphone and speaker that libtalkraytwo opens for a call (NativeAudio):
 * the device stand-in's files. The microphone is a WAV or raw PCM file, read from its start at each
 * NativeAudio.open and resampled to the rate asked for; what is played is written to a WAV (or raw)
 * file. Their names come from the system properties device.mic / device.speaker, else the environment
 * variables DEVICE_MIC / DEVICE_SPEAKER, read at each open; unset, the microphone gives silence and the
 * speaker writes nowhere.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "talkraytwo.h"

char *device_setting(JNIEnv *env, const char *property, const char *envname)
{
    char *result = NULL;
    const char *value;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = system ? (*env)->GetStaticMethodID(env, system, "getProperty",
                                                       "(Ljava/lang/String;)Ljava/lang/String;") : NULL;
    jstring key = get ? (*env)->NewStringUTF(env, property) : NULL;
    jstring prop = key ? (jstring)(*env)->CallStaticObjectMethod(env, system, get, key) : NULL;
    if ((*env)->ExceptionCheck(env))
        (*env)->ExceptionClear(env);
    if (prop) {
        const char *utf = (*env)->GetStringUTFChars(env, prop, NULL);
        if (utf && *utf)
            result = strdup(utf);
        if (utf)
            (*env)->ReleaseStringUTFChars(env, prop, utf);
        (*env)->DeleteLocalRef(env, prop);
    }
    if (key)
        (*env)->DeleteLocalRef(env, key);
    if (system)
        (*env)->DeleteLocalRef(env, system);
    if (!result && (value = getenv(envname)) && *value)
        result = strdup(value);
    return result;
}

/* ---- microphone ---- */

struct mic {
    FILE *file;
    int rate, channels, bytes, is_float;
    long remaining;     /* bytes of sample data left, -1 up to the file's end */
    int16_t a, b;       /* the source samples around the read position (upsampling) */
    double pos;         /* between a and b when upsampling; owed source samples when downsampling */
};

static uint32_t le32(const uint8_t *p) { return p[0] | p[1] << 8 | p[2] << 16 | (uint32_t)p[3] << 24; }
static uint16_t le16(const uint8_t *p) { return p[0] | p[1] << 8; }

/* reads the WAV header up to the sample data; 0 when the file is no WAV file this can read */
static int read_wav_header(mic_t *mic)
{
    uint8_t h[40];
    int have_fmt = 0, format = 0;
    if (fread(h, 1, 12, mic->file) != 12 || memcmp(h, "RIFF", 4) || memcmp(h + 8, "WAVE", 4))
        return 0;
    for (;;) {
        uint32_t size;
        if (fread(h, 1, 8, mic->file) != 8)
            return 0;
        size = le32(h + 4);
        if (!memcmp(h, "fmt ", 4) && size >= 16) {
            uint8_t f[40] = {0};
            if (fread(f, 1, size < 40 ? size : 40, mic->file) != (size < 40 ? size : 40))
                return 0;
            if (size > 40)
                fseek(mic->file, size - 40, SEEK_CUR);
            format = le16(f);
            if (format == 0xFFFE && size >= 26)
                format = le16(f + 24);
            mic->channels = le16(f + 2);
            mic->rate = (int)le32(f + 4);
            mic->bytes = le16(f + 14) / 8;
            have_fmt = 1;
        } else if (!memcmp(h, "data", 4)) {
            mic->remaining = size;
            break;
        } else {
            fseek(mic->file, size + (size & 1), SEEK_CUR);
        }
    }
    mic->is_float = format == 3;
    return have_fmt && (format == 1 || (format == 3 && mic->bytes == 4)) && mic->channels > 0 &&
           mic->rate > 0 && mic->bytes >= 1 && mic->bytes <= 4;
}

/* the next source sample (channels mixed down to mono); 0 at the end */
static int16_t next_sample(mic_t *mic)
{
    uint8_t buf[32];
    int c, frame = mic->channels * mic->bytes;
    double sum = 0;
    if (!mic->file || frame > (int)sizeof(buf) || (mic->remaining >= 0 && mic->remaining < frame) ||
        fread(buf, 1, frame, mic->file) != (size_t)frame)
        return 0;
    if (mic->remaining >= 0)
        mic->remaining -= frame;
    for (c = 0; c < mic->channels; c++) {
        const uint8_t *p = buf + c * mic->bytes;
        if (mic->is_float) {
            union { uint32_t u; float f; } v = { le32(p) };
            sum += v.f * 32767.0;
        } else if (mic->bytes == 1) {
            sum += (p[0] - 128) * 256;
        } else {
            sum += (int16_t)le16(p + mic->bytes - 2);
        }
    }
    sum /= mic->channels;
    return (int16_t)(sum > 32767 ? 32767 : sum < -32768 ? -32768 : sum);
}

mic_t *mic_open(const char *path)
{
    mic_t *mic = calloc(1, sizeof(*mic));
    if (!mic || !(mic->file = fopen(path, "rb"))) {
        fprintf(stderr, "talkraytwo: microphone file %s can't be opened\n", path);
        free(mic);
        return NULL;
    }
    if (!read_wav_header(mic)) {
        rewind(mic->file);
        mic->rate = 8000;
        mic->channels = 1;
        mic->bytes = 2;
        mic->is_float = 0;
        mic->remaining = -1;
    }
    mic->a = next_sample(mic);
    mic->b = next_sample(mic);
    return mic;
}

void mic_read(mic_t *mic, int16_t *out, int n, int rate)
{
    int i;
    double step;
    if (!mic) {
        memset(out, 0, n * sizeof(int16_t));
        return;
    }
    step = (double)mic->rate / rate;
    for (i = 0; i < n; i++) {
        if (step <= 1.0) {
            /* upsampling (or the same rate): straight-line between the two source samples */
            while (mic->pos >= 1.0) {
                mic->a = mic->b;
                mic->b = next_sample(mic);
                mic->pos -= 1.0;
            }
            out[i] = (int16_t)(mic->a + (mic->b - mic->a) * mic->pos);
            mic->pos += step;
        } else {
            /* downsampling: the mean of the source samples the output sample spans */
            double sum = 0;
            int count = 0;
            mic->pos += step;
            while (mic->pos >= 1.0) {
                sum += next_sample(mic);
                count++;
                mic->pos -= 1.0;
            }
            out[i] = (int16_t)(count ? sum / count : 0);
        }
    }
}

void mic_close(mic_t *mic)
{
    if (!mic)
        return;
    if (mic->file)
        fclose(mic->file);
    free(mic);
}

/* ---- speaker ---- */

struct speaker {
    FILE *file;
    int wav, rate;
    uint32_t data_bytes, unsynced;
};

static void put32(uint8_t *p, uint32_t v) { p[0] = v; p[1] = v >> 8; p[2] = v >> 16; p[3] = v >> 24; }
static void put16(uint8_t *p, uint16_t v) { p[0] = v; p[1] = v >> 8; }

static void write_wav_header(speaker_t *spk)
{
    uint8_t h[44];
    memcpy(h, "RIFF", 4);
    put32(h + 4, 36 + spk->data_bytes);
    memcpy(h + 8, "WAVEfmt ", 8);
    put32(h + 16, 16);
    put16(h + 20, 1);
    put16(h + 22, 1);
    put32(h + 24, spk->rate);
    put32(h + 28, spk->rate * 2);
    put16(h + 32, 2);
    put16(h + 34, 16);
    memcpy(h + 36, "data", 4);
    put32(h + 40, spk->data_bytes);
    fseek(spk->file, 0, SEEK_SET);
    fwrite(h, 1, sizeof(h), spk->file);
    fseek(spk->file, 0, SEEK_END);
}

speaker_t *speaker_open(const char *path, int rate)
{
    size_t len = strlen(path);
    speaker_t *spk = calloc(1, sizeof(*spk));
    if (!spk || !(spk->file = fopen(path, "wb"))) {
        fprintf(stderr, "talkraytwo: speaker file %s can't be written\n", path);
        free(spk);
        return NULL;
    }
    spk->rate = rate;
    spk->wav = !(len > 4 && (!strcmp(path + len - 4, ".raw") || !strcmp(path + len - 4, ".pcm")));
    if (spk->wav)
        write_wav_header(spk);
    return spk;
}

void speaker_write(speaker_t *spk, const int16_t *pcm, int n)
{
    uint8_t buf[2 * 960];
    int i, done = 0;
    if (!spk)
        return;
    while (done < n) {
        int chunk = n - done > 960 ? 960 : n - done;
        for (i = 0; i < chunk; i++)
            put16(buf + 2 * i, (uint16_t)pcm[done + i]);
        fwrite(buf, 2, chunk, spk->file);
        done += chunk;
    }
    spk->data_bytes += 2 * n;
    spk->unsynced += 2 * n;
    /* about once a second the header gets the length so far and the file is flushed, so what was
     * played can be read while the call runs */
    if (spk->unsynced >= (uint32_t)spk->rate * 2) {
        if (spk->wav)
            write_wav_header(spk);
        fflush(spk->file);
        spk->unsynced = 0;
    }
}

void speaker_close(speaker_t *spk)
{
    if (!spk)
        return;
    if (spk->wav)
        write_wav_header(spk);
    fclose(spk->file);
    free(spk);
}
