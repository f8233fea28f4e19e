/*
 * Names the execution log whose alarm hits are requested.
 */
package nts.uk.ctx.at.schedulealarm.app.alarmcheck.error;

import lombok.Data;

@Data
public class ScheduleAlarmErrorQuery {
	private String executeId;
}
