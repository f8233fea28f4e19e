/*
 * Mutable row of employee, date and message, used as export input.
 */
package nts.uk.ctx.at.schedulealarm.app.export;

import lombok.Data;

@Data
public class ScheduleAlarmErrorDto {
	private String employeeId;
	private String date;
	private String message;
}
