/*
 * Turns a success result into a completed task of TaskImpl.
 */
package continuation;

import tasks.TaskImpl;

public interface SuccessStep {
    TaskImpl toCompletedTask(Object result);
}
