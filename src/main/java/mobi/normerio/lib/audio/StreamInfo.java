/*
 * Immutable holder for a label, a target, a min/max range and a code, all set once in the
 * constructor.
 */
package mobi.normerio.lib.audio;

final class StreamInfo {
  final String label;
  final String target;
  final int    minValue;
  final int    maxValue;
  final int    code;

  StreamInfo(String label, String target, int minValue, int maxValue, int code) {
    this.label = label;
    this.target = target;
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.code = code;
  }
}
