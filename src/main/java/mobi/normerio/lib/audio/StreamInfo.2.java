/*
 * Holds one table row: label, target text, latency kept in minValue, sample rate, and buffer size
 * kept in maxValue.
 */
package mobi.normerio.lib.audio;

class StreamInfo {
    String label;
    int maxValue;
    int minValue;
    int sampleRate;
    String target;

    StreamInfo(String label, String target, int latency, int sampleRate, int bufferSize) {
        this.label = label;
        this.target = target;
        this.minValue = latency;
        this.sampleRate = sampleRate;
        this.maxValue = bufferSize;
    }
}
