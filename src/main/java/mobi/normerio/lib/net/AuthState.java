/*
 * Stages of the phone authentication flow. PhoneAuthTask moves it to WaitingCode.
 */
package mobi.normerio.lib.net;

public enum AuthState {
	NotStarted,
	WaitingPA,
	WaitingCode,
	WaitingSelfVerUserAccept,
	WaitingSelfVer,
	Completed
}
