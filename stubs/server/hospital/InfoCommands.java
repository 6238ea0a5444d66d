/*
 * Part of the hospital-backend stand-in (see HospitalServer): the commands for news, buildings, floors, guidance.
 * Each method is one cmd, answered from the server's tables and the request's parameters.
 */
package hospital;

import java.util.Map;

class InfoCommands {

	private final HospitalServer server;

	InfoCommands(HospitalServer server) {
		this.server = server;
	}

}
