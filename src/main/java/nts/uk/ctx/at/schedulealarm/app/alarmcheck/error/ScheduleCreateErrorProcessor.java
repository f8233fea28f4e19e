/*
 * Returns the entries for schedules that were not created, taken from the execution log named by
 * the query. An unknown id yields an empty list.
 */
package nts.uk.ctx.at.schedulealarm.app.alarmcheck.error;

import java.util.List;

import javax.inject.Inject;

import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log.ScheduleAlarmExecuteLogRepository;

public class ScheduleCreateErrorProcessor {
	@Inject
	private ScheduleAlarmExecuteLogRepository logRepository;

	public List<ScheduleCreateErrorDto> query(ScheduleCreateErrorQuery query) {
		return logRepository.find(query.getExecuteId()).map(log -> log.getCreateErrors()).orElse(List.of());
	}
}
