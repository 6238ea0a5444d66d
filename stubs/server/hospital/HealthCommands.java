/*
 * Part of the hospital-backend stand-in (see HospitalServer): the commands for health records (clientHealthCtl, encrypted replies).
 * Each method is one cmd, answered from the server's tables and the request's parameters.
 */
package hospital;

import java.util.Map;

class HealthCommands {

	private final HospitalServer server;

	HealthCommands(HospitalServer server) {
		this.server = server;
	}

}
