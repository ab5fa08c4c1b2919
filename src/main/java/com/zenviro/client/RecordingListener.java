package com.zenviro.client;

/**
 * Told the input level of a recording in progress: AudioRecorder calls it once per encoded frame,
 * on its recording thread, with the codec's current level (0.0 to 1.0).
 */
public interface RecordingListener {
	void onLevelChanged(double level);
}
