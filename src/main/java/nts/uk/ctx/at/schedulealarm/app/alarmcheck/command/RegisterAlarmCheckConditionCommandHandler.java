/*
 * Registers an alarm check condition by copying the command's three fields into an item and
 * passing it to the singleton finder, where a repeated code replaces the earlier item.
 */
package nts.uk.ctx.at.schedulealarm.app.alarmcheck.command;

import javax.inject.Inject;

import nts.uk.ctx.at.schedulealarm.app.alarmchecklist.AlarmcheckItemDto;
import nts.uk.ctx.at.schedulealarm.app.alarmchecklist.AlarmcheckListFinder;

public class RegisterAlarmCheckConditionCommandHandler {
	@Inject
	private AlarmcheckListFinder finder;

	public void handle(RegisterAlarmCheckConditionCommand command) {
		finder.register(new AlarmcheckItemDto(command.getCode(), command.getName(), command.getMaxWorkMinutes()));
	}
}
