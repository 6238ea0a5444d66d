/*
 * Part of the hospital-backend stand-in (see HospitalServer): the commands for departments, doctors, schedules, booking, patients.
 * Each method is one cmd, answered from the server's tables and the request's parameters.
 */
package hospital;

import java.util.Map;

class BookingCommands {

	private final HospitalServer server;

	BookingCommands(HospitalServer server) {
		this.server = server;
	}

}
