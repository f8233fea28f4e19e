/*
 * Builds CSV text with a fixed header line, then one line per row with the employee, date and
 * message joined by commas. An empty list yields just the header.
 */
package nts.uk.ctx.at.schedulealarm.app.export;

import java.util.List;

import nts.arc.layer.app.file.export.ExportServiceResult;

public class ScheduleAlarmErrorExportService {
	public ExportServiceResult start(List<ScheduleAlarmErrorDto> rows) {
		StringBuilder csv = new StringBuilder("employeeId,date,message\n");
		rows.forEach(row -> csv.append(row.getEmployeeId()).append(',').append(row.getDate()).append(',')
				.append(row.getMessage()).append('\n'));
		return new ExportServiceResult(csv.toString());
	}
}
