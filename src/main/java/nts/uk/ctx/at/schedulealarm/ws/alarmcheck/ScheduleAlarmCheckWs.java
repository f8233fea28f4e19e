/*
 * Groups the JSON POST endpoints for schedule alarm checks: listing check items, running a check
 * either synchronously or as an asynchronous task, following and cancelling that task, reading
 * alarm and schedule-creation errors, and exporting errors to CSV. Each endpoint hands its work to
 * one injected service. The task endpoints are linked by the task id: task/execute returns it, and
 * task/info and task/cancel use it to read or set the status kept in the execute log repository.
 */
package nts.uk.ctx.at.schedulealarm.ws.alarmcheck;

import java.util.List;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import nts.arc.layer.app.file.export.ExportServiceResult;
import nts.arc.layer.ws.WebService;
import nts.arc.task.AsyncTaskInfo;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.error.ScheduleAlarmError;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.error.ScheduleAlarmErrorProcessor;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.error.ScheduleAlarmErrorQuery;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.error.ScheduleCreateErrorDto;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.error.ScheduleCreateErrorProcessor;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.error.ScheduleCreateErrorQuery;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.task.AlarmCheckExecuteCommand;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.task.AlarmCheckExecuteHandler;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.task.ScheduleAlarmCheckHandler;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.task.ScheduleAlarmLogSaveRespone;
import nts.uk.ctx.at.schedulealarm.app.alarmchecklist.AlarmcheckItemDto;
import nts.uk.ctx.at.schedulealarm.app.alarmchecklist.AlarmcheckListFinder;
import nts.uk.ctx.at.schedulealarm.app.export.ScheduleAlarmErrorDto;
import nts.uk.ctx.at.schedulealarm.app.export.ScheduleAlarmErrorExportService;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log.ScheduleAlarmExecuteLogRepository;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log.ScheduleAlarmTaskStatus;

@Path("at/schedulealarm/check")
@Produces(MediaType.APPLICATION_JSON)
public class ScheduleAlarmCheckWs extends WebService{
	@Inject
	private ScheduleAlarmCheckHandler scheduleAlarmCheckHandler;

	@Inject
	private AlarmCheckExecuteHandler alarmCheckExecuteHandler;

	@Inject
	private ScheduleAlarmErrorProcessor scheduleAlarmErrorProcessor;

	@Inject
	private ScheduleAlarmExecuteLogRepository scheduleAlarmExecuteLogRepository;

	@Inject
	private ScheduleCreateErrorProcessor scheduleCreateErrorProcessor;

	@Inject
	private ScheduleAlarmErrorExportService exportService;

	@Inject
	private AlarmcheckListFinder alarmlistFinder;

	@POST
	@Path("get/alarmchecklist")
	public List<AlarmcheckItemDto> getAlarmcheckList(){
		return alarmlistFinder.getAlarmcheckList();
	}

	@POST
	@Path("execute")
	public ScheduleAlarmLogSaveRespone execute(AlarmCheckExecuteCommand command){
		// Runs the check inside this request and returns its saved-log response, unlike
		// task/execute, which returns only a task id.
		return scheduleAlarmCheckHandler.handle(command);
	}


	@POST
	@Path("task/execute")
	public String task(AlarmCheckExecuteCommand command){

		// The id returned here is the key that the task/info and task/cancel endpoints expect.
		AsyncTaskInfo info = alarmCheckExecuteHandler.handle(command);

		return info.getId();
	}

	@POST
	@Path("task/info")
	public ScheduleAlarmTaskStatus taskInfo(String taskId){
		return scheduleAlarmExecuteLogRepository.find(taskId)
			.map(task -> task.getStatus())
			.orElseThrow(() -> new RuntimeException("Not found task"));
	}

	@POST
	@Path("task/cancel")
	@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
	public void taskCancel(String taskId){
		scheduleAlarmExecuteLogRepository.update(taskId, ScheduleAlarmTaskStatus.CANCEL);
	}

	@POST
	@Path("get/error")
	public List<ScheduleAlarmError> getError(ScheduleAlarmErrorQuery query){
		return scheduleAlarmErrorProcessor.query(query);
	}

	@POST
	@Path("get/schedule/createerror")
	public List<ScheduleCreateErrorDto> getCreateError(ScheduleCreateErrorQuery query){
		return scheduleCreateErrorProcessor.query(query);
	}

	@POST
	@Path("exportcsv")
	public ExportServiceResult exportCsv(List<ScheduleAlarmErrorDto> errors){
		// Exports the error rows the client sends instead of querying them again, and returns
		// whatever the export service gives back when it starts.
		return exportService.start(errors);
	}
}
