/*
 * Turns a Job into a JobResult through a single create call.
 */
package app.task;

import media.JobResult;

public interface JobFactory {
    JobResult create(Job data);
}
