/*
 * Looks up the execution log by the query's id and returns its alarm hits. An id with no saved log
 * yields an empty list, not an error.
 */
package nts.uk.ctx.at.schedulealarm.app.alarmcheck.error;

import java.util.List;

import javax.inject.Inject;

import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log.ScheduleAlarmExecuteLogRepository;

public class ScheduleAlarmErrorProcessor {
	@Inject
	private ScheduleAlarmExecuteLogRepository logRepository;

	public List<ScheduleAlarmError> query(ScheduleAlarmErrorQuery query) {
		return logRepository.find(query.getExecuteId()).map(log -> log.getErrors()).orElse(List.of());
	}
}
