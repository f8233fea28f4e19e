/*
 * Immutable entry for an employee and date whose scheduled minutes were null in a check run.
 */
package nts.uk.ctx.at.schedulealarm.app.alarmcheck.error;

import lombok.Value;

@Value
public class ScheduleCreateErrorDto {
	String employeeId;
	String date;
}
