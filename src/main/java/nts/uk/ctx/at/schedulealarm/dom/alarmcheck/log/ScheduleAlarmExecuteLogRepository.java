/*
 * Keeps execution logs in an in-memory concurrent map keyed by id. save inserts or replaces a
 * whole log, and find returns empty for an unknown id.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

@Singleton
public class ScheduleAlarmExecuteLogRepository {
	private final Map<String, ScheduleAlarmExecuteLog> logs = new ConcurrentHashMap<>();

	public void save(ScheduleAlarmExecuteLog log) {
		logs.put(log.getId(), log);
	}

	public Optional<ScheduleAlarmExecuteLog> find(String id) {
		return Optional.ofNullable(logs.get(id));
	}

	public void update(String id, ScheduleAlarmTaskStatus status) {
		// The status is swapped atomically, keeping the lists. Nothing happens when no log has
		// this id.
		logs.computeIfPresent(id, (key, log) -> log.withStatus(status));
	}
}
