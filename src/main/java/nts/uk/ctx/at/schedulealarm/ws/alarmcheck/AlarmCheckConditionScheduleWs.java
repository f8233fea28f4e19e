/*
 * Accepts a command to register alarm check conditions on a screen-scoped JSON POST path. It
 * passes the command unchanged to the injected handler and returns no response body.
 */
package nts.uk.ctx.at.schedulealarm.ws.alarmcheck;

import javax.inject.Inject;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import nts.uk.ctx.at.schedulealarm.app.alarmcheck.command.RegisterAlarmCheckConditionCommand;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.command.RegisterAlarmCheckConditionCommandHandler;

@Path("screen/at/ksm008/alarm_contidion")
@Produces(MediaType.APPLICATION_JSON)
public class AlarmCheckConditionScheduleWs {

	@Inject
	RegisterAlarmCheckConditionCommandHandler commandHandler;
	
	@POST
	@Path("register")
	public void register(RegisterAlarmCheckConditionCommand command) {
		// Nothing is caught here, so any exception from the handler reaches the JAX-RS layer as
		// is.
		commandHandler.handle(command);
	}
}
