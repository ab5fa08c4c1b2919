/*
 * Stand-in for the echo canceller of libtalkraytwo: the native methods of
 * mobi.normerio.lib.audio.EchoCancel (the iLBC call path). On the device stand-in the speaker is a
 * file that never reaches the microphone file, so there is no echo to take out: the captured audio
 * passes through unchanged, and the played audio handed in as reference is not needed.
 */
#include "talkraytwo.h"

/* public native int open(int streams, int frameSize, int level) */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_EchoCancel_open(JNIEnv *env, jobject self, jint streams,
                                                                   jint frame_size, jint level)
{
    return 0;
}

/* public native int setMobileConfig(short delay, short level): speaker (4) or handset (1); both
 * route to the same speaker file. */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_EchoCancel_setMobileConfig(JNIEnv *env, jobject self,
                                                                              jshort delay, jshort level)
{
    return 0;
}

/* public native int setIncomingAudio(short[] in): the played frame, as reference. */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_EchoCancel_setIncomingAudio(JNIEnv *env, jobject self,
                                                                               jshortArray in)
{
    return 0;
}

/* public native int echoCancelOutgoingAudio(short[] in, short[] out, short delay, int level):
 * returns 1 when out holds the outgoing frame (the caller encodes it only then). */
JNIEXPORT jint JNICALL Java_mobi_normerio_lib_audio_EchoCancel_echoCancelOutgoingAudio(JNIEnv *env, jobject self,
                                                                                      jshortArray in,
                                                                                      jshortArray out,
                                                                                      jshort delay, jint level)
{
    jint n;
    jshort *pcm;
    if (!in || !out)
        return 0;
    n = (*env)->GetArrayLength(env, in);
    if (n > (*env)->GetArrayLength(env, out))
        n = (*env)->GetArrayLength(env, out);
    pcm = (*env)->GetShortArrayElements(env, in, NULL);
    if (!pcm)
        return 0;
    (*env)->SetShortArrayRegion(env, out, 0, n, pcm);
    (*env)->ReleaseShortArrayElements(env, in, pcm, JNI_ABORT);
    return 1;
}

/* public native void close() */
JNIEXPORT void JNICALL Java_mobi_normerio_lib_audio_EchoCancel_close(JNIEnv *env, jobject self)
{
}
