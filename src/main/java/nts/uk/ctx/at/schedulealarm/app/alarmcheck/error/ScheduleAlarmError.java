/*
 * Immutable alarm hit: employee, date, and the exceeded condition's name as message.
 */
package nts.uk.ctx.at.schedulealarm.app.alarmcheck.error;

import lombok.Value;

@Value
public class ScheduleAlarmError {
	String employeeId;
	String date;
	String message;
}
