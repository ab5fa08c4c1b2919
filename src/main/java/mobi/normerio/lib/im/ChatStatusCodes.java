/*
 * Holds five int status constants numbered 1 to 5, in the order sent, delivered, read, failed,
 * pending. A private array lists all five.
 */
package mobi.normerio.lib.im;

final class ChatStatusCodes {

	public static final int STATUS_SENT = 1;
	public static final int STATUS_DELIVERED = 2;
	public static final int STATUS_READ = 3;
	public static final int STATUS_FAILED = 4;
	public static final int STATUS_PENDING = 5;
	private static final int[] ALL_STATUS_CODES = {STATUS_SENT, STATUS_DELIVERED, STATUS_READ, STATUS_FAILED, STATUS_PENDING};

	protected ChatStatusCodes() {
	}


}
