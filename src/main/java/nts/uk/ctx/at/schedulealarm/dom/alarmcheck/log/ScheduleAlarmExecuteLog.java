/*
 * Immutable record of one check run: its id, status, alarm hits and schedule-not-created entries.
 * withStatus returns a copy with only the status changed.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log;

import java.util.List;

import lombok.Value;
import lombok.With;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.error.ScheduleAlarmError;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.error.ScheduleCreateErrorDto;

@Value
public class ScheduleAlarmExecuteLog {
	String id;
	@With
	ScheduleAlarmTaskStatus status;
	List<ScheduleAlarmError> errors;
	List<ScheduleCreateErrorDto> createErrors;
}
