/*
 * Keeps registered conditions in memory in a sorted concurrent map keyed by code. Listing returns
 * a fresh copy in code order, and registering an existing code replaces its item.
 */
package nts.uk.ctx.at.schedulealarm.app.alarmchecklist;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.inject.Singleton;

@Singleton
public class AlarmcheckListFinder {
	private final Map<String, AlarmcheckItemDto> items = new ConcurrentSkipListMap<>();

	public void register(AlarmcheckItemDto item) {
		items.put(item.getCode(), item);
	}

	public List<AlarmcheckItemDto> getAlarmcheckList() {
		return new ArrayList<>(items.values());
	}
}
