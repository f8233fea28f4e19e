/*
 * Result of a check run: its log id and the number of alarm hits.
 */
package nts.uk.ctx.at.schedulealarm.app.alarmcheck.task;

import lombok.Value;

@Value
public class ScheduleAlarmLogSaveRespone {
	String executeId;
	int errorCount;
}
