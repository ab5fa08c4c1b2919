/*
 * Outcomes reported through the authenticator's notifyResult. Each constant carries its own name
 * as a string, which getName returns.
 */
package mobi.normerio.lib.net;

public enum AuthResult {
	SimNumberOk("SimNumberOk"),
	AutoProfile("AutoProfile"),
	NumVerifiedOk("NumVerifiedOk"),
	GateOpen("GateOpen"),
	SmsOrCall("SmsOrCall"),
	FreePass("FreePass"),
	SelfSMS("SelfSMS"),
	SelfSMSFailed("SelfSMSFailed");
	
	private String name;

	private AuthResult(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
