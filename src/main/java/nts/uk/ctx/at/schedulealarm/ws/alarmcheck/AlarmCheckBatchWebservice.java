/*
 * Exposes one JSON POST endpoint under the batch path that starts an alarm check asynchronously.
 * The command goes to the injected handler, and only the resulting task's id is returned to the
 * caller.
 */
package nts.uk.ctx.at.schedulealarm.ws.alarmcheck;

import javax.inject.Inject;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import nts.arc.layer.ws.WebService;
import nts.arc.task.AsyncTaskInfo;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.task.AlarmCheckExecuteCommand;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.task.AlarmCheckExecuteHandler;
import nts.uk.ctx.at.schedulealarm.app.alarmcheck.task.BatchTaskResult;

@Path("/batch")
@Produces(MediaType.APPLICATION_JSON)
public class AlarmCheckBatchWebservice extends WebService {
    @Inject
    private AlarmCheckExecuteHandler alarmCheckExecuteHandler;

    @POST
    @Path("/alarmcheck/execute")
    public BatchTaskResult task(AlarmCheckExecuteCommand command){

        AsyncTaskInfo taskInfo = alarmCheckExecuteHandler.handle(command);

        // Only the id is taken from the task info; every other field of it is dropped from the
        // response.
        return new BatchTaskResult(taskInfo.getId());
    }
}
