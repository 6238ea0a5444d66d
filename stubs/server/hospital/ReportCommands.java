/*
 * Part of the hospital-backend stand-in (see HospitalServer): the commands for reports and the queue.
 * Each method is one cmd, answered from the server's tables and the request's parameters.
 */
package hospital;

import java.util.Map;

class ReportCommands {

	private final HospitalServer server;

	ReportCommands(HospitalServer server) {
		this.server = server;
	}

}
