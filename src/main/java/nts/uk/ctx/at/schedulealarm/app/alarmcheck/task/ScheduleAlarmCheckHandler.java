/*
 * Checks one day's scheduled work minutes against every registered condition and records each run
 * as an execution log. start saves an empty PROCESSING log under a fresh random id. check then
 * overwrites that log with the hits, the unscheduled entries and status DONE. The asynchronous
 * path calls these two separately, and handle runs them back to back.
 */
package nts.uk.ctx.at.schedulealarm.app.alarmcheck.task;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import nts.uk.ctx.at.schedulealarm.app.alarmcheck.error.ScheduleAlarmError;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.error.ScheduleCreateErrorDto;
import nts.uk.ctx.at.schedulealarm.app.alarmchecklist.AlarmcheckItemDto;
import nts.uk.ctx.at.schedulealarm.app.alarmchecklist.AlarmcheckListFinder;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log.ScheduleAlarmExecuteLog;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log.ScheduleAlarmExecuteLogRepository;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log.ScheduleAlarmTaskStatus;

public class ScheduleAlarmCheckHandler {
	@Inject
	private AlarmcheckListFinder finder;

	@Inject
	private ScheduleAlarmExecuteLogRepository logRepository;

	public String start() {
		String id = UUID.randomUUID().toString();
		logRepository.save(new ScheduleAlarmExecuteLog(id, ScheduleAlarmTaskStatus.PROCESSING, List.of(), List.of()));
		return id;
	}

	public ScheduleAlarmLogSaveRespone check(String id, AlarmCheckExecuteCommand command) {
		List<ScheduleAlarmError> errors = new ArrayList<>();
		List<ScheduleCreateErrorDto> createErrors = new ArrayList<>();
		// The list is a copy, so conditions registered while the run is in progress do not change
		// it.
		List<AlarmcheckItemDto> items = finder.getAlarmcheckList();
		command.getWorkMinutes().forEach((employeeId, minutes) -> {
			// A null entry means no schedule, so it becomes a create error and is skipped. This
			// also keeps null from being unboxed in the comparison below.
			if (minutes == null) {
				createErrors.add(new ScheduleCreateErrorDto(employeeId, command.getDate()));
				return;
			}
			for (AlarmcheckItemDto item : items) {
				// Only minutes strictly above the limit alarm. With limits 480 and 600, 650 hits
				// both and 480 hits neither.
				if (item.getMaxWorkMinutes() < minutes) {
					errors.add(new ScheduleAlarmError(employeeId, command.getDate(), item.getName()));
				}
			}
		});
		logRepository.save(new ScheduleAlarmExecuteLog(id, ScheduleAlarmTaskStatus.DONE, errors, createErrors));
		// errorCount counts hits, not employees: one employee over two limits adds two.
		return new ScheduleAlarmLogSaveRespone(id, errors.size());
	}

	public ScheduleAlarmLogSaveRespone handle(AlarmCheckExecuteCommand command) {
		return check(start(), command);
	}
}
