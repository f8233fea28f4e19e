/*
 * Carries one alarm check condition's code, name and work-minute limit for registration.
 */
package nts.uk.ctx.at.schedulealarm.app.alarmcheck.command;

import lombok.Data;

@Data
public class RegisterAlarmCheckConditionCommand {
	private String code;
	private String name;
	private int maxWorkMinutes;
}
