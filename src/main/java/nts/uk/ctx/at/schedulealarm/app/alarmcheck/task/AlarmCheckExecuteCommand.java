package nts.uk.ctx.at.schedulealarm.app.alarmcheck.task;

import java.util.Map;

import lombok.Data;

@Data
public class AlarmCheckExecuteCommand {
	/**
	 * Copied unchanged into every error; it is not parsed or checked here.
	 */
	private String date;
	/** Scheduled work minutes by employee id; null where the schedule is not created. */
	private Map<String, Integer> workMinutes;
}
