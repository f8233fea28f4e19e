/*
 * Immutable alarm condition: code, display name, and the highest allowed work minutes.
 */
package nts.uk.ctx.at.schedulealarm.app.alarmchecklist;

import lombok.Value;

@Value
public class AlarmcheckItemDto {
	String code;
	String name;
	int maxWorkMinutes;
}
