/*
 * Lifecycle states of an execution log.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log;

public enum ScheduleAlarmTaskStatus {
	PROCESSING, DONE, CANCEL
}
