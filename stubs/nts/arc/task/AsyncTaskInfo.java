// Stand-in for the nts.arc framework's AsyncTaskInfo.
package nts.arc.task;

import lombok.Value;

@Value
public class AsyncTaskInfo {
	String id;
}
