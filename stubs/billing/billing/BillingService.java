/*
 * Stand-in for the online-payment (billing) service behind PayHelper. No payment can be made here:
 * every payment answers unpaid. Only a test's own call to setPaid changes that.
 */
package billing;

public class BillingService {

	private static boolean paid;

	public static void setPaid(boolean value) {
		paid = value;
	}

	public static boolean pay(String payer) {
		return paid;
	}

}
