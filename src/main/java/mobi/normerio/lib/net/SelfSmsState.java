/*
 * Progress of a SelfSmsTask run. WAITING keeps its polling loop going.
 */
package mobi.normerio.lib.net;

enum SelfSmsState {
	
	NOT_STARTED,
	WAITING,
	VERIFIED,
	CANCELLED,
	TIMEOUT,
	ERROR

}
