/*
 * Starts a check run in the background and returns its id at once. The PROCESSING log is saved
 * before the id is handed out, so callers can poll it immediately.
 */
package nts.uk.ctx.at.schedulealarm.app.alarmcheck.task;

import java.util.concurrent.CompletableFuture;

import javax.inject.Inject;

import nts.arc.task.AsyncTaskInfo;

public class AlarmCheckExecuteHandler {
	@Inject
	private ScheduleAlarmCheckHandler checkHandler;

	public AsyncTaskInfo handle(AlarmCheckExecuteCommand command) {
		String id = checkHandler.start();
		// Runs on a background thread. This method does not wait for it, so the returned id may
		// still read PROCESSING.
		CompletableFuture.runAsync(() -> checkHandler.check(id, command));
		return new AsyncTaskInfo(id);
	}
}
